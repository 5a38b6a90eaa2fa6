/*
 * Template for the app's screens. onCreate inflates the subclass layout, calls init, and then
 * turns the up arrow on or off, so init must install a toolbar as the support action bar, usually
 * through setToolbar. Subclasses supply the layout id, the title and the up-arrow choice. The up
 * arrow finishes the activity, and touches that reach the activity hide the keyboard.
 */
package com.zalneto.qml.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

public abstract class BaseActivity extends AppCompatActivity{

    protected abstract int getLayoutID();

    protected abstract void init();

    protected abstract AppCompatActivity getInstance();

    protected abstract boolean displayHomeAsUp();

    protected abstract String getToolbarTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());

        // init must run before initActionBar, because initActionBar works on the toolbar that init
        // installs.
        init();
        initActionBar();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only receives touches that no view consumed, such as taps outside an input
        // field. The focused view's window token is needed to hide the keyboard.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    protected void setToolbar(Toolbar toolbar){

        toolbar.setTitle(getToolbarTitle());
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
    }

    protected void initActionBar(){

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUp());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

}
