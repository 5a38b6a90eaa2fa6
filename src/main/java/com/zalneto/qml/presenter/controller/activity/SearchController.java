/*
 * Controls the search screen: init puts an editor-action listener on the search box and creates a
 * badge for the floating cart button. The view fields are filled by the matching ViewBinder. init
 * uses mEditText and fab directly, so binding must happen before init is called.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.view.widget.BadgeView;
import com.zalneto.qml.view.widget.Counter;

public class SearchController extends BaseActivityController {

    @Bind(R.id.search_toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.search_edit_text)
    protected AutoCompleteTextView mEditText;

    @Bind(R.id.fab)
    protected FloatingActionButton fab;

    @Bind(R.id.goods_counter)
    protected Counter mCounter;

    @Bind(R.id.goods_photo)
    protected ImageView mGoodsPhoto;

    @Bind(R.id.goods_name)
    protected TextView mGoodsName;

    @Bind(R.id.goods_price)
    protected TextView mGoodsPrice;

    @Bind(R.id.goods_situation)
    protected TextView mGoodsSituation;

    /**
     * This field is not bound from the layout. initBadgeView creates it, so it stays null until
     * init runs.
     */
    protected BadgeView mBadgeView;

    @Override
    public void init(Context context) {
        super.init(context);
        editListener();
        initBadgeView();
    }

    private void editListener() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the search action is consumed. Returning false for any other action id lets the
            // text view apply its default handling. HIDE_NOT_ALWAYS keeps the keyboard open if it
            // was shown by a forced request.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索的时候隐藏软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)mEditText.getContext().getSystemService( Context
                            .INPUT_METHOD_SERVICE)).hideSoftInputFromWindow( mEditText
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.search_cancel)
    void searchCancel(){
        //取消搜索
    }

    @OnClick(R.id.fab)
    void shoppingCart(){
        //查看购物车
    }

    /**
     * Builds the badge from mContext and fab, so it needs both the base init and the binding to
     * have run. The badge starts with a white background, the text 0 and a text size of 12.
     */
    private void initBadgeView() {
        mBadgeView = new BadgeView(mContext,fab);
        mBadgeView.setBadgeBackgroundColor(mContext.getResources().getColor(R.color.white));
        mBadgeView.setText("0");
        mBadgeView.setTextSize(12);
    }

    public SearchController(View view, AppCompatActivity instance){
        super(view,instance);
    }
}
