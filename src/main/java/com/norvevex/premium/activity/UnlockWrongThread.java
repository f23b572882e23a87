/*
 * Sleeps 300 ms off the calling thread, then sends code 295 to the PassWordActivity's handler, the
 * same code SetPasswordWrongThread sends; an interrupted sleep prints its stack trace and sends
 * nothing.
 */
package com.norvevex.premium.activity;

import android.os.Message;

class UnlockWrongThread extends Thread {
    UnlockWrongThread(PassWordActivity passWordActivity) {
        this.activity = passWordActivity;
    }

    final PassWordActivity activity;

    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(300);
            Message message = new Message();
            message.what = 295;
            this.activity.handler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
