package com.vivo.unionsdk.open;

/**
 * Stand-in for the vendor's union SDK type of this name (see VivoUnionSDK).
 * The player's answer to the exit prompt.
 */
public interface VivoExitCallback {

    void onExitConfirm();

    void onExitCancel();

}
