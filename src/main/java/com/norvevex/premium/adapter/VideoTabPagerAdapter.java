/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager, matching titles to pages
 * by index. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged makes the pager
 * drop and re-add every page instead of keeping them.
 */
package com.norvevex.premium.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VideoTabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Must be at least as long as fragments, because getPageTitle indexes it with page positions.
     */
    private List<String>   titles;


    public VideoTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return this.fragments.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Plain delegation to FragmentPagerAdapter, which reuses a fragment already attached to
        // the manager before falling back to getItem.
        return super.instantiateItem(container, position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
