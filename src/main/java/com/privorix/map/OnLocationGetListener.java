/*
 * Receives position results; RegeocodeTask calls only onRegecodeGet, never onLocationGet.
 */
package com.privorix.map;

public interface OnLocationGetListener {
	 void onLocationGet(PositionEntity position);
	 void onRegecodeGet(PositionEntity position);
}
