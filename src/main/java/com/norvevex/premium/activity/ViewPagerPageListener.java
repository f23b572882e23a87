package com.norvevex.premium.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Only b reacts, by calling MainActivity.onPageChanged. The other two callbacks do nothing.
 */
class ViewPagerPageListener implements ViewPager.OnPageChangeListener {

    final com.norvevex.premium.activity.MainActivity activity;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.onPageChanged();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    ViewPagerPageListener(com.norvevex.premium.activity.MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
