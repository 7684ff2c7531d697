package com.solnevik.ralrolio.billing;

public interface BillingCallback {
}
