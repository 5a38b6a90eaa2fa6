/*
 * Shows the shopping cart. init gets the shared cart helper, registers a ShopCartListener that
 * holds this controller, and builds the list and the total text from the helper's cache. refresh
 * redraws both from the current cache, and the settlement button opens the Settle screen.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Cart;
import com.zalneto.qml.presenter.adapter.ShopCartAdapter;
import com.zalneto.qml.presenter.helper.CartHelper;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.presenter.listener.activity.ShopCartListener;
import com.zalneto.qml.view.activity.Settle;

import java.util.List;

public class ShopCartController extends BaseActivityController {

    private CartHelper mCartHelper;

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.cart_count)
    protected TextView mCartCount;

    @Bind(R.id.cart_recycler)
    protected RecyclerView mCartList;

    private ShopCartAdapter adapter;

    @OnClick(R.id.cart_settlement)
    protected void settlement(){
        // Starts Settle with a plain startActivity rather than for a result, so this controller
        // gets nothing back from the checkout screen.
        mContext.startActivity( new Intent(mContext , Settle.class) );
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCartHelper = CartInstance.getInstance();
        mCartHelper.setListener( new ShopCartListener(this) );
        setData();
    }

    /**
     * Reuses the adapter that setData creates, so it only works after init. The text reads 共计：,
     * then the total as String.valueOf prints it, then 元.
     */
    public void refresh() {
        adapter.update( mCartHelper.getCacheList() );
        mCartCount.setText("共计："+String.valueOf(mCartHelper.getTotal())+"元");
    }

    public ShopCartController(View view, AppCompatActivity instance){
        super(view,instance);
    }

    /**
     * The adapter is given the cache list as it is at this moment. refresh later passes the
     * helper's current cache list to the same adapter.
     */
    private void setData() {
        List<Cart> carts = mCartHelper.getCacheList();
        adapter = new ShopCartAdapter( mContext , carts );
        mCartList.setLayoutManager( new LinearLayoutManager(mContext) );
        mCartList.setAdapter( adapter );
        mCartCount.setText("共计："+String.valueOf(mCartHelper.getTotal())+"元");
    }


}
