package com.norvevex.premium.activity;

import android.graphics.Bitmap;

import f.c.b_2;

/**
 * Stores the loaded thumbnail on the activity and shows it.
 */
class ThumbnailBitmapAction
        implements b_2<Bitmap> {
    final VideoPlayActivity activity;

    ThumbnailBitmapAction(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap) {
        // The field and the image view are set together, so they always hold the same bitmap.
        this.activity.thumbnail = bitmap;
        this.activity.thumbnailView.setImageBitmap(bitmap);
    }
}
