/*
 * Pages the order screens the same way as HomePagerAdapter, with no behaviour of its own.
 */
package com.zalneto.qml.presenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class OrderViewPagerAdapter extends HomePagerAdapter {

    public OrderViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
