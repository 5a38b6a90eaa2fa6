/*
 * Sets up a two-page express screen. init first loads the tab titles from a string array and
 * creates the two page fragments, then builds a pager adapter from the activity's support fragment
 * manager, the titles and the fragments. It attaches that adapter to the view pager and links the
 * tab strip to the pager.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.adapter.ExpressViewPagerAdapter;
import com.zalneto.qml.view.fragment.ExpressDoneFragment;
import com.zalneto.qml.view.fragment.ExpressInFragment;
import com.zalneto.qml.view.widget.tab.TwoTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UserExpressController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.express_tab)
    TwoTabLayout mTab;

    @Bind(R.id.express_view_pager)
    ViewPager mViewPager;

    /**
     * Page order is the in-progress fragment at index 0 and the done fragment at index 1, the same
     * index order as mTabTitles when both go to the adapter.
     */
    private List<Fragment> fragments;

    private String[] mTabTitles;

    public UserExpressController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Titles and fragments are filled first because initViewPager passes both straight into
        // the adapter; swapping these calls would hand it null fields.
        initTabData();
        initViewPager();
    }

    private void initViewPager() {
        ExpressViewPagerAdapter adapter = new ExpressViewPagerAdapter(mInstance.getSupportFragmentManager(),
                mTabTitles, fragments);
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabsFromPagerAdapter(adapter);
    }

    private void initTabData() {
        mTabTitles = mContext.getResources().getStringArray(R.array.express_status);
        fragments = new ArrayList<>();
        fragments.add(new ExpressInFragment());
        fragments.add(new ExpressDoneFragment());
    }
}
