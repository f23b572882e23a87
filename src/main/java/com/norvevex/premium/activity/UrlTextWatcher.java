package com.norvevex.premium.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the URL field of NetworkVideoActivity. The play button checks the text itself, so
 * nothing is done on a change.
 */
class UrlTextWatcher implements TextWatcher {
    UrlTextWatcher(NetworkVideoActivity activity) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
