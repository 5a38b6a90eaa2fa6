/*
 * Callback contract with two no-argument events: one for a cart update, one for a reset.
 */
package com.zalneto.qml.presenter.listener;

public interface CartListener {

    void OnCartUpdated();

    void OnCartReset();
}
