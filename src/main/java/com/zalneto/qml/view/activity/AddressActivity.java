/*
 * Opens the address list in either choose or manage mode. init builds an AddressController over
 * the content view, installs its toolbar, and sets the mode from the "type" intent extra. It
 * refreshes only after that, so the controller already knows its mode when it loads.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.AddressController;
import com.zalneto.qml.utils.AppConstant;

public class AddressActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void init() {
        AddressController controller = new AddressController(findViewById(android.R.id.content),this);
        controller.init(this);
        setToolbar(controller.mToolbar);
        // Example: a "choose" extra sets ADDRESS_CHOOSE_REQUEST (1010) and "manage" sets
        // ADDRESS_MANAGE_REQUEST (1011). Any other string sets no mode before refresh.
        if(getIntent().getStringExtra("type")
                .equals(AppConstant.ADDRESS_CHOOSE)){
            controller.setType(AppConstant.ADDRESS_CHOOSE_REQUEST);
        }else if(getIntent().getStringExtra("type")
                .equals(AppConstant.ADDRESS_MANAGE)){
            controller.setType(AppConstant.ADDRESS_MANAGE_REQUEST);
        }
        controller.refresh();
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
        return getString(R.string.title_activity_choose_address);
    }
}
