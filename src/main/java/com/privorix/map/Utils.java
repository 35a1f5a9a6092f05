/*
 * Static list of AMap markers placed on a map, removed from the map and emptied together by
 * removeMarkers.
 */
package com.privorix.map;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图工具
 */
public class Utils {
	//加在地图上、离开页面时要移除的标记
	public static List<Marker> markers = new ArrayList<>();

	public static void removeMarkers() {
		for (Marker marker : markers) {
			marker.remove();
		}
		markers.clear();
	}
}
