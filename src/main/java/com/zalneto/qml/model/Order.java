/*
 * Typed wrapper over the cloud class "Order". It holds the buyer, an integer status, the line
 * items as a JSON array, the price total and the cost total, the delivery address with its contact
 * and phone, a remark, the payment method and the merchant. Every accessor reads or writes one key
 * on the underlying AVObject, so a change is only stored remotely when the object is saved.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

import org.json.JSONArray;

@AVClassName("Order")
public class Order extends AVObject{
    /**
     * Status codes written by setStatus and compared with getStatus, numbered 0 to 5. They are
     * plain static ints, not final constants.
     */
    public static int ORDER_NORMAL = 0;
    public static int ORDER_HANDLE = 1;
    public static int ORDER_COMPLETED = 2;
    public static int ORDER_CANCEL_REQUEST = 3;
    public static int ORDER_CANCEL = 4;
    public static int ORDER_DELETE = 5;

    /**
     * The buyer is kept as a string, not as a user pointer.
     */
    public String getUser() {
        return getString("user");
    }

    public void setUser(String user) {
        put("user", user);
    }

    public int getStatus() {
        return getInt("status");
    }

    public void setStatus(int status) {
        put("status", status);
    }

    /**
     * All line items are stored together as one JSONArray under "order". Callers decide the shape
     * of each element.
     */
    public void setOrder(JSONArray order) {
        put("order", order);
    }

    public JSONArray getOrder() {
        return getJSONArray("order");
    }

    public void setTotal(double total) {
        put("total", total);
    }

    public double getTotal() {
        return getDouble("total");
    }

    public void setAddress(String address) {
        put("address", address);
    }

    public String getAddress() {
        return getString("address");
    }

    public String getContacts() {
        return getString("contacts");
    }

    public void setContacts(String contacts) {
        put("contacts", contacts);
    }

    public String getTelephone() {
        return getString("telephone");
    }

    public void setTelephone(String phone) {
        put("telephone", phone);
    }

    /**
     * The remark can only be written here, because no getter reads this key.
     */
    public void setRemark(String remark) {
        put("remark", remark);
    }

    public void setTotalCost(double totalCost) {
        put("totalCost", totalCost);
    }

    /**
     * Returns a boxed Double, unlike getTotal.
     */
    public Double getTotalCost() {
        return getDouble("totalCost");
    }

    /**
     * The payment method is stored under the key "method".
     */
    public void setPayMethod(String method) {
        put("method", method);
    }

    public String getPayMethod() { return getString("method"); }

    /**
     * The merchant is kept as a string, in the same form UserModel keeps its chosen merchant.
     */
    public void setMerchant(String merchant) {
        put("merchant", merchant);
    }

    public String getMerchant() {
        return getString("merchant");
    }
}
