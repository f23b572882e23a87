package org.litepal.crud.callback;

/**
 * Stand-in for LitePal's SaveCallback: told on the main thread when DataSupport.saveAllAsync ends.
 */
public interface SaveCallback {
    void onFinish(boolean success);
}
