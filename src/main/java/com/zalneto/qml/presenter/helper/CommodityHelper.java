/*
 * Fetches up to 500 commodities belonging to the current user's merchant, sorted by type, and
 * rebuilds mData in place on each successful query. Listeners get either the refreshed list or an
 * error code. getData and reset both start a new query, and the result always arrives later
 * through the listeners.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.zalneto.qml.model.Commodity;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.AvosListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the merchant's commodities, with images, and sends them to listeners under TYPE_COMMODITY.
 */
public class CommodityHelper extends AvosHelper {

    private List<AvosListener> listeners;
    private List<DataModel<?>> mData;
    private UserHelper mUserHelper;

    public CommodityHelper() {
        init();
    }

    @Override
    void init() {
        mData = new ArrayList<>();
        listeners = new ArrayList<>();
        mUserHelper = new UserInstance().getInstance();
        refresh();
    }


    public void setListener(AvosListener listener) {
        listeners.add(listener);
    }

    @Override
    void refresh() {
        queryAll();
    }

    @Override
    void queryAll() {
        AVQuery<Commodity> query = AVObject.getQuery(Commodity.class);
        // The merchant comes from the user held by the shared user helper, so that user must be
        // loaded before this helper is built.
        query.whereEqualTo("merchant", mUserHelper.getUser().getMerchant());
        // The server returns at most 500 rows; any commodities beyond that are not loaded.
        query.setLimit(500);
        query.orderByAscending("type");
        // include makes the server return the pointed-to image object with each commodity in the
        // same response.
        query.include("image");
        query.findInBackground(new FindCallback<Commodity>() {
            @Override
            public void done(List<Commodity> list, AVException e) {
                if(e == null) {
                    // Cleared and refilled rather than replaced, so the reference handed out by
                    // getData stays current.
                    mData.clear();
                    for (Commodity commodity : list) {
                        mData.add(new DataModel<Commodity>(commodity));
                    }
                    for(AvosListener listener : listeners) {
                        listener.onDataUpdated(mData,DataModel.TYPE_COMMODITY);
                    }
                }else {
                    for(AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public List<DataModel<?>> getData() {
        // An empty list only starts a query; because it runs in the background, this call still
        // returns the empty list, which is filled in place later.
        if(mData.size() == 0) refresh();
        return mData;
    }

    public void reset(){
        refresh();
    }
}
