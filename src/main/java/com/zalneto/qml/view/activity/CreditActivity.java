/*
 * Hosts the credit screen. BaseActivity inflates activity_credit, and init wraps the content root
 * in a CreditController, initialises it and installs its toolbar. The up arrow is enabled, so
 * pressing it finishes the activity.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.CreditController;

public class CreditActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_credit;
    }

    @Override
    protected void init() {
        CreditController controller = new CreditController(findViewById(android.R.id.content),this);
        controller.init(this);
        setToolbar(controller.mToolbar);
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
        return getString(R.string.title_activity_credit);
    }

}
