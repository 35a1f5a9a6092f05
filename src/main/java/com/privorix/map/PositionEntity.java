/*
 * Mutable holder for a location: coordinates, formatted address, city, and street and building
 * text. The fields are public, so they can be set directly as well as through the accessors.
 */
package com.privorix.map;

/**
 * 位置
 */
public class PositionEntity {

	/**
	 * Latitude, kept under this field name; the four-argument constructor fills it and longitude.
	 */
	public double latitue;
	public double longitude;

	public String address;//反馈的具体位置
	public String city;


	public  String streetStr;//街道名称
    public String getStreetStr() {
        return streetStr;
    }

    public void setStreetStr(String streetStr) {
        this.streetStr = streetStr;
    }

	public String bildStr;//建筑名称

	public String getBildStr() {
		return bildStr;
	}

	public void setBildStr(String bildStr) {
		this.bildStr = bildStr;
	}

	public PositionEntity() {
		super();
	}



	public PositionEntity(double latitude, double longtitude, String address, String city) {
		this.latitue = latitude;
		this.longitude = longtitude;
		this.address = address;
		this.city = city;
	}
}
