package me.drakeet.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for drakeet's MaterialDialog, with the shrunk member names the app calls: a(String)
 * title, a(View) content view, a(String, listener) negative and b(String, listener) positive
 * button, a(boolean) cancel on touch outside, b() show, a() dismiss. It is an android.app.AlertDialog
 * inside; a button only calls its listener and leaves dismissing to the caller.
 */
public class MaterialDialog {
    private final AlertDialog dialog;
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;

    public MaterialDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
    }

    public void a(String title) {
        dialog.setTitle(title);
    }

    public void a(View view) {
        dialog.setView(view);
    }

    public void a(String text, View.OnClickListener listener) {
        negativeListener = listener;
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void b(String text, View.OnClickListener listener) {
        positiveListener = listener;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void a(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void b() {
        dialog.show();
        if (negativeListener != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        }
        if (positiveListener != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        }
    }

    public void a() {
        dialog.dismiss();
    }
}
