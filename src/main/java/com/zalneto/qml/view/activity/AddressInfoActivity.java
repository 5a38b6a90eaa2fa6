/*
 * Edits a single address, either an existing one or a new one. init builds an
 * AddressInfoController, installs its toolbar, reads the "type" extra to decide whether an item
 * already exists, and then refreshes. Field edits are made in other screens. Their results come
 * back through onActivityResult and are written into the same controller.
 */
package com.zalneto.qml.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.AddressInfoController;
import com.zalneto.qml.utils.AppConstant;

public class AddressInfoActivity extends BaseActivity {

    /**
     * Kept as a field rather than a local, because onActivityResult must reach the controller
     * created in init.
     */
    private AddressInfoController addressInfoController;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_address;
    }

    @Override
    protected void init() {
        addressInfoController = new AddressInfoController(findViewById(android.R.id.content),this);
        addressInfoController.init(this);
        setToolbar(addressInfoController.mToolbar);


        // An "alter" extra means an address already exists (setHasItem(true)), and "create" means
        // none does (false). Any other value calls neither before refresh.
        if(getIntent().getStringExtra("type")
                .equals(AppConstant.ADDRESS_ALTER)){
            addressInfoController.setHasItem(true);
        }else if(getIntent().getStringExtra("type")
                .equals(AppConstant.ADDRESS_CREATE)){
            addressInfoController.setHasItem(false);
        }
        addressInfoController.refresh();
    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_activity_address);
    }

    /**
     * Request codes REQUEST_ALTER_NAME, REQUEST_ALTER_PHONE and REQUEST_ALTER_ADDRESS map to name,
     * phone and address, and the new value arrives in the "text" extra. Cancelled results, null
     * data and other codes change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The null check comes first, so getStringExtra is only ever called on a non-null Intent.
        if(data!=null && resultCode == RESULT_OK){
            switch (requestCode){
                case AddressInfoController.REQUEST_ALTER_NAME:
                    addressInfoController.initName(data.getStringExtra("text"));
                    break;
                case AddressInfoController.REQUEST_ALTER_PHONE:
                    addressInfoController.initPhone(data.getStringExtra("text"));
                    break;
                case AddressInfoController.REQUEST_ALTER_ADDRESS:
                    addressInfoController.initAddress(data.getStringExtra("text"));
                    break;
            }
        }
    }
}
