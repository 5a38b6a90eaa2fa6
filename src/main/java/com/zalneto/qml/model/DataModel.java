/*
 * Wraps any single AVObject so that lists holding different model kinds can share one element
 * type. Adapters take the record back out through the typed getter that matches it.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVObject;

public class DataModel<T extends AVObject>  extends AVObject{

    /**
     * Kind codes 0 to 5, one for each wrapped model type. This class never reads them.
     */
    public static final int TYPE_ADDRESS = 0;

    public static final int TYPE_ORDER = 1;

    public static final int TYPE_COMMODITY = 2;

    public static final int TYPE_ACTIVITY = 3;

    public static final int TYPE_COMMODITY_TYPE = 4;

    public static final int TYPE_EXPRESS = 5;

    private T mData;

    public DataModel(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    /**
     * Each typed getter is an unchecked cast of mData. Calling one that does not match the wrapped
     * object throws ClassCastException.
     */
    public Address getAddress() {
        return (Address) mData;
    }

    public Commodity getGoods() {
        return (Commodity) mData;
    }

    public Order getOrder() { return (Order) mData; }

    public CommodityType getCommodityType() {
        return (CommodityType) mData;
    }

    public ExpressOrder getExpress() { return (ExpressOrder) mData; }

    public Activity getActivity() { return  (Activity) mData; }

}
