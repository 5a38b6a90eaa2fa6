/*
 * Fetches every Activity from the server in a background query, newest update first. On success it
 * stores the raw list and wraps each item in a DataModel for listeners. On failure each listener
 * gets only the error code. The constructor starts the query at once, so listeners must be added
 * through setListener before the result arrives.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.zalneto.qml.model.Activity;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.listener.AvosListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps server activities, newest update first, and pushes them to listeners wrapped in DataModel
 * under TYPE_ACTIVITY.
 */
public class ActivityHelper extends AvosHelper {

    private List<Activity> activities;
    private List<DataModel<?>> data;
    private List<AvosListener> listeners;

    public ActivityHelper() {
        init();
    }

    @Override
    void init() {
        // All three lists are created before refresh starts the background query, so the callback
        // and setListener never find a null list.
        activities = new ArrayList<>();
        listeners = new ArrayList<>();
        data = new ArrayList<>();
        refresh();
    }

    @Override
    void refresh() {
        queryAll();
    }

    @Override
    void queryAll() {
        AVQuery<Activity> query = AVQuery.getQuery(Activity.class);
        query.orderByDescending("updatedAt");
        query.findInBackground(new FindCallback<Activity>() {
            @Override
            public void done(List<Activity> list, AVException e) {
                if (e == null) {
                    // activities takes the server's list object itself, while data is only ever
                    // appended to here.
                    activities = list;
                    for(Activity activity : list) {
                        data.add(new DataModel<Activity>(activity));
                    }
                    // Only listeners already registered when the callback runs are told; one added
                    // later has to read getActivities or wait for another query.
                    for(AvosListener listener : listeners) {
                        listener.onDataUpdated(data ,DataModel.TYPE_ACTIVITY);
                    }
                }else {
                    for(AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void setListener(AvosListener listener) {
        listeners.add(listener);
    }

    public List<Activity> getActivities() {
        return activities;
    }
}
