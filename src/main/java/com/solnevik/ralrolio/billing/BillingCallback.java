/*
 * Billing result contract: two required methods and two optional no-op defaults.
 */
package com.solnevik.ralrolio.billing;

public interface BillingCallback {
    void onConsumeSuccess(String purchaseRawData);

    void onError();

    default void onCancel() {
    }

    default void onSeverError() {
    }
}
