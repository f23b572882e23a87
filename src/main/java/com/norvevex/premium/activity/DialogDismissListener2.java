package com.norvevex.premium.activity;

import android.view.View;

import me.drakeet.materialdialog.b_2;

class DialogDismissListener2 implements View.OnClickListener {
    final b_2 dialog;
    final MainActivity activity;

    DialogDismissListener2(MainActivity activity, b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.a();


    }
}
