/*
 * Maps the "ExpressOrder" class of the LeanCloud store: an order with a status code, contact name
 * and telephone, a number, a company and two addresses, one of them kept in addressNew. Each
 * accessor reads or writes one named field of the underlying AVObject and only changes it in
 * memory, so nothing here saves the record.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

@AVClassName("ExpressOrder")
public class ExpressOrder extends AVObject {
    /**
     * Status codes saved in the "status" field, with the same values as Order's.
     */
    public static int ORDER_NORMAL = 0;
    public static int ORDER_HANDLE = 1;
    public static int ORDER_COMPLETED = 2;
    public static int ORDER_CANCEL_REQUEST = 3;

    public int getStatus() {
        return getInt("status");
    }

    /**
     * Takes any int; nothing here limits it to the four ORDER_ codes above.
     */
    public void setStatus(int status) {
        put("status", status);
    }

    /**
     * The user is stored as a string, not a pointer.
     */
    public void setUser(String user) {
        put("user", user);
    }

    public String getTelephone() {
        return getString("telephone");
    }

    public void setTelephone(String telephone) {
        put("telephone", telephone);
    }

    public String getAddress() {
        return getString("address");
    }

    public void setAddress(String address) {
        put("address", address);
    }

    public String getContacts() {
        return getString("contacts");
    }

    public void setContacts(String contacts) {
        put("contacts", contacts);
    }

    public void setRemark(String remark) {
        put("remark", remark);
    }

    public String getNumber() {
        return getString("number");
    }

    public void setNumber(String number) {
        put("number", number);
    }

    /**
     * The pick-up address.
     */
    public void setAddressNew(String addressNew) {
        put("addressNew", addressNew);
    }

    public String getCompany() {
        return getString("company");
    }

    public void setCompany(String company) {
        put("company", company);
    }
}
