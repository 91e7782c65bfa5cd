package com.amap.api.location.core;

/**
 * Stand-in for AMap's {@code com.amap.api.location.core.AMapLocException}: the outcome of a
 * location request, error code 0 meaning a usable fix.
 */
public class AMapLocException extends Exception {

    private final int errorCode;

    public AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
