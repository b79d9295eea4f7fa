package com.vivo.unionsdk.open;

/**
 * Stand-in for the vendor's union SDK type of this name (see VivoUnionSDK).
 * Sign-in results.
 */
public interface VivoAccountCallback {

    void onVivoAccountLogin(String authToken, String openId, String userName);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int code);

}
