/*
 * Shows the school picker layout with its toolbar as the action bar. This class overrides
 * onCreate, so the BaseActivity flow runs first: it inflates the layout and runs init. After that,
 * this method inflates activity_choose_school again and installs the toolbar from the new view
 * tree.
 */
package com.zalneto.qml.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zalneto.qml.R;

public class ChooseSchool extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_school);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_school;
    }

    /**
     * The base onCreate needs a support action bar once init returns.
     */
    @Override
    protected void init() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_activity_choose_school);
    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        return false;
    }
}
