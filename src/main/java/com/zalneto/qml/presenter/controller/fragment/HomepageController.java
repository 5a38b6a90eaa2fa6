/*
 * Drives the home page: init registers a listener with the shared activity helper, computes
 * today's date and fills the banner list. Four button handlers show a fixed toast, open the
 * express screen, or run the daily credit claim. The claim compares today's date with a value
 * stored in shared preferences; on a new day it saves the date, shows a toast and adds one point
 * to the user before calling update on the user helper. updateData asks the banner list's current
 * adapter to redraw.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.adapter.BannerAdapter;
import com.zalneto.qml.presenter.helper.ActivityHelper;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.ActivityInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.fragment.HomepageListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.ExpressActivity;
import com.zalneto.qml.view.widget.FullyLinearLayoutManager;

public class HomepageController extends BaseFragmentController {

    @Bind(R.id.banner_list)
    RecyclerView mBannerList;

    private ActivityHelper mActivityHelper;
    private int today;
    /**
     * The same string names both the preferences file and the key inside it.
     */
    private static final String TODAY_CREDIT = "TodayCredit";

    @OnClick(R.id.button_rush)
    void rushPurchase() {
        BasicUtil.makeToast(mContext, "暂未开放");
    }

    @OnClick(R.id.button_star)
    void star() {
        BasicUtil.makeToast(mContext, "暂未开放");
    }

    @OnClick(R.id.button_express)
    void express() {
        mContext.startActivity(new Intent(mContext ,ExpressActivity.class));
    }

    @OnClick(R.id.button_credit)
    void credit() {
        // Daily claim keyed by today's date. If today is 20161214 and the saved value is
        // 20161214, toast_done is shown and no point is given. A saved value of 20161213, or the
        // default 0 when nothing was stored yet, adds one point and saves 20161214. Since a date
        // is never 0, the default never matches.
        initSignData();
        SharedPreferences sp = mContext.getSharedPreferences(TODAY_CREDIT, Context.MODE_PRIVATE);
        if (sp.getInt(TODAY_CREDIT, 0) == today) {
            showCreditToast(R.layout.toast_done);
        } else {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a second tap right after this one already reads today's date and shows
            // toast_done.
            sp.edit().putInt(TODAY_CREDIT, today).apply();
            showCreditToast(R.layout.toast);
            // The point is added to the user object held by the helper, then helper.update is
            // called to pass the change on.
            UserHelper helper = new UserInstance().getInstance();
            helper.getUser().setPoints(helper.getUser().getPoints() + 1);
            helper.update();
        }
    }

    public HomepageController(View view, FragmentActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mActivityHelper = ActivityInstance.getInstance();
        mActivityHelper.setListener(new HomepageListener(mContext, this));
        initSignData();
        initBanner();
    }

    public void updateData() {
        // Needs initBanner to have run; before that getAdapter returns null and this call throws.
        mBannerList.getAdapter().notifyDataSetChanged();
    }

    private void initSignData() {
        Time time = new Time();
        time.setToNow();
        // today is read in init and again on each tap, and holds the date as yyyymmdd.
        today = time.year * 10000 + (time.month + 1) * 100 + time.monthDay;
    }

    private void showCreditToast(int layout) {
        // Inflating with a null parent drops the root layout's own layout params; the toast sets
        // its own centred position below.
        View view = LayoutInflater.from(mContext).inflate(layout, null);
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    private void initBanner() {
        mBannerList.setLayoutManager(new FullyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBannerList.setAdapter(new BannerAdapter(mContext));
        mBannerList.setFocusable(false);
    }
}
