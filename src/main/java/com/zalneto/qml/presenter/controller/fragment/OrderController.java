/*
 * Builds the order screen, which has three pages (OrderNormalFragment, OrderHandleFragment and
 * OrderCompletedFragment) in a view pager, with tab titles taken from the order_status string
 * array. init fills the titles and fragment list first, because the pager adapter is built from
 * them. It then gets the OrderHelper from OrderInstance and gives it a new OrderListener.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.adapter.OrderViewPagerAdapter;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.listener.activity.OrderListener;
import com.zalneto.qml.view.fragment.OrderCompletedFragment;
import com.zalneto.qml.view.fragment.OrderHandleFragment;
import com.zalneto.qml.view.fragment.OrderNormalFragment;
import com.zalneto.qml.view.widget.tab.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderController extends BaseFragmentController {
    @Bind(R.id.order_tab_layout)
    CustomTabLayout mTab;
    @Bind(R.id.order_view_pager)
    ViewPager mViewPager;
    private List<Fragment> fragments;
    private String[] mTabTitles;
    private OrderHelper mOrderHelper;

    public OrderController(View v, FragmentActivity instance) {
        super(v, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initFragment();
        initViewPager();
        mOrderHelper = OrderInstance.getInstance();
        // This must come after the assignment above, because initData calls setListener on
        // mOrderHelper, and before that assignment the field is still null.
        initData();
    }

    private void initData() {
        mOrderHelper.setListener(new OrderListener(mContext));
    }

    private void initFragment() {
        // The titles array and the fragment list go to the adapter together, so their lengths and
        // order must stay in step with the three adds below.
        mTabTitles = mContext.getResources().getStringArray(R.array.order_status);
        fragments = new ArrayList<>();
        fragments.add(new OrderNormalFragment());
        fragments.add(new OrderHandleFragment());
        fragments.add(new OrderCompletedFragment());
    }

    private void initViewPager() {
        OrderViewPagerAdapter adapter = new OrderViewPagerAdapter(mInstance.getSupportFragmentManager(), mTabTitles, fragments);
        mViewPager.setAdapter(adapter);
        // The tab widget is linked to the pager first, and then its tabs are filled from the same
        // adapter that holds the titles.
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabsFromPagerAdapter(adapter);
    }
}
