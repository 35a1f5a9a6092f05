// Stand-in for AMap search's GeocodeResult: the (address to point) result type of
// OnGeocodeSearchListener. The code never asks for a forward geocode, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
