/*
 * Updates PassWordActivity's four-dot input display when messages arrive. Every handled code
 * resets the four digit images to the point drawable and clears the collected digits. Code 290
 * also shows the please-input prompt, 291 the remember-password prompt, and 292, 294 and 295 a
 * wrong-password toast, while 293 only resets. Codes outside 290 to 295 change nothing.
 */
package com.norvevex.premium.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norvevex.premium.R;

class PasswordMessageHandler extends Handler {
    final PassWordActivity activity;

    PasswordMessageHandler(PassWordActivity passWordActivity) {
        this.activity = passWordActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 290:
                this.activity.mTvPasswordInfo.setText(this.activity.getString(R.string.please_input_password));
                this.activity.mIv1.setImageResource(R.drawable.point);
                this.activity.mIv2.setImageResource(R.drawable.point);
                this.activity.mIv3.setImageResource(R.drawable.point);
                this.activity.mIv4.setImageResource(R.drawable.point);
                this.activity.digits.clear();
                break;
            case 291:
                this.activity.mTvPasswordInfo.setText(R.string.remember_password);
                this.activity.mIv1.setImageResource(R.drawable.point);
                this.activity.mIv2.setImageResource(R.drawable.point);
                this.activity.mIv3.setImageResource(R.drawable.point);
                this.activity.mIv4.setImageResource(R.drawable.point);
                this.activity.digits.clear();
                break;
            // Codes 292, 294 and 295 fall through to one branch and give identical feedback.
            case 292:
            case 294:
            case 295:
                this.activity.mIv1.setImageResource(R.drawable.point);
                this.activity.mIv2.setImageResource(R.drawable.point);
                this.activity.mIv3.setImageResource(R.drawable.point);
                this.activity.mIv4.setImageResource(R.drawable.point);
                this.activity.digits.clear();
                Toast.makeText(this.activity, R.string.password_wrong, Toast.LENGTH_SHORT).show();
                break;
            // Unlike 290 and 291, this code leaves the prompt text as it was.
            case 293:
                this.activity.mIv1.setImageResource(R.drawable.point);
                this.activity.mIv2.setImageResource(R.drawable.point);
                this.activity.mIv3.setImageResource(R.drawable.point);
                this.activity.mIv4.setImageResource(R.drawable.point);
                this.activity.digits.clear();
                break;
        }
    }
}
