/*
 * Drives the checkout screen, which turns an order passed in through the launching intent into a
 * new order to submit. init fetches the order, address and user helpers, gives all three one
 * shared ResettleListener, and calls checkAddress. When the user has no default address,
 * checkAddress sends them to AddressActivity for a result; otherwise it calls setData at once.
 * setData parses the intent order's carts, fills the goods list and totals, builds mOrder with
 * cash on delivery preselected, and copies the default address into it. commit adds the buyer's
 * remark and hands mOrder to the order helper.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.model.Cart;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.presenter.adapter.GoodsListAdapter;
import com.zalneto.qml.presenter.helper.AddressHelper;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.AddressInstance;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.ResettleListener;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.widget.FullyLinearLayoutManager;

import java.util.List;

import org.json.JSONException;

public class ResettleController extends BaseActivityController {
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    //------------------收货地址---------------------//

    @Bind(R.id.user_name)
    protected TextView mSettleName;

    @Bind(R.id.user_phone)
    protected TextView mSettlePhone;

    @Bind(R.id.user_address)
    protected TextView mSettleAddress;

    //-------------------商品列表--------------------//

    @Bind(R.id.settle_goods_list)
    protected RecyclerView mGoodsList;

    @Bind(R.id.goods_count)
    protected TextView mGoodsCount;

    //-------------------支付方式--------------------//

    @Bind(R.id.way_alipay)
    protected TextView mAlipay;

    @Bind(R.id.way_wechat)
    protected TextView mWechat;

    @Bind(R.id.way_truck)
    protected TextView mTruck;

    //-------------------送到时间--------------------//

    @Bind(R.id.delivery_time)
    protected TextView mDeliveryTime;

    //-------------------买家留言--------------------//

    @Bind(R.id.leave_message)
    protected EditText mLeaveMessage;

    //------------------实付金额---------------------//

    @Bind(R.id.settle_count)
    protected TextView mSettleCount;

    //-------------------订单数据--------------------//
    private List<Cart> carts;
    /**
     * This is the order built here and submitted by commit. It stays null until setData runs
     * initOrder, so wayTruck and commit depend on setData having run.
     */
    private Order mOrder;
    /**
     * Holds the order read from the intent's "data" bundle. It supplies the cart JSON and the
     * totals that are copied into mOrder.
     */
    private Order mData;

    //-----------------------Helper--------------------------//
    private UserHelper mUserHelper;
    private OrderHelper mOrderHelper;
    private AddressHelper mAddressHelper;

    public ResettleController(View view, AppCompatActivity instance) {
        super(view, instance);
    }

    @OnClick(R.id.user_address_layout)
    void chooseAddress() {

        Intent it = new Intent(mContext, AddressActivity.class);
        // The "type" extra ADDRESS_CHOOSE and the request code ADDRESS_CHOOSE_REQUEST match the
        // intent that checkAddress launches. Both paths therefore come back to the activity with
        // the same request code.
        it.putExtra("type", AppConstant.ADDRESS_CHOOSE);
        mInstance.startActivityForResult(it, AppConstant.ADDRESS_CHOOSE_REQUEST);

    }

    @OnClick(R.id.delivery_time)
    protected void chooseDelivery(){

    }

    @OnClick(R.id.way_alipay)
    protected void wayAlipay() {

        BasicUtil.makeToast(mContext, "暂未开放");
    }

    @OnClick(R.id.way_wechat)
    protected void wayWechat() {

        BasicUtil.makeToast(mContext, "暂未开放");
    }

    @OnClick(R.id.way_truck)
    protected void wayTruck() {

        // Cash on delivery is the only payment method that this class sets; the Alipay and WeChat
        // rows only show a toast. clearSelected runs first so that exactly one of the three rows
        // shows as selected.
        mOrder.setPayMethod("货到付款");
        clearSelected();
        mTruck.setSelected(true);
    }

    @OnClick(R.id.settle_commit)
    protected void commit() {

        // The remark is read at the moment of the tap, so the text currently in the box is what
        // gets sent.
        String remark = mLeaveMessage.getText().toString();
        mOrder.setRemark(remark);
        mOrderHelper.insert(mOrder);

        BasicUtil.makeToast(mContext, mContext.getString(R.string.loading));
    }

    public void clearSelected() {
        mAlipay.setSelected(false);
        mWechat.setSelected(false);
        mTruck.setSelected(false);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        Log.e("GOOD","----->>");

        mOrderHelper = OrderInstance.getInstance();
        mAddressHelper = AddressInstance.getInstance();
        mUserHelper = new UserInstance().getInstance();

        // A single listener, given this controller, receives the callbacks from all three helpers.
        ResettleListener listener = new ResettleListener(mContext, this);

        mOrderHelper.setListener(listener);
        mAddressHelper.setListener(listener);
        mUserHelper.setListener(listener);

        // checkAddress must run after the helpers are fetched, because it reads the current user
        // from mUserHelper.
        checkAddress();
    }

    private void initRecycler() {

        mGoodsList.setLayoutManager(new FullyLinearLayoutManager(mContext, FullyLinearLayoutManager.VERTICAL, false));
        mGoodsList.setAdapter(new GoodsListAdapter(mContext, carts));
        mGoodsList.setFocusable(false);
    }

    public void checkAddress() {
        // A value of -1 from getDefaultAddressPosition marks a user with no default address. In
        // that case the screen is left empty while AddressActivity is open, and setData is not
        // called from this path.
        if (-1 == mUserHelper.getUser().getDefaultAddressPosition()) {

            Intent it = new Intent(mContext, AddressActivity.class);
            it.putExtra("type", AppConstant.ADDRESS_CHOOSE);
            mInstance.startActivityForResult(it, AppConstant.ADDRESS_CHOOSE_REQUEST);
        } else {
            setData();
        }
    }

    public void setData() {
        // The launching intent must carry a bundle "data" that holds a Parcelable "order". Without
        // it, getBundleExtra returns null and this chained call throws.
        mData = mInstance.getIntent().getBundleExtra("data").getParcelable("order");
        assert mData != null;
        // The order's JSON is converted to a string and parsed into a list of Cart. initRecycler
        // gives that list to the adapter, and the totals loop below reads it.
        carts = BasicUtil.fromJson(mData.getOrder().toString(), Cart[].class);
        initRecycler();

        try {
            // If initOrder throws a JSONException, the stack trace is printed and setData carries
            // on, so the address and totals are still filled in.
            initOrder();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setAddress writes into mOrder, so initOrder must run before it.
        setAddress(mUserHelper.getUser().getDefaultAddressPosition());

        // count sums the quantities, and price sums count times unit price as a float. For
        // example, carts (2 × 3.5) and (1 × 10.0) give count 3 and price 17.0, shown as "共3件" and
        // "￥17.0". This displayed price is computed from the carts, while mOrder's totals are
        // copied from mData.
        int count = 0;
        float price = 0;
        for (Cart cart : carts) {
            count += cart.getCount();
            price += cart.getCount() * cart.getPrice();
        }
        mGoodsCount.setText("共" + count + "件");
        mSettleCount.setText("￥" + String.valueOf(price));
        // This matches the cash-on-delivery method set in initOrder, so the selected row agrees
        // with mOrder.
        mTruck.setSelected(true);
    }

    private void initOrder() throws JSONException {
        // A new Order is filled rather than reusing mData. The totals, total count and cart JSON
        // come from mData, while the user id and merchant come from the current user.
        mOrder = new Order();
        mOrder.setPayMethod("货到付款");
        mOrder.setTotalCost(mData.getTotalCost());
        mOrder.setUser(mUserHelper.getUser().getObjectId());
        mOrder.setMerchant(mUserHelper.getUser().getMerchant());
        mOrder.setOrder(mData.getOrder());
        mOrder.setStatus(Order.ORDER_NORMAL);
        mOrder.setTotal(mData.getTotal());
    }

    /**
     * position indexes mAddressHelper.getData() and must be in range. With an empty list, the
     * views and mOrder's address fields are left as they were.
     */
    public void setAddress(int position) {
        if (0 != mAddressHelper.getData().size()) {
            Address address = mAddressHelper.getData().get(position).getAddress();
            mSettleName.setText(address.getContacts());
            mSettleAddress.setText(address.getAddress());
            mSettlePhone.setText(address.getTelephone());
            mOrder.setAddress(address.getAddress());
            mOrder.setContacts(address.getContacts());
            mOrder.setTelephone(address.getTelephone());
        }
    }

    /**
     * Closes the hosting activity for callers that hold only this controller.
     */
    public void finish() {
        mInstance.finish();
    }
}
