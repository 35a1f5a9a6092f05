/*
 * Turns a latitude and longitude into address text through AMap's GeocodeSearch. The constructor
 * registers this object as the search listener. search sends an asynchronous reverse-geocode
 * query, and the answer arrives later in onRegeocodeSearched. That method derives street and
 * building strings, packs them into a PositionEntity and hands it to the listener given to
 * setOnLocationGetListener. If no listener is set when the answer arrives, the result is dropped.
 */
package com.privorix.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 逆地址搜索，用于根据经纬度查询位置信息
 */
public class RegeocodeTask implements GeocodeSearch.OnGeocodeSearchListener {
	/**
	 * Search radius passed to RegeocodeQuery, which AMap interprets in meters.
	 */
	private final static float SEARCH_RADIUS = 50;

	private GeocodeSearch mGeocodeSearch;
	private OnLocationGetListener mOnLocationGetListener;

	public RegeocodeTask(Context context) {
		mGeocodeSearch = new GeocodeSearch(context);
		mGeocodeSearch.setOnGeocodeSearchListener(this);
	}

	/**
	 * 开始进行逆地址搜索
	 */
	public void search(double lat, double lon) {
		// GeocodeSearch.AMAP declares the input coordinates to be in AMap's own coordinate system.
		RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lon), SEARCH_RADIUS, GeocodeSearch.AMAP);
		// Returns at once; the result is delivered to onRegeocodeSearched on the search callback.
		mGeocodeSearch.getFromLocationAsyn(query);
	}

	public void setOnLocationGetListener(OnLocationGetListener listener) {
		mOnLocationGetListener = listener;
	}

	/**
	 * Forward geocoding is never requested here, so this callback does nothing.
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int resultCode) {
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult regeocodeReult, int rCode) {
		String address ;
		String streeStr;/*街道名称*/
		String buldStr;/*楼号*/
		Log.d("onRegeocodeSearched",rCode+"---"+AMapException.CODE_AMAP_SUCCESS+
				"\nregeocodeReult==null:"+(regeocodeReult==null)+"\nmOnLocationGetListener == null:"+(mOnLocationGetListener == null));
		if(regeocodeReult != null){
			Log.d("onRegeocodeSearched","regeocodeReult.getRegeocodeAddress() == null"
					+(regeocodeReult.getRegeocodeAddress() != null));
		}
		// A non-success code, a missing result or address, or an unset listener all end the call
		// silently, without notifying anyone.
		if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeReult != null
				&& regeocodeReult.getRegeocodeAddress() != null && mOnLocationGetListener != null){
			address = regeocodeReult.getRegeocodeAddress().getFormatAddress();
			String city = regeocodeReult.getRegeocodeAddress().getCity();
             // The building text defaults to the full formatted address if none of the branches
             // below replace it.
             buldStr=address;
             // The street text is the district name followed directly by the township name, with
             // no separator.
             streeStr=regeocodeReult.getRegeocodeAddress().getDistrict() + regeocodeReult.getRegeocodeAddress().getTownship();
            // Preference order for the building text: the building name, then the neighborhood,
            // then whatever follows the street text inside the address.
            if (!TextUtils.isEmpty(regeocodeReult.getRegeocodeAddress().getBuilding())) {
                buldStr=regeocodeReult.getRegeocodeAddress().getBuilding();
            } else if(!TextUtils.isEmpty(regeocodeReult.getRegeocodeAddress().getNeighborhood())){
                buldStr=regeocodeReult.getRegeocodeAddress().getNeighborhood();
            }else if(address.contains(streeStr)&&!TextUtils.isEmpty(streeStr)){
                // Keeps the tail after the street text, for example address "CityDistTownRoad 5"
                // with street "DistTown" gives indexOf 4 plus length 8 = 12, so the result is
                // "Road 5".
                buldStr=address.substring(address.indexOf(streeStr)+streeStr.length(),address.length());
            }
			// Built with the no-argument constructor, so latitue and longitude stay 0.0 here and
			// only the address fields are filled.
			PositionEntity position = new PositionEntity();
			position.address = address;
			position.city = city;
            position.streetStr=streeStr;
            position.bildStr=buldStr;
			mOnLocationGetListener.onRegecodeGet(position);
		}
	}
}
