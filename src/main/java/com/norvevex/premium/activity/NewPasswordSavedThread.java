/*
 * Sleeps 300 ms off the calling thread, then sends a message with code 293 to the
 * PassWordActivity's handler; if the sleep is interrupted, the stack trace is printed and no
 * message is sent.
 */
package com.norvevex.premium.activity;

import android.os.Message;

class NewPasswordSavedThread extends Thread {
    NewPasswordSavedThread(PassWordActivity passWordActivity) {
        this.activity = passWordActivity;
    }

    final PassWordActivity activity;

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(300);
            Message message = new Message();
            message.what = 293;
            this.activity.handler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
