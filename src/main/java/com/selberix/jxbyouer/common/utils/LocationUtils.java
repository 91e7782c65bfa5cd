/*
 * Lazily created singleton around AMap's LocationManagerProxy. startLocation creates the proxy
 * with GPS disabled, registers a LocationChangeListener that holds this instance, and seeds
 * lastLocation with the last known "lbs" fix. stopLocation unregisters and destroys the proxy,
 * while lastLocation keeps its value. getCurrentLoc returns lastLocation as it stands, which is
 * null before startLocation or when no fix is known. getAddress reverse-geocodes with the Android
 * Geocoder.
 */
package com.selberix.jxbyouer.common.utils;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.selberix.jxbyouer.common.GlobalContext;

import java.util.List;
import java.util.Locale;

public class LocationUtils {
	private static volatile LocationUtils instance = null;

	private LocationManagerProxy locationManager;
	private AMapLocationListener locationListener = null;
    AMapLocation lastLocation = null;
	private LocationUtils() {
	    
	}

	/**
	 * Uses the same double-checked locking as other singletons. The volatile field keeps the
	 * published instance fully constructed.
	 */
	public static LocationUtils shareInstance() {
		if (instance == null) {
	        synchronized (LocationUtils.class) {
	        	if (instance == null) {
	        		instance = new LocationUtils();
	        	}
			}
		}
		return instance;
	}
	
	/**
	 * Reads at most one result and joins its first three address lines.
	 */
	public final static String getAddress(double latitude,double longitude) {
		Geocoder geoCoder = new Geocoder(GlobalContext.getInstance(),Locale.getDefault());
		StringBuilder sb = new StringBuilder();
		try {
			List<Address> list = geoCoder.getFromLocation(latitude, longitude, 1);
			if (list.size() > 0) {
				Address address = list.get(0);
				sb.append(address.getAddressLine(0));
				sb.append(address.getAddressLine(1));
				sb.append(address.getAddressLine(2));
			}
		} catch (Exception ex) {
			
		}
		// Missing address lines append as the text "null", which is stripped here, and any literal
		// "null" inside real text is stripped too. An empty result or a geocoder exception yields
		// "".
		return sb.toString().replace("null", "");
	}
	public Location getCurrentLoc() {
        if (lastLocation!=null) {
            QQ360Log.e("","当前经纬度:log = "+lastLocation.getLongitude()+" lat="+lastLocation.getLatitude());
            QQ360Log.e("", "当前经纬度位置: "+ LocationUtils.getAddress(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
		return lastLocation;
	}
	public void startLocation() {
	    locationManager = LocationManagerProxy.getInstance(GlobalContext.getInstance());
	    locationManager.setGpsEnable(false);
	    locationListener = new LocationChangeListener(this);
	    // GPS is disabled just above, so updates come only from the "lbs" provider. The field is
	    // set right after registering so getCurrentLoc has a value before the first callback.
	    locationManager.requestLocationData("lbs", -1, 15, locationListener);
	    lastLocation = locationManager.getLastKnownLocation("lbs");
	}
	
	/**
	 * Before startLocation, or after an earlier stop, this only clears the field. lastLocation is
	 * not cleared.
	 */
	public void stopLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destroy();
		}
		locationManager = null;
	}

}
