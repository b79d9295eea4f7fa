/*
 * Result hook for reward video ads: completion, or failure with a message.
 */
package main.sdk.core;

public interface AdCallback {

    void onComplete();

    void onFail(String msg);

}
