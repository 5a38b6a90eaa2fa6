/*
 * Runs the market page. init links the menu view to this controller, takes the shared cart,
 * commodity and commodity-type helpers, registers one listener with all three, then loads data and
 * the cart summary. Loading reads the type list, groups commodities into per-type lists and hands
 * both to the menu view along with the cart contents. update, updateCarts and updateView redo
 * these steps separately for catalogue changes, cart contents, and the badge and total.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Commodity;
import com.zalneto.qml.model.CommodityType;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.helper.CartHelper;
import com.zalneto.qml.presenter.helper.CommodityHelper;
import com.zalneto.qml.presenter.helper.CommodityTypeHelper;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.presenter.instance.CommodityInstance;
import com.zalneto.qml.presenter.instance.CommodityTypeInstance;
import com.zalneto.qml.presenter.listener.fragment.MarketListener;
import com.zalneto.qml.view.activity.Settle;
import com.zalneto.qml.view.activity.ShopCart;
import com.zalneto.qml.view.widget.BadgeView;
import com.zalneto.qml.view.widget.menu.MenuView;

import java.util.ArrayList;
import java.util.List;

public class MarketController extends BaseFragmentController {

    @Bind(R.id.market_menu_view)
    MenuView mMenuView;

    @Bind(R.id.badge)
    BadgeView mBadgeView;

    @Bind(R.id.market_count_money)
    TextView mMoney;

    /**
     * Rebuilt in place on each initType call, in the order the type helper's getData returns.
     */
    private List<CommodityType> types;
    /**
     * One inner list per run of commodities sharing a type, in the order they appear in the
     * commodity helper's data.
     */
    private List<List<Commodity>> mData;

    private CommodityHelper mCommodityHelper;
    private CommodityTypeHelper mCommodityTypeHelper;
    private CartHelper mCartHelper;

    @OnClick(R.id.fab)
    void infoShopCart() {
        mContext.startActivity(new Intent(mContext, ShopCart.class));
    }

    @OnClick(R.id.market_settlement)
    void settlement() {
        mContext.startActivity(new Intent(mContext, Settle.class));
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mMenuView.setController(this);
        mCommodityHelper = CommodityInstance.getInstance();
        mCommodityTypeHelper = CommodityTypeInstance.getInstance();
        mCartHelper = CartInstance.getInstance();
        MarketListener listener = new MarketListener(mContext, this);
        mCartHelper.setListener(listener);
        mCommodityHelper.setListener(listener);
        mCommodityTypeHelper.setListener(listener);
        initData();
        initBadgeView();
    }

    public MarketController(View view, FragmentActivity mInstance) {
        super(view, mInstance);
    }

    private void initType() {
        types.clear();
        for (DataModel d : mCommodityTypeHelper.getData()) {
            types.add(d.getCommodityType());
        }
    }

    private void initBadgeView() {
        // Only the empty case is handled here; the badge count text is set by updateView.
        if (mCartHelper.getCacheList().size() == 0) {
            mBadgeView.setVisibility(View.INVISIBLE);
        }
        mMoney.setText("¥" + String.valueOf(mCartHelper.getTotal()));
    }

    private void initData() {
        types = new ArrayList<>();
        mData = new ArrayList<>();
        initType();
        // The menu view is updated only when there is at least one type and at least one commodity
        // group; with an empty catalogue it keeps what it already showed.
        if (types.size() != 0) {
            classify();
            if (mData.size() != 0) {
                mMenuView.update(mData, types);
                mMenuView.updateCarts(mCartHelper.getCacheList());
            }
        }
    }

    // Groups consecutive commodities of the same type into one list each
    private void classify() {
        // temp holds the previous commodity's type and count the index of the last group in mData.
        // Example: types 1,1,2,1 give groups [a,b],[c],[d], because a type that comes back after
        // another one opens a new group.
        int temp = -1, count = -1;
        List<DataModel<?>> data = mCommodityHelper.getData();
        mData.clear();
        for (int i = 0; i < data.size(); i++) {
            Commodity commodity = data.get(i).getGoods();
            if (temp != commodity.getType()) {
                count++;
                List<Commodity> commodities = new ArrayList<>();
                temp = commodity.getType();
                commodities.add(commodity);
                mData.add(commodities);
            }else {
                // count points at the group opened by the last type change, so this commodity
                // joins that group.
                mData.get(count).add(commodity);
            }
        }

    }

    /**
     * Unlike initData, update leaves the menu view's cart lists alone; updateCarts refreshes
     * those.
     */
    public void update() {
        initType();
        if (types.size() != 0) {
            classify();
            if (mData.size() != 0) {
                mMenuView.update(mData, types);
            }
        }
    }

    public void updateCarts() {
        mMenuView.updateCarts(mCartHelper.getCacheList());
    }

    /**
     * The badge shows the number of cart entries, so three entries give "3"; the total text is
     * rewritten in both branches.
     */
    public void updateView() {
        if (mCartHelper.getCacheList().size() == 0) {
            mBadgeView.setVisibility(View.INVISIBLE);
            mMoney.setText("¥" + String.valueOf(mCartHelper.getTotal()));
        } else {
            mBadgeView.setVisibility(View.VISIBLE);
            mBadgeView.setText(String.valueOf(mCartHelper.getCacheList().size()));
            mMoney.setText("¥" + String.valueOf(mCartHelper.getTotal()));
        }
    }
}
