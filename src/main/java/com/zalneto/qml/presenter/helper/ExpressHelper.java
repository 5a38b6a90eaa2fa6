/*
 * Fetches the current user's express orders newest first into mData, then splits them by status
 * into the normal and completed lists. Saves, status changes and deletes go to the server first.
 * On success, listeners are told, and most paths then call refresh to reload and re-split the
 * lists. Every failure hands listeners just the error code.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.model.ExpressOrder;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.listener.AvosListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the current user's express orders, newest first. It keeps them as the full list mData and
 * split by status into normalOrder and completedOrder. Listeners get TYPE_EXPRESS.
 */
public class ExpressHelper extends AvosHelper {

    private List<DataModel<?>> mData;
    private List<AvosListener> listeners;
    private List<ExpressOrder> normalOrder;
    private List<ExpressOrder> completedOrder;

    public ExpressHelper() {
        init();
    }

    @Override
    void init() {
        mData = new ArrayList<>();
        listeners = new ArrayList<>();
        normalOrder = new ArrayList<>();
        completedOrder = new ArrayList<>();
        refresh();
    }

    @Override
    void refresh() {
        queryAll();
    }

    public void setListener(AvosListener listener) {
        listeners.add(listener);
    }

    @Override
    void queryAll() {
        AVQuery<ExpressOrder> query = AVObject.getQuery(ExpressOrder.class);
        // Orders are matched on the current user's object id string, the same value insertExpress
        // writes into the user field.
        query.whereEqualTo("user", UserModel.getCurrentUser().getObjectId());
        query.orderByDescending("createdAt");
        query.findInBackground(new FindCallback<ExpressOrder>() {
            @Override
            public void done(List<ExpressOrder> list, AVException e) {
                if (e == null) {
                    mData.clear();
                    for (ExpressOrder order : list) {
                        mData.add(new DataModel<ExpressOrder>(order));
                    }
                    // classify must run after mData is rebuilt and before listeners are told, so
                    // getNormalOrder and getCompletedOrder already match the new list when
                    // listeners read them.
                    classify();
                    for (AvosListener listener : listeners) {
                        listener.onDataUpdated(mData, DataModel.TYPE_EXPRESS);
                    }
                } else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    @Override
    public void delete(final int position) {
        super.delete(position);
        // position indexes mData as last loaded and must be in range, because the get runs before
        // the server call.
        mData.get(position).getOrder().deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener listener : listeners) {
                        listener.onDataDeleted(mData, DataModel.TYPE_EXPRESS);
                        // The reload rebuilds mData and the status lists without the deleted
                        // order.
                        refresh();
                    }
                } else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void deleteOrder(ExpressOrder order) {
        // Unlike delete, this does not reload or change mData, so listeners get the list as it
        // stood, still holding the order.
        order.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if(e == null) {
                    for (AvosListener listener : listeners) {
                        listener.onDataDeleted(mData,DataModel.TYPE_EXPRESS);
                    }
                }else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void alter(ExpressOrder expressOrder, int status) {
        // The new status is set on the local object before saving, so it shows on that object even
        // while the save is pending.
        expressOrder.setStatus(status);
        expressOrder.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener listener : listeners) {
                        listener.onDataUpdated(mData, DataModel.TYPE_EXPRESS);
                        refresh();
                    }
                } else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }

        });
    }

    @Override
    public void insert(AVObject obj) {
        super.insert(obj);
        obj.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener listener : listeners) {
                        listener.onDataIncreased(mData, DataModel.TYPE_EXPRESS);
                    }
                    // A single reload after all listeners are told; the new order appears in mData
                    // only when that query returns.
                    refresh();
                } else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    /**
     * The number argument is stored with setNumber. Every new order starts as ORDER_NORMAL.
     */
    public void insertExpress(String telephone, String address, String contacts,
                              String remark, String number, String company, String addressNew) {
        ExpressOrder order = new ExpressOrder();
        order.setTelephone(telephone);
        order.setAddress(address);
        order.setContacts(contacts);
        order.setRemark(remark);
        order.setNumber(number);
        order.setAddressNew(addressNew);
        order.setUser(UserModel.getCurrentUser().getObjectId());
        order.setCompany(company);
        order.setStatus(ExpressOrder.ORDER_NORMAL);
        insert(order);
    }

    /**
     * Rebuilds both lists from mData. Example: statuses NORMAL, HANDLE, COMPLETED give two normal
     * orders and one completed order; an order with any other status lands in neither list.
     */
    private void classify() {
        normalOrder.clear();
        completedOrder.clear();
        for (DataModel<?> order : mData) {
            // Every entry in mData is built from an ExpressOrder in queryAll, so getExpress is
            // read on each one.
            ExpressOrder expressOrder = order.getExpress();
            if (expressOrder.getStatus() == ExpressOrder.ORDER_NORMAL
                    || expressOrder.getStatus() == ExpressOrder.ORDER_HANDLE) {
                normalOrder.add(expressOrder);
            } else if (expressOrder.getStatus() == ExpressOrder.ORDER_COMPLETED) {
                completedOrder.add(expressOrder);
            }
        }
    }

    public List<DataModel<?>> getData() {
        // The query runs in the background, so an empty list is still returned here and filled in
        // place later.
        if (mData.size() == 0) {
            refresh();
        }
        return mData;
    }

    public List<ExpressOrder> getCompletedOrder() {
        return completedOrder;
    }

    public List<ExpressOrder> getNormalOrder() {
        return normalOrder;
    }
}
