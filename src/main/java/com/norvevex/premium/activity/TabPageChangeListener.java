package com.norvevex.premium.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Both a and b set the pager's current item from tab.c(). c does nothing.
 */
class TabPageChangeListener implements TabLayout.c_2 {

    final MainActivity activity;
    @Override
    public void a(TabLayout.f_2 tab) {
        this.activity.mViewpager.setCurrentItem(tab.c());
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        this.activity.mViewpager.setCurrentItem(tab.c());
    }

    @Override
    public void c(TabLayout.f_2 tab) {

    }

    TabPageChangeListener(com.norvevex.premium.activity.MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
