/*
 * Starts VideoPlayActivity with whatever address the user typed into NetworkVideoActivity's URL
 * field, or shows a short toast when the field is empty.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norvevex.premium.R;

class PlayClickListener implements View.OnClickListener {
    final NetworkVideoActivity activity;

    PlayClickListener(NetworkVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String videoUrl = activity.urlInput.getText().toString();
        // Only the exact empty string is rejected; a value made of spaces passes and is handed on
        // unchanged.
        if (!videoUrl.equals("")) {
            Intent intent = new Intent(activity, VideoPlayActivity.class);
            Bundle bundle = new Bundle();
            // The extras carry the typed address under video_path and a fixed title, the generic
            // video string resource, under video_name.
            bundle.putString("video_path", videoUrl);
            bundle.putString("video_name", activity.getString(R.string.video));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Toast.makeText(
                    activity,
                    activity.getString(R.string.video_null),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
