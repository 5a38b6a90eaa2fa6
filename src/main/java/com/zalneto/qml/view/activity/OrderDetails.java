/*
 * Hosts the order-details screen by supplying the layout, title and up-navigation flag that
 * BaseActivity asks for. Its init attaches an OrderDetailsController to the root content view,
 * then installs the toolbar that controller exposes.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.OrderDetailsController;

public class OrderDetails extends BaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void init() {
        // The controller gets the activity's root content view and this activity. It is held only
        // in a local, so nothing here can reach it after init returns.
        OrderDetailsController mController = new OrderDetailsController(findViewById(android.R.id.content), this);
        mController.init(this);
        // setToolbar runs after controller.init and takes the toolbar from the controller's
        // mToolbar field, not from a lookup in this activity.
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
        return getString(R.string.title_activity_order_details);
    }
}
