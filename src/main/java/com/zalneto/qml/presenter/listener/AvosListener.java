/*
 * Callback contract for data-store results: change events carry the affected records and a type
 * code such as DataModel.TYPE_ORDER, and failures carry an integer code.
 */
package com.zalneto.qml.presenter.listener;

import com.zalneto.qml.model.DataModel;

import java.util.List;

public interface AvosListener {

    void onDataIncreased(List<DataModel<?>> mData, int type);

    void onDataDeleted(List<DataModel<?>> mData, int type);

    void onDataUpdated(List<DataModel<?>> mData, int type);

    void HandleError(int code);
}
