/*
 * Hosts the search screen, with layout, title and up navigation coming from the overrides below.
 * init attaches a SearchController to the root content view and then installs its toolbar.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.SearchController;

public class Search extends BaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        SearchController mController = new SearchController(findViewById(android.R.id.content), this);
        mController.init(this);
        // The toolbar is read from the controller's mToolbar field after controller.init has run.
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
        return getString(R.string.title_activity_search);
    }
}
