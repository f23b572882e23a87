package com.norvevex.premium.activity;

import com.norvevex.premium.filemanager.EventTracker;

import org.litepal.crud.callback.SaveCallback;

/**
 * Listener for the async save of the scanned list; onFinish announces the saved rows with "ishide".
 */
class HideFileSaveCallback implements SaveCallback {
         final VideoScanCallback callback;

         HideFileSaveCallback(VideoScanCallback fileScanOperation) {
             this.callback = fileScanOperation;
         }

        @Override
        public void onFinish(boolean success) {
            EventTracker.getInstance().post("ishide", "ishide");
        }
}
