package com.norvevex.premium.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Selecting and unselecting a tab both set the pager's current item from its position. Reselecting
 * does nothing.
 */
class TabPageChangeListener implements TabLayout.OnTabSelectedListener {

    final MainActivity activity;
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.mViewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.mViewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    TabPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
