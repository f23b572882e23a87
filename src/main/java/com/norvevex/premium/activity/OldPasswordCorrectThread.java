package com.norvevex.premium.activity;

import android.os.Message;

/**
 * Waits 300 ms after the old password was right, then posts 290, so the handler resets the dots
 * and digits and shows the please-input-password prompt.
 */
class OldPasswordCorrectThread extends Thread {
    OldPasswordCorrectThread(PassWordActivity passWordActivity) {
        this.activity = passWordActivity;
    }

    final PassWordActivity activity;

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(300);
            Message message = new Message();
            message.what = 290;
            this.activity.handler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
