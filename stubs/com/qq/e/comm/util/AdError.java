// Stand-in for the ad service SDK's error type (the SDK is served by no registry); see README.md.
package com.qq.e.comm.util;

/**
 * Why an ad could not be had: a code and a message.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
