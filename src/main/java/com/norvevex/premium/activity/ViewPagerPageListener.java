package com.norvevex.premium.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Only b reacts, by calling MainActivity.onPageChanged. The other two callbacks do nothing.
 */
class ViewPagerPageListener implements ViewPager.e_2 {

    final com.norvevex.premium.activity.MainActivity activity;

    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void b(int i) {
        this.activity.onPageChanged();
    }

    @Override
    public void a(int i) {
    }

    ViewPagerPageListener(com.norvevex.premium.activity.MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
