/*
 * Immutable pair of SDK transaction id and transaction status, returned through the
 * CompletionEvent interface. toString joins two constant labels with the two values.
 */
package threeds.protocol;

import com.adyen.threeds2.CompletionEvent;

/**
 * Implementation of the data returned at the end of any 3DS2 transaction.
 */
public final class CompletionEventImpl implements CompletionEvent {

    private final String sdkTransactionId;
    private final String transactionStatus;

    public CompletionEventImpl(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    @Override
    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    @Override
    public String getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    public String toString() {
        // A null value prints as the text null, because string concatenation converts it.
        return atd.strings.StringDecoder.decode(-867318455598180L)
                + getSDKTransactionID()
                + atd.strings.StringDecoder.decode(-867404354944100L)
                + getTransactionStatus();
    }
}
