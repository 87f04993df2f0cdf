/*
 * A no-argument function that builds something from one payment payload string, chosen by kind.
 * Kind 0 gives a VIEW Intent carrying the payload, kind 1 gives a PaymentQrRequest, and any other
 * kind gives a Compose state holding editable text.
 */
package app.intent.payment;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import app.screen.PaymentQrRequest;

import textinput.TextInputValue;

import textrange.TextRanges;

import androidx.compose.runtime.Composer;

public final class SpaydPayloadProvider implements Function0 {
    public final int kind;
    public final String payload;

    public SpaydPayloadProvider(String str, int i) {
        this.kind = i;
        this.payload = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The payload travels as the "spayd" extra, and the MIME type names the short
                // payment descriptor format, so a VIEW handler registered for that type can pick
                // it up.
                intent.putExtra("spayd", payload);
                intent.setType("application/x-shortpaymentdescriptor");
                return intent;
            case 1:
                return new PaymentQrRequest(payload);
            default:
                // text state with the cursor placed after the payload
                int length = payload.length();
                // Packing the length with itself gives an empty range; for example, a 12-character
                // payload packs (12, 12). Structural equality means that writing an equal value
                // later does not notify readers.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextInputValue(payload, 4, TextRanges.pack(length, length)), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
