package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

/**
 * Stand-in for AMap's {@code com.amap.api.location.AMapLocation}: a fix from Android's
 * LocationManager, copied as it came. Such a fix never carries an error, so its exception holds
 * code 0.
 */
public class AMapLocation extends Location {

    private final AMapLocException exception = new AMapLocException(0);

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocException getAMapException() {
        return exception;
    }
}
