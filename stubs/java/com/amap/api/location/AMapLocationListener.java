package com.amap.api.location;

import android.location.LocationListener;

/**
 * Stand-in for AMap's {@code com.amap.api.location.AMapLocationListener}: an Android
 * LocationListener that is also handed each fix as an AMapLocation.
 */
public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
