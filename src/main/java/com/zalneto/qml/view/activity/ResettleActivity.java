/*
 * Hosts the resettle screen: it builds a ResettleController over the root content view and reacts
 * to returns from an address chooser. Only a result for AppConstant.ADDRESS_CHOOSE_REQUEST that
 * carries an Intent makes the controller refresh.
 */
package com.zalneto.qml.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.ResettleController;
import com.zalneto.qml.utils.AppConstant;

public class ResettleActivity extends BaseActivity {
    /**
     * Kept as a field because onActivityResult calls it after init has assigned it.
     */
    private ResettleController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_resettle;
    }

    @Override
    protected void init() {
        mController = new ResettleController(findViewById(android.R.id.content), this);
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
        return getString(R.string.title_activity_resettle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code plays no part: any return with this request code and a non-null Intent
        // triggers setData, which receives nothing from the Intent.
        if (requestCode == AppConstant.ADDRESS_CHOOSE_REQUEST && data != null)
            mController.setData();
    }
}
