/*
 * Keeps the signed-in user's orders loaded from the AVOS Cloud backend and reports every result to
 * registered AvosListener objects. The constructor runs init, which creates the lists and starts
 * queryAll. Each successful query rebuilds mData, and classify then splits it into three status
 * lists. Delete, insert and alter calls write to the backend in the background; on success they
 * notify listeners and call refresh to reload. Failures pass only the error code to HandleError.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.listener.AvosListener;

import java.util.ArrayList;
import java.util.List;

public class OrderHelper extends AvosHelper {

    /**
     * Cleared and refilled in place on each reload, so a list obtained from getData always shows
     * the latest load.
     */
    private List<DataModel<?>> mData;
    private List<AvosListener> listeners;

    private List<Order> normalOrder;
    private List<Order> handleOrder;
    private List<Order> completedOrder;


    public OrderHelper() {
        init();
    }


    /**
     * The lists must exist before refresh, because the query callback clears and fills them.
     */
    @Override
    void init() {
        mData = new ArrayList<>();
        listeners = new ArrayList<>();
        normalOrder = new ArrayList<>();
        handleOrder = new ArrayList<>();
        completedOrder = new ArrayList<>();
        refresh();
    }

    @Override
    void refresh() {
        queryAll();
    }

    public void setListener(AvosListener listener) {
        // Listeners are never removed, and one added twice is notified twice.
        listeners.add(listener);
    }

    @Override
    void queryAll() {
        AVQuery<Order> query = AVObject.getQuery(Order.class);
        query.whereEqualTo("user", UserModel.getCurrentUser().getObjectId());
        query.orderByDescending("createdAt");
        // Listeners in the list when this callback runs are notified, so ones added right after
        // construction can still get the first load.
        query.findInBackground(new FindCallback<Order>() {
            @Override
            public void done(List<Order> list, AVException e) {
                if (e == null) {
                    // A failed query never reaches this clear, so the previous data stays.
                    mData.clear();
                    for (Order order : list) {
                        mData.add(new DataModel<Order>(order));
                    }
                    // Runs before notifying so the status getters match mData when listeners read
                    // them.
                    classify();
                    for (AvosListener listener : listeners) {
                        listener.onDataUpdated(mData, DataModel.TYPE_ORDER);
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
    public void delete(int position) {
        super.delete(position);
        // The position indexes mData as it was last loaded.
        Order order = mData.get(position).getOrder();
        order.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener l : listeners) {
                        l.onDataDeleted(mData, DataModel.TYPE_ORDER);
                        // Listeners first see mData still holding the deleted order. Refresh runs
                        // once per listener here, and each call starts a query whose result
                        // arrives later through onDataUpdated.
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



    /**
     * Same flow as delete, but it takes the order itself and skips the base-class step.
     */
    public void deleteOrder(Order order) {
        order.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener l : listeners) {
                        l.onDataDeleted(mData, DataModel.TYPE_ORDER);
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
    public void insert(AVObject object) {
        super.insert(object);
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener listener : listeners) {
                        // mData lacks the new object until the refresh finishes.
                        listener.onDataIncreased(mData, DataModel.TYPE_ORDER);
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


    public void alterOrder(Order order) {
        order.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (AvosListener listener : listeners) {
                        // Listeners get onDataUpdated with the old mData here, and again once the
                        // refresh query returns.
                        listener.onDataUpdated(mData, DataModel.TYPE_ORDER);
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

    private void classify() {
        normalOrder.clear();
        handleOrder.clear();
        completedOrder.clear();

        for (DataModel<?> order : mData) {
            Order o = order.getOrder();
            // An order whose status matches none of the three constants goes into no list.
            if (o.getStatus() == Order.ORDER_NORMAL) {
                normalOrder.add(o);
            } else if (o.getStatus() == Order.ORDER_HANDLE) {
                handleOrder.add(o);
            } else if (o.getStatus() == Order.ORDER_COMPLETED) {
                completedOrder.add(o);
            }
        }
    }

    /**
     * The getters return the live lists, not copies, so callers see them change on each reload.
     */
    public List<DataModel<?>> getData() {
        return mData;
    }

    public List<Order> getCompletedOrder() {
        return completedOrder;
    }

    public List<Order> getHandleOrder() {
        return handleOrder;
    }

    public List<Order> getNormalOrder() {
        return normalOrder;
    }

}
