/*
 * Drives the address list screen. init takes the AddressInstance helper, registers an
 * AddressListener on it and builds an AddressAdapter over the helper's data. The add layout opens
 * AddressInfoActivity in create mode. How a row tap behaves depends on type, which must be set
 * before refresh: in manage mode a tap opens the editor for that position, in choose mode it sets
 * the default address and returns the position as the activity result. update re-reads the
 * helper's data into the adapter.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.adapter.AddressAdapter;
import com.zalneto.qml.presenter.helper.AddressHelper;
import com.zalneto.qml.presenter.instance.AddressInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.OnRecyclerItemClickListener;
import com.zalneto.qml.presenter.listener.activity.AddressListener;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.view.activity.AddressInfoActivity;

public class AddressController extends BaseActivityController {
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.address_list)
    protected RecyclerView mAddressList;
    private AddressHelper mAddressHelper;
    private AddressAdapter mAddressAdapter;
    /**
     * Request mode read by refresh; it holds the int default until setType is called.
     */
    private int type;

    public AddressController(View rootView, AppCompatActivity instance) {
        super(rootView, instance);
    }

    public void setType(int type) {
        this.type = type;
    }

    @OnClick(R.id.layout_add)
    protected void addAddress() {
        Intent intent = new Intent(mContext, AddressInfoActivity.class);
        // Only the create type is sent here, with no position, unlike the alter path in refresh.
        intent.putExtra("type", AppConstant.ADDRESS_CREATE);
        mContext.startActivity(intent);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mAddressHelper = AddressInstance.getInstance();
        mAddressHelper.setListener(new AddressListener(this, mContext));
        // Must follow the helper lookup above, because the adapter is built with the helper's
        // data.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAddressList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAddressAdapter = new AddressAdapter(mContext, mAddressHelper.getData());
        mAddressList.setAdapter(mAddressAdapter);

    }

    /**
     * Attaches a row-tap handler only for the manage or choose request type; any other type leaves
     * taps unhandled.
     */
    public void refresh() {
        if (type == AppConstant.ADDRESS_MANAGE_REQUEST) {
            mAddressList.addOnItemTouchListener(new OnRecyclerItemClickListener(mContext, new OnRecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, AddressInfoActivity.class);
                    // The tapped row's position is sent together with the alter type.
                    intent.putExtra("position", position);
                    intent.putExtra("type", AppConstant.ADDRESS_ALTER);
                    mContext.startActivity(intent);
                }
            }));
        } else if (type == AppConstant.ADDRESS_CHOOSE_REQUEST) {
            mAddressList.addOnItemTouchListener(new OnRecyclerItemClickListener(mContext, new OnRecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    // The tapped address becomes the default before the screen closes, and the
                    // same position goes back in the result intent for the caller.
                    new UserInstance().getInstance().setDefaultAddress(position);
                    intent.putExtra("position", position);
                    // The result is set before finish so the activity delivers it to the caller.
                    mInstance.setResult(Activity.RESULT_OK, intent);
                    mInstance.finish();
                }
            }));
        }
    }

    public void update() {
        // Fetches the helper's current list and hands it to the adapter, which redraws all rows.
        mAddressAdapter.update(mAddressHelper.getData());
    }
}
