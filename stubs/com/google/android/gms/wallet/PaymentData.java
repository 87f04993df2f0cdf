// Stand-in for Google Pay's payment result (Play Services Wallet, a payment service outside the app that the
// registry does not serve). The wallet is never available here, so no result ever comes back.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** Reads the payment result that the wallet put into an activity result; with no wallet there is none. */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    /** The result as the wallet's JSON text. */
    public String toJson() {
        return json;
    }
}
