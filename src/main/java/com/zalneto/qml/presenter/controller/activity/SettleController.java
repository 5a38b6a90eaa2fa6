/*
 * Drives the checkout screen. init fetches the shared helpers and registers one SettleListener on
 * the order, address and user helpers. It then opens address selection if the user has no default
 * address, and otherwise builds the order through setData. The option clicks and commit then
 * update and submit that same mOrder. setData, setAddress, finish and cleanCart are public, so
 * code that holds this controller, such as the listener it is handed, can call them.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.zalneto.qml.presenter.helper.CartHelper;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.AddressInstance;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.SettleListener;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.widget.FullyLinearLayoutManager;

import java.util.List;

import org.json.JSONException;

public class SettleController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.user_name)
    protected TextView mSettleName;

    @Bind(R.id.user_phone)
    protected TextView mSettlePhone;

    @Bind(R.id.user_address)
    protected TextView mSettleAddress;

    @Bind(R.id.settle_goods_list)
    protected RecyclerView mGoodsList;

    @Bind(R.id.goods_count)
    protected TextView mGoodsCount;

    @Bind(R.id.way_alipay)
    protected TextView mAlipay;

    @Bind(R.id.way_wechat)
    protected TextView mWechat;

    @Bind(R.id.way_truck)
    protected TextView mTruck;

    @Bind(R.id.delivery_time)
    protected TextView mDeliveryTime;

    @Bind(R.id.leave_message)
    protected EditText mLeaveMessage;

    @Bind(R.id.settle_count)
    protected TextView mSettleCount;

    private List<Cart> carts;

    private AddressHelper mAddressHelper;

    private UserHelper mUserHelper;

    private OrderHelper mOrderHelper;

    private CartHelper mCartHelper;

    /**
     * Created in initOrder. It stays null until setData runs, and init calls setData only when a
     * default address exists.
     */
    private Order mOrder;

    /**
     * Opens AddressActivity in choose mode for a result. This is the same request that
     * checkAddress makes when no default address is set.
     */
    @OnClick(R.id.user_address_layout)
    void chooseAddress(){
        Intent intent = new Intent(mContext, AddressActivity.class);
        intent.putExtra("type",AppConstant.ADDRESS_CHOOSE);
        mInstance.startActivityForResult(intent, AppConstant.ADDRESS_CHOOSE_REQUEST);
    }

    @OnClick(R.id.delivery_time)
    protected void chooseDelivery(){

    }

    /**
     * Only shows a toast, here and in wayWechat. The pay method and the selected option stay as
     * they were.
     */
    @OnClick(R.id.way_alipay)
    protected void wayAlipay(){
       BasicUtil.makeToast( mContext,"暂未开放" );
    }

    @OnClick(R.id.way_wechat)
    protected void wayWechat(){
        BasicUtil.makeToast( mContext ,"暂未开放");
    }

    /**
     * Sets the same pay method that initOrder uses as its default. It then clears all three
     * options before selecting the truck, so exactly one of them shows as selected.
     */
    @OnClick(R.id.way_truck)
    protected void wayTruck(){
        mOrder.setPayMethod("货到付款");
        clearSelected();
        mTruck.setSelected(true);
    }

    /**
     * Copies the typed note into mOrder and hands the order to mOrderHelper.insert. The order_tip
     * toast is shown right after insert returns.
     */
    @OnClick(R.id.settle_commit)
    protected void commit(){
        String message = mLeaveMessage.getText().toString();
        mOrder.setRemark(message);
        mOrderHelper.insert( mOrder );
        BasicUtil.makeToast(mContext,mContext.getString(R.string .order_tip));
    }

    public void clearSelected(){
        mAlipay.setSelected( false );
        mWechat.setSelected( false );
        mTruck.setSelected( false );
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mOrderHelper = OrderInstance.getInstance();
        mCartHelper = CartInstance.getInstance();
        mAddressHelper = AddressInstance.getInstance();
        mUserHelper = new UserInstance().getInstance();
        // One listener instance, which is given this controller, is shared by the order, address
        // and user helpers. The cart helper gets no listener here.
        SettleListener mListener = new SettleListener(mContext,this);
        mOrderHelper.setListener( mListener );
        mAddressHelper.setListener( mListener );
        mUserHelper.setListener( mListener );
        checkAddress();
        initRecycler();
    }

    private void initRecycler() {
        //多重嵌套的时候，将RecyclerView的焦点去掉
        mGoodsList.setLayoutManager( new FullyLinearLayoutManager(mContext , LinearLayoutManager.VERTICAL ,false));
        mGoodsList.setAdapter( new GoodsListAdapter(mContext,mCartHelper.getCacheList()) );
        mGoodsList.setFocusable( false );
    }

    /**
     * A default position of -1 means there is no default address. The user is sent to choose one,
     * and setData is not called here, so mOrder stays unset for now.
     */
    public void checkAddress() {
        if (-1 == mUserHelper.getUser().getDefaultAddressPosition()){
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("type",AppConstant.ADDRESS_CHOOSE);
            mInstance.startActivityForResult(intent, AppConstant.ADDRESS_CHOOSE_REQUEST);
        }else{
            setData();
        }
    }

    public SettleController(View view, AppCompatActivity instance){
        super(view,instance);
    }

    /**
     * initOrder must come before setAddress, because setAddress writes into mOrder. If toJson
     * throws, the exception is only printed. mOrder then already has its pay method, cost, user
     * and merchant, but its order, status and total stay unset.
     */
    public void setData() {
        carts = mCartHelper.getCacheList();
        try {
            initOrder();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setAddress(mUserHelper.getUser().getDefaultAddressPosition());
        // For example, an all-count of 3 shows as 共3件. The settle count is ￥ followed by the total
        // as String.valueOf prints it.
        mGoodsCount.setText( "共"+ mCartHelper.getAllCount() +"件" );
        mSettleCount.setText( "￥"+String.valueOf(mCartHelper.getTotal()) );
        // Preselects the truck option to match the default pay method set in initOrder.
        mTruck.setSelected( true );
    }

    private void initOrder() throws JSONException{
        mOrder = new Order();
        mOrder.setPayMethod( "货到付款" );
        mOrder.setTotalCost( mCartHelper.getAllCost() );
        mOrder.setUser( mUserHelper.getUser().getObjectId() );
        mOrder.setMerchant( mUserHelper.getUser().getMerchant() );
        mOrder.setOrder( BasicUtil.toJson(carts) );
        mOrder.setStatus( Order.ORDER_NORMAL );
        mOrder.setTotal( mCartHelper.getTotal() );
    }

    /**
     * Does nothing when the helper holds no addresses. Otherwise position must be a valid index
     * into that list, and mOrder must already exist, because the address, contacts and telephone
     * are copied into it as well as shown.
     */
    public void setAddress(int position) {
        if (mAddressHelper.getData().size() != 0){
            Address address = mAddressHelper.getData().get(position).getAddress();
            mSettleName.setText(address.getContacts());
            mSettleAddress.setText(address.getAddress());
            mSettlePhone.setText(address.getTelephone());
            mOrder.setAddress( address.getAddress() );
            mOrder.setContacts( address.getContacts() );
            mOrder.setTelephone( address.getTelephone() );
        }
    }

    public void finish() {
        mInstance.finish();
    }

    public void cleanCart() {
        mCartHelper.reset();
    }
}
