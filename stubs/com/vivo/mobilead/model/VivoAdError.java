package com.vivo.mobilead.model;

/**
 * Stand-in for the ad SDK's error (see VivoAdManager).
 */
public class VivoAdError {

    private final int code;

    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
