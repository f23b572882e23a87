/*
 * Registered as a page-change listener, it turns each page selection into a call to
 * MainActivity.onPageChanged and passes no position with it.
 */
package com.norvevex.premium.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Only onPageSelected reacts, by calling MainActivity.onPageChanged. The other two callbacks do nothing.
 */
class ViewPagerPageListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager calls this when a different page becomes selected, whether by swipe or by
        // setCurrentItem.
        this.activity.onPageChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    ViewPagerPageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
