package com.selberix.jxbyouer.common.utils;

import android.provider.Settings;

import com.selberix.jxbyouer.common.GlobalContext;

import java.util.UUID;

/**
 * The identity of this device.
 */
public class IMEIUtils {

    /**
     * A UUID made from the device's Android id: the same on every call on one device.
     */
    public static String getDeviceUUID() {
        String androidId = Settings.Secure.getString(GlobalContext.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString();
    }
}
