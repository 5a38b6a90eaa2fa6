/*
 * Drives the main screen: a four-tab bar over a paging container, plus a location label that opens
 * a city chooser. For a valid user with a merchant, init creates the shared data holders and fills
 * the pager with four pages in the order home, market, order, user. Those positions match the
 * indices 0 to 3 used by the tab handlers. Each tab handler resets all four tabs to the hint
 * colour and unselected, then highlights its own tab and shows its page, so after a click only one
 * tab is highlighted.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.adapter.HomePagerAdapter;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.ActivityInstance;
import com.zalneto.qml.presenter.instance.AddressInstance;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.presenter.instance.CommodityInstance;
import com.zalneto.qml.presenter.instance.CommodityTypeInstance;
import com.zalneto.qml.presenter.instance.ExpressInstance;
import com.zalneto.qml.presenter.instance.MerchantInstance;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.view.activity.ChooseCity;
import com.zalneto.qml.view.fragment.HomepageFragment;
import com.zalneto.qml.view.fragment.MarketFragment;
import com.zalneto.qml.view.fragment.OrderFragment;
import com.zalneto.qml.view.fragment.UserFragment;
import com.zalneto.qml.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainController extends BaseActivityController {

    @Bind(R.id.tab_one)
    TextView mTabMain;
    @Bind(R.id.tab_two)
    TextView mTabMarket;
    @Bind(R.id.tab_three)
    TextView mTabOrder;
    @Bind(R.id.tab_four)
    TextView mTabUser;
    @Bind(R.id.content_fragment)
    CustomViewPager mViewPager;
    @Bind(R.id.location_text)
    TextView location;
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @OnClick(R.id.locate_layout)
    void locate() {
        // The chosen city comes back through the activity's result callback under
        // APP_CHOOSE_LOCATION_REQUEST; nothing in this class reads it.
        mInstance.startActivityForResult(new Intent(mContext, ChooseCity.class), AppConstant.APP_CHOOSE_LOCATION_REQUEST);
    }

    @OnClick(R.id.tab_one)
    void tabMain() {
        // Both resets must run before the highlight below, otherwise the previously chosen tab
        // would keep the primary colour and selected state.
        initTextColor();
        initImageColor();
        mTabMain.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mTabMain.setSelected(true);
        // Index 0 is the HomepageFragment added first in initFragment; the other handlers use 1, 2
        // and 3 in the same order.
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.tab_two)
    void tabMarket() {
        initTextColor();
        initImageColor();
        mTabMarket.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mTabMarket.setSelected(true);
        mViewPager.setCurrentItem(1);
    }

    @OnClick(R.id.tab_three)
    void tabOrder() {
        initTextColor();
        initImageColor();
        mTabOrder.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mTabOrder.setSelected(true);
        mViewPager.setCurrentItem(2);
    }

    @OnClick(R.id.tab_four)
    void tabUser() {
        initTextColor();
        initImageColor();
        mTabUser.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mTabUser.setSelected(true);
        mViewPager.setCurrentItem(3);
    }

    public MainController(View root, AppCompatActivity activity) {
        super(root, activity);
    }

    private void initData() {
        // Only a VALID status creates the holders and builds the pager; for any other status the
        // pager is left without an adapter.
        if (new UserInstance().getInstance().getUserStatus().equals(UserHelper.USER_STATUS.VALID)) {
            AddressInstance.getInstance();
            CartInstance.getInstance();
            ExpressInstance.getInstance();
            MerchantInstance.getInstance();
            OrderInstance.getInstance();
            ActivityInstance.getInstance();

            // initFragment still runs after initCommodity, even when initCommodity has started the
            // city chooser and finished the activity.
            initCommodity();

            initFragment();
        }
    }

    private void initCommodity() {
        // With a merchant, the commodity and commodity-type holders are created; without one, the
        // city chooser is started as a plain activity, not for a result, and this activity
        // finishes.
        if (new UserInstance().getInstance().getUser().getMerchant() != null) {
            CommodityInstance.getInstance();
            CommodityTypeInstance.getInstance();
        } else {
            mContext.startActivity(new Intent(mContext, ChooseCity.class));
            mInstance.finish();
        }
    }

    @Override
    public void init(Context context) {
        // The base init runs first; initData and refreshTitle then read mContext, mInstance and
        // the bound views.
        super.init(context);
        initData();
        refreshTitle();
    }

    private void initTextColor() {
        mTabMarket.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        mTabOrder.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        mTabUser.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        mTabMain.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
    }

    private void initImageColor() {
        mTabMain.setSelected(false);
        mTabUser.setSelected(false);
        mTabOrder.setSelected(false);
        mTabMarket.setSelected(false);
    }

    private void initFragment() {
        mTabMain.setSelected(true);
        mTabMain.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomepageFragment());

        fragments.add(new MarketFragment());
        fragments.add(new OrderFragment());
        fragments.add(new UserFragment());
        String[] titles = mContext.getResources().getStringArray(R.array.homepage);
        HomePagerAdapter adapter = new HomePagerAdapter(mInstance.getSupportFragmentManager(), titles, fragments);
        // With four pages, a limit of 4 keeps every other page loaded from any position, so
        // switching tabs does not destroy and recreate fragments.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        mViewPager.setCanScroll(false);
    }

    public void refreshTitle() {
        UserHelper helper = new UserInstance().getInstance();
        // This is the same VALID check as initData; for other statuses the label keeps its
        // previous text.
        if (helper.getUserStatus() == UserHelper.USER_STATUS.VALID) {
            location.setText(new UserInstance().getInstance().getUser().getMerchantName());
        }
    }
}
