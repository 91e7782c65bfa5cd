/*
 * Receives AMap location callbacks for a LocationUtils instance and stores each successful fix in
 * that instance's lastLocation field, logging the coordinates and the address from
 * LocationUtils.getAddress. Null or failed updates are only logged, so lastLocation keeps the last
 * good fix.
 */
package com.selberix.jxbyouer.common.utils;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationChangeListener implements AMapLocationListener {
    final LocationUtils utils;

    LocationChangeListener(LocationUtils utils) {
        this.utils = utils;
    }

    /**
     * The plain Location overload does nothing; only the AMapLocation overload changes state.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The null test must come first: && short-circuits, so getAMapException() is never called
        // on null. An error code of 0 is the only case that updates lastLocation.
        if (location != null&& location.getAMapException().getErrorCode() == 0) {
            utils.lastLocation = location;
            QQ360Log.e("", "当前经纬度:log = " + utils.lastLocation.getLongitude() + " lat=" + utils.lastLocation.getLatitude());
            QQ360Log.e("","当前经纬度位置: "+LocationUtils.getAddress(utils.lastLocation.getLatitude(),utils.lastLocation.getLongitude()));
        } else if (location == null) {
            QQ360Log.e("", "onLocationChanged location null");
        } else {
            QQ360Log.e("", "onLocationChanged error code" + location.getAMapException().getErrorCode());
        }
    }

    /**
     * The provider and status callbacks only log and change no state.
     */
    @Override
    public void onProviderDisabled(String s) {
        QQ360Log.e("", "onProviderDisabled" + s);
    }

    @Override
    public void onProviderEnabled(String s) {
        QQ360Log.e("", "onProviderEnabled" + s);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        QQ360Log.e("", "onStatusChanged" + s);
    }
}
