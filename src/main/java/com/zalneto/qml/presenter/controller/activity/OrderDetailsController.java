/*
 * Shows a single order read-only. init takes the order from the launching intent and registers a
 * details listener on the shared order helper. It then fills the contact, payment and time labels
 * and lists the purchased items parsed from the order's JSON.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Cart;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.presenter.adapter.GoodsListAdapter;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.listener.activity.OrderDetailsListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.widget.FullyLinearLayoutManager;

import java.util.List;

public class OrderDetailsController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.user_name)
    protected TextView mUserName;
    @Bind(R.id.user_phone)
    protected TextView mUserPhone;
    @Bind(R.id.user_address)
    protected TextView mAddress;
    @Bind(R.id.name)
    protected TextView mOrderNumber;
    @Bind(R.id.goods_list)
    protected RecyclerView mGoodsList;
    @Bind(R.id.detail_time_info)
    protected TextView mDetailTime;
    @Bind(R.id.pay_way)
    protected TextView mPayWay;
    @Bind(R.id.pay_money)
    protected TextView mPayMoney;

    private Order mOrder;
    private OrderHelper mOrderHelper;

    public OrderDetailsController(View root, AppCompatActivity activity) {
        super(root, activity);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        mOrderHelper = OrderInstance.getInstance();
        mOrderHelper.setListener(new OrderDetailsListener(mContext, this));

        // The launching intent must carry a bundle extra "data" holding a parcelable under
        // "order". If the bundle is missing, this line throws; if only the order is missing,
        // initData fails on its first line.
        mOrder = mInstance.getIntent().getBundleExtra("data").getParcelable("order");

        initData();
    }


    private void initData() {
        mUserName.setText(mOrder.getContacts());
        mUserPhone.setText(mOrder.getTelephone());
        mAddress.setText(mOrder.getAddress());
        mOrderNumber.setText(mOrder.getObjectId());
        // The yuan sign 元 is appended to the total's string form, so a total that prints as 30 is
        // shown as 30元.
        mPayMoney.setText(String.valueOf(mOrder.getTotal()) + "元");
        mPayWay.setText(mOrder.getPayMethod());
        mDetailTime.setText(BasicUtil.dateToTime(mOrder.getCreatedAt()));
        mGoodsList.setLayoutManager(new FullyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The order's content is turned to text and parsed as a JSON array of Cart items, which
        // become the list adapter's data.
        List<Cart> data = BasicUtil.fromJson(mOrder.getOrder().toString(), Cart[].class);
        mGoodsList.setAdapter(new GoodsListAdapter(mContext, data));
        mGoodsList.setFocusable(false);
    }


}
