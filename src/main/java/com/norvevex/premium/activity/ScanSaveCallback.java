package com.norvevex.premium.activity;

import com.norvevex.premium.filemanager.RxBus;

import org.litepal.crud.callback.SaveCallback;

/**
 * Listener for the async save of the scanned list; onFinish announces the saved rows with "ishide".
 */
class ScanSaveCallback implements SaveCallback {
         final VideoScanCallback callback;

         ScanSaveCallback(VideoScanCallback scanCallback) {
             this.callback = scanCallback;
         }

        @Override
        public void onFinish(boolean success) {
            RxBus.getInstance().post("ishide", "ishide");
        }
}
