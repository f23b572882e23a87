/*
 * Dismisses the tips panel: it writes has_tips = true to the default shared preferences with a
 * blocking commit, then hides the rl_tips view.
 */
package com.norvevex.premium.activity;

import android.preference.PreferenceManager;
import android.view.View;

import com.norvevex.premium.R;

class TipsDismissListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View view) {
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putBoolean("has_tips", true).commit();
        this.activity.findViewById(R.id.rl_tips).setVisibility(View.GONE);
    }

    TipsDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
