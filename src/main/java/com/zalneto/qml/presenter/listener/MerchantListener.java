/*
 * Callback contract for merchant data: one success event and one error event carrying a code.
 */
package com.zalneto.qml.presenter.listener;

public interface MerchantListener {

    void onMerchantUpdated();

    void HandleError(int code);
}
