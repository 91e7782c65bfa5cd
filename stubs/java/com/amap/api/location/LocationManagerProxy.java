package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for AMap's {@code com.amap.api.location.LocationManagerProxy}, which hands every request
 * on to Android's LocationManager. AMap's mixed provider "lbs" is the network provider, or GPS once
 * GPS is enabled; any other name is passed on as it is. Fixes reach the listener on the main thread
 * as AMapLocations.
 */
public class LocationManagerProxy {

    private static LocationManagerProxy instance;

    private final LocationManager locationManager;
    private final HashMap<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();
    private boolean gpsEnable;

    private LocationManagerProxy(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationManagerProxy getInstance(Context context) {
        if (instance == null) {
            instance = new LocationManagerProxy(context.getApplicationContext());
        }
        return instance;
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    private String provider(String provider) {
        if (!"lbs".equals(provider)) {
            return provider;
        }
        return gpsEnable ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    /**
     * A negative minimum time asks for fixes as often as they come.
     */
    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AMapLocation(location));
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onProviderDisabled(provider);
            }
        };
        listeners.put(listener, forward);
        locationManager.requestLocationUpdates(provider(provider), Math.max(0, minTime), minDistance, forward, Looper.getMainLooper());
    }

    /**
     * The provider's cached fix, or null when it has none.
     */
    public AMapLocation getLastKnownLocation(String provider) {
        Location location = locationManager.getLastKnownLocation(provider(provider));
        return location == null ? null : new AMapLocation(location);
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            locationManager.removeUpdates(forward);
        }
    }

    /**
     * Stops every request; the next getInstance makes a new proxy.
     */
    public void destroy() {
        for (LocationListener forward : listeners.values()) {
            locationManager.removeUpdates(forward);
        }
        listeners.clear();
        synchronized (LocationManagerProxy.class) {
            instance = null;
        }
    }
}
