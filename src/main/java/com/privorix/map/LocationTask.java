/*
 * A process-wide singleton that turns platform location updates into addressed positions.
 * startLocate seeds with a cached reading and subscribes to every enabled provider. Each update
 * stores its coordinates and starts a reverse-geocode search. The geocode result gets the stored
 * coordinates before it reaches the registered listener. Call setOnLocationGetListener before
 * startLocate, or results are dropped at the null check; onDestroy unsubscribes and clears the
 * static so the next getInstance builds a new task.
 */
package com.privorix.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * 定位：从系统 LocationManager 取得经纬度，再用 RegeocodeTask 查出地址，
 * 地址查到后把带经纬度和地址的位置依次交给 onLocationGet 和 onRegecodeGet。
 */
public class LocationTask implements LocationListener {
	private static LocationTask mLocationTask;
	private LocationManager mLocationManager;
	private RegeocodeTask mRegeocodeTask;
	private OnLocationGetListener mOnLocationGetListener;
	/**
	 * Set by onLocationChanged and copied into each geocoded position before it is forwarded.
	 */
	private double latitude;
	private double longitude;

	private LocationTask(Context context) {
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		mRegeocodeTask = new RegeocodeTask(context);
		mRegeocodeTask.setOnLocationGetListener(new OnLocationGetListener() {
			// The inner listener ignores this callback; only the geocode result is passed on.
			@Override
			public void onLocationGet(PositionEntity position) {
			}

			@Override
			public void onRegecodeGet(PositionEntity position) {
				// The address object from the geocoder gets the coordinates held in the fields, so
				// listeners receive coordinates and address in one object.
				position.latitue = latitude;
				position.longitude = longitude;
				if (mOnLocationGetListener != null) {
					// Both outer callbacks get the same object, onLocationGet first, then
					// onRegecodeGet.
					mOnLocationGetListener.onLocationGet(position);
					mOnLocationGetListener.onRegecodeGet(position);
				}
			}
		});
	}

	public static synchronized LocationTask getInstance(Context context) {
		if (mLocationTask == null) {
			mLocationTask = new LocationTask(context);
		}
		return mLocationTask;
	}

	public void setOnLocationGetListener(OnLocationGetListener listener) {
		mOnLocationGetListener = listener;
	}

	/**
	 * 先用最近一次的位置，再监听所有可用的定位源
	 */
	public void startLocate() {
		try {
			Location last = null;
			for (String provider : mLocationManager.getProviders(true)) {
				// last stays null until some provider has a cached reading, so the seed comes from
				// the first enabled provider that has one; later providers are only subscribed.
				if (last == null) {
					last = mLocationManager.getLastKnownLocation(provider);
				}
				// Updates arrive at most every 2000 ms and after at least 10 m of movement,
				// delivered on the main looper.
				mLocationManager.requestLocationUpdates(provider, 2000, 10, this, Looper.getMainLooper());
			}
			if (last != null) {
				// Passing the cached reading through the normal path yields an address before the
				// first live update.
				onLocationChanged(last);
			}
		} catch (SecurityException e) {
			Log.e("LocationTask", "没有定位权限", e);
		}
	}

	public void stopLocate() {
		mLocationManager.removeUpdates(this);
	}

	public void onDestroy() {
		stopLocate();
		mOnLocationGetListener = null;
		// Clearing the static lets getInstance create a new task with a new geocoder.
		mLocationTask = null;
	}

	@Override
	public void onLocationChanged(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		// Every reading, including the seed, starts a new reverse-geocode search.
		mRegeocodeTask.search(latitude, longitude);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
