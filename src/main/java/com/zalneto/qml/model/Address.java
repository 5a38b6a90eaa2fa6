/*
 * Maps the "Address" class of the LeanCloud store: each getter and setter reads or writes one
 * named field (contacts, address, telephone, user) of the underlying AVObject. The setters only
 * put values in memory and save nothing themselves.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

@AVClassName("Address")
public class Address extends AVObject {

    public String getContacts() {
        return getString("contacts");
    }

    public void setContacts(String contacts) {
        put("contacts", contacts);
    }

    public String getAddress() {
        return getString("address");
    }

    public void setAddress(String address) {
        put("address", address);
    }

    public String getTelephone() {
        return getString("telephone");
    }

    public void setTelephone(String telephone) {
        put("telephone", telephone);
    }

    /**
     * The owner is stored as the user's objectId string, not a pointer.
     */
    public void setUser(String user) {
        put("user", user);
    }
}
