/*
 * Hosts the settlement screen: it wires a SettleController to the root content view and refreshes
 * it when an address pick returns. A refresh needs request code AppConstant.ADDRESS_CHOOSE_REQUEST
 * and a non-null result Intent.
 */
package com.zalneto.qml.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.SettleController;
import com.zalneto.qml.utils.AppConstant;

public class Settle extends BaseActivity {

    /**
     * Assigned in init, and it must be set before onActivityResult can call setData.
     */
    private SettleController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_settle;
    }

    @Override
    protected void init() {
        mController = new SettleController(findViewById(android.R.id.content), this);
        mController.init(this);
        setToolbar(mController.mToolbar);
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
        return getString(R.string.title_activity_settle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with null data are ignored. resultCode is never examined, so only the request
        // code and the presence of an Intent decide whether setData runs, and the Intent is not
        // passed on.
        if (requestCode == AppConstant.ADDRESS_CHOOSE_REQUEST && data != null)
            mController.setData();
    }
}
