/*
 * Fetches the current user's merchant's commodity types in ascending typeId order and keeps them
 * wrapped in mData, rebuilt in place on each query. The constructor starts the first query, and
 * reset runs it again. Results and error codes reach listeners through the callback.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.zalneto.qml.model.CommodityType;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.AvosListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the merchant's commodity types, sorted by typeId. Listeners get them under
 * TYPE_COMMODITY, the same tag CommodityHelper uses.
 */
public class CommodityTypeHelper extends AvosHelper {

    private List<AvosListener> listeners;
    private List<DataModel<?>> mData;
    private UserHelper mUserHelper;

    public CommodityTypeHelper() {
        init();
    }

    public void setListener(AvosListener listener) {
        listeners.add(listener);
    }

    @Override
    void init() {
        mData = new ArrayList<>();
        listeners = new ArrayList<>();
        // The shared user helper's user must already carry a merchant, since queryAll filters on
        // it.
        mUserHelper = new UserInstance().getInstance();
        refresh();
    }

    /**
     * Same as refresh; it exists because refresh is package-private.
     */
    public void reset() {
        refresh();
    }

    @Override
    void refresh() {
        queryAll();
    }

    @Override
    void queryAll() {
        AVQuery<CommodityType> query = AVObject.getQuery(CommodityType.class);
        query.whereEqualTo("merchant",mUserHelper.getUser().getMerchant());
        query.orderByAscending("typeId");
        query.findInBackground(new FindCallback<CommodityType>() {
            @Override
            public void done(List<CommodityType> list, AVException e) {
                if (e == null) {
                    // Clearing before refilling keeps rows from piling up across reloads and keeps
                    // the list from getData up to date.
                    mData.clear();
                    for (CommodityType type : list) {
                        mData.add(new DataModel<CommodityType>(type));
                    }
                    for (AvosListener listener : listeners) {
                        // A listener registered on both this helper and a commodity helper cannot
                        // tell the two results apart by this tag and must check the list contents.
                        listener.onDataUpdated(mData, DataModel.TYPE_COMMODITY);
                    }
                } else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });

    }

    public List<DataModel<?>> getData() {
        // Returns the live list, which may still be empty while the first query is running.
        return mData;
    }
}
