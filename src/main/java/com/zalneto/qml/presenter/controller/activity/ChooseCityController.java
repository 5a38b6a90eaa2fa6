/*
 * Backs the city and merchant picker. init wires ChooseCityListener instances to the shared
 * UserHelper and MerchantHelper, starts a LocationHelper, and records whether the user already had
 * a merchant. initData then groups the helper's merchants into city sections, and initRecyclerView
 * wraps a CityAdapter in a SectionAdapter with those headers. update rebuilds both from the
 * helper's current list. finish returns RESULT_OK and, if no merchant was set at start, also
 * starts MainActivity.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.adapter.CityAdapter;
import com.zalneto.qml.presenter.helper.LocationHelper;
import com.zalneto.qml.presenter.helper.MerchantHelper;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.MerchantInstance;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.ChooseCityListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.MainActivity;
import com.zalneto.qml.view.widget.SectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.choose_city_all_city_list)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.locate_city_name)
    public TextView mLocateCity;

    public List<UserModel> mMerchants;
    public List<SectionAdapter.Section> mSections;

    private MerchantHelper mMerchantHelper;
    private UserHelper mUserHelper;

    private boolean hasDefaultMerchant = false;

    public ChooseCityController(View view, AppCompatActivity content) {
        super(view, content);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        mContext = context;

        mUserHelper = new UserInstance().getInstance();
        mUserHelper.setListener(new ChooseCityListener(mContext, this));

        mMerchantHelper = MerchantInstance.getInstance();
        // Read once here, before any choice is made, so finish still knows whether a merchant
        // existed when the screen opened.
        if(new UserInstance().getInstance().getUser().getMerchant() != null) {
            hasDefaultMerchant = true;
        }
        ChooseCityListener mListener = new ChooseCityListener(mContext, this);
        mMerchantHelper.setListener(mListener);

        // The location helper reports to the same listener instance that the merchant helper uses.
        LocationHelper mLocationHelper = new LocationHelper(mContext, mListener);
        mLocationHelper.start();

        // Set once here; update only replaces the adapter, so this layout manager carries over.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // initData must run first because initRecyclerView reads mMerchants and mSections.
        initData();
        initRecyclerView();
    }

    /**
     * Sections group only consecutive merchants with the same city, so the list must already be
     * ordered by city. A section is given the merchant row it starts at, so cities A, A, B, A give
     * sections 0 A, 2 B, 3 A. A merchant whose city is "" opens no section of its own.
     */
    private void initData() {
        mMerchants = mMerchantHelper.getMerchants();

        mSections = new ArrayList<>();
        String city = "";
        for(int i = 0; i < mMerchants.size(); ++i) {
            if(!mMerchants.get(i).getCity().equals(city)) {
                city = mMerchants.get(i).getCity();
                mSections.add(new SectionAdapter.Section(i, city));
            }
        }
    }

    private void initRecyclerView() {
        CityAdapter mCityAdapter = new CityAdapter(mContext, mMerchants, mUserHelper);
        SectionAdapter sectionAdapter = new SectionAdapter(mContext, mCityAdapter, R.layout.item_city_section);
        // The section list is copied into an array sized exactly to it, because setSections takes
        // an array.
        sectionAdapter.setSections(mSections.toArray(new SectionAdapter.Section[mSections.size()]));
        mRecyclerView.setAdapter(sectionAdapter);
    }

    @OnClick(R.id.locate_city_name)
    void locateCity() {
        // Shows a fixed message only; the tap does not trigger any location lookup.
        BasicUtil.makeToast(mContext, "即将上线");
    }

    /**
     * A fresh CityAdapter and SectionAdapter are built on each call, so the section headers are
     * recomputed for the current merchant order.
     */
    public void update() {
        initData();
        initRecyclerView();
    }

    public void finish() {
        mInstance.setResult(Activity.RESULT_OK);
        mInstance.finish();

        // Starting MainActivity after finish still works through mContext, because finish only
        // asks the activity to close.
        if(!hasDefaultMerchant) {
            mContext.startActivity(new Intent(mContext, MainActivity.class));
        }
    }
}
