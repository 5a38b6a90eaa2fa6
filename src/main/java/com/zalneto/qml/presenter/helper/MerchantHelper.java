/*
 * Loads every user whose position is seller, sorted by city, in a background query started by the
 * constructor. Listeners are only told that the list changed or given an error code, and must read
 * getMerchants for the data.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.listener.MerchantListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantHelper {

    private List<MerchantListener> listeners;
    private List<UserModel> merchants;

    public void setListener(MerchantListener listener) {
        listeners.add(listener);
    }

    public MerchantHelper() {
        init();
    }

    private void init() {
        // Both lists are created before refresh, so the callback and setListener never meet null.
        merchants = new ArrayList<>();
        listeners = new ArrayList<>();
        refresh();
    }

    private void refresh() {
        // Until the query returns, getMerchants returns this emptied list.
        merchants.clear();
        queryMerchants();
    }

    private void queryMerchants() {
        AVQuery<UserModel> query = AVQuery.getQuery(UserModel.class);
        query.orderByAscending("city");
        query.whereEqualTo("position", UserModel.USER_SELLER);
        query.findInBackground(new FindCallback<UserModel>() {
            @Override
            public void done(List<UserModel> list, AVException e) {
                if (e == null) {
                    // The field is given the server's list instead of having the old list
                    // refilled, so a reference taken from getMerchants earlier stays empty; read
                    // it again after onMerchantUpdated.
                    merchants = list;
                    for(MerchantListener listener : listeners) {
                        listener.onMerchantUpdated();
                    }
                }else {
                    for(MerchantListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public List<UserModel> getMerchants() {
        return merchants;
    }
}
