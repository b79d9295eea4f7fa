package com.vivo.unionsdk.open;

/**
 * Stand-in for the vendor's union SDK type of this name (see VivoUnionSDK).
 * Answer to the real-name query.
 */
public interface VivoRealNameInfoCallback {

    void onGetRealNameInfoSucc(boolean needRealName, int realNameTypeAndAgeBracket);

    void onGetRealNameInfoFailed();

}
