/*
 * Receives a loaded thumbnail, keeps it in activity.thumbnail and shows it in thumbnailView. It
 * touches a view, so it must run on the main thread.
 */
package com.norvevex.premium.activity;

import android.graphics.Bitmap;

import rx.functions.Action1;

class ThumbnailBitmapAction
        implements Action1<Bitmap> {
    final VideoPlayActivity activity;

    ThumbnailBitmapAction(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Bitmap bitmap) {
        this.activity.thumbnail = bitmap;
        this.activity.thumbnailView.setImageBitmap(bitmap);
    }
}
