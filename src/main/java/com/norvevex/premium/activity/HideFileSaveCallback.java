package com.norvevex.premium.activity;

import org.litepal.crud.callback.SaveCallback;

/**
 * Listener for the async save of the scanned list; onFinish does nothing with success.
 */
class HideFileSaveCallback implements SaveCallback {
         final VideoScanCallback callback;

         HideFileSaveCallback(VideoScanCallback fileScanOperation) {
             this.callback = fileScanOperation;
         }

        @Override
        public void onFinish(boolean success) {
        }
}
