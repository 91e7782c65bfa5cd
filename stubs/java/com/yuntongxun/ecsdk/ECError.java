package com.yuntongxun.ecsdk;

/**
 * Stand-in for the IM cloud SDK's result code (com.yuntongxun.ecsdk.ECError); 200 means success.
 */
public class ECError {
    public int errorCode;

    public ECError(int errorCode) {
        this.errorCode = errorCode;
    }
}
