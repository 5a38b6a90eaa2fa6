/*
 * Backs the screen that shows, creates or edits one delivery address. The constructor binds the
 * views, and init attaches an AddressInfoListener to the shared AddressHelper. hasItem, set
 * through setHasItem, decides whether refresh loads the helper's entry at the intent's "position"
 * or starts a blank Address. Each field row opens AlterActivity for a result, and confirm either
 * sends the edited model to the helper or validates it and asks the helper to add it.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.presenter.helper.AddressHelper;
import com.zalneto.qml.presenter.instance.AddressInstance;
import com.zalneto.qml.presenter.listener.activity.AddressInfoListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.AlterActivity;

public class AddressInfoController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.receiver_name)
    protected TextView mName;
    @Bind(R.id.receiver_phone)
    protected TextView mPhone;
    @Bind(R.id.receiver_address)
    protected TextView mAddress;
    @Bind(R.id.layout_delete)
    protected RelativeLayout mDelete;
    /**
     * Null until refresh runs, so refresh has to come before confirm or any of initName, initPhone
     * and initAddress.
     */
    private Address addressModel;

    private AddressHelper addressHelper;

    /**
     * Request codes for startActivityForResult, one per editable field, so a returned result can
     * be matched to the field it changes.
     */
    public static final int REQUEST_ALTER_NAME = 0;
    public static final int REQUEST_ALTER_PHONE = 1;
    public static final int REQUEST_ALTER_ADDRESS = 2;

    /**
     * Stays false unless setHasItem(true) is called before refresh; it selects edit versus create
     * in refresh, confirm and deleteAddress.
     */
    private boolean hasItem = false;

    @Override
    public void init(Context context) {
        super.init(context);

        addressHelper = AddressInstance.getInstance();
        addressHelper.setListener(new AddressInfoListener(mContext, this));
    }

    @OnClick(R.id.toolbar_confirm)
    void confirm() {
        if(hasItem) { // 修改地址
            addressHelper.alterAddress(addressModel);
        } else {
            createAddress();
        }
    }

    private void createAddress() {
        String result;
        String address = addressModel.getAddress();
        String contact = addressModel.getContacts();
        String phone = addressModel.getTelephone();
        // Fields are checked in the order address, contact, phone, and only the first null one is
        // reported. A model with only a name set gets the address message, not the phone one.
        if(address == null) {
            result = mContext.getString(R.string.address_invalid);
        } else if(contact == null) {
            result = mContext.getString(R.string.contacts_invalid);
        } else if(phone == null) {
            result = mContext.getString(R.string.phone_invalid);
        } else {
            // Nothing is sent to the helper unless all three values are non-null.
            addressHelper.addAddress(contact, address, phone);
            result = mContext.getString(R.string.loading);
        }
        BasicUtil.makeToast(mContext, result);
    }


    public AddressInfoController(View view, AppCompatActivity content) {
        super(view, content);
    }

    /**
     * The intent's "position" extra indexes the helper's data list, and that element's Address
     * becomes the model being edited.
     */
    public void loadAddress() {
        addressModel = addressHelper.getData().get(
                mInstance.getIntent().getIntExtra("position", -1)).getAddress();
    }

    public void refresh() {
        if(hasItem) {
            loadAddress();
            initText();
            showDelete();
        } else {
            // A blank model gives initName, initPhone and initAddress something to write into when
            // a new address is being created.
            addressModel = new Address();
        }
    }

    public void initText() {
        mName.setText(addressModel.getContacts());
        mPhone.setText(addressModel.getTelephone());
        mAddress.setText(addressModel.getAddress());
    }

    /**
     * initName, initPhone and initAddress each keep the displayed text and addressModel in step,
     * so confirm sends what the user sees.
     */
    public void initName(String name) {
        mName.setText(name);
        addressModel.setContacts(name);
    }

    public void initPhone(String phone) {
        mPhone.setText(phone);
        addressModel.setTelephone(phone);
    }

    public void initAddress(String address) {
        mAddress.setText(address);
        addressModel.setAddress(address);
    }

    @OnClick(R.id.item_1)
    protected void alterName(){
        // The "title" extra is what AlterController shows in its toolbar, and the request code
        // tells which field the returned text belongs to.
        Intent intent = new Intent(mContext, AlterActivity.class);
        intent.putExtra("title", mContext.getString(R.string.title_alter_name));
        mInstance.startActivityForResult(intent, REQUEST_ALTER_NAME);
    }

    @OnClick(R.id.item_2)
    protected void alterPhone(){
        Intent intent = new Intent(mContext, AlterActivity.class);
        intent.putExtra("title", mContext.getString(R.string.title_alter_phone));
        mInstance.startActivityForResult(intent, REQUEST_ALTER_PHONE);
    }

    @OnClick(R.id.item_3)
    protected void alterAddress(){
        Intent intent = new Intent(mContext, AlterActivity.class);
        intent.putExtra("title", mContext.getString(R.string.title_alter_address));
        mInstance.startActivityForResult(intent, REQUEST_ALTER_ADDRESS);
    }

    @OnClick(R.id.layout_delete)
    protected void deleteAddress() {
        // Does nothing for a new address, since there is no list position to delete.
        if(hasItem) {
            addressHelper.delete(mInstance.getIntent().getIntExtra("position", -1));
        }
    }

    public void showDelete() {
        mDelete.setVisibility(View.VISIBLE);
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }

    public void finish() {
        mInstance.finish();
    }

}
