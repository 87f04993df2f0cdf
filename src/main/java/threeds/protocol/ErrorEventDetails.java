/*
 * Immutable holder for an error's transaction id, code, description and details, exposed through
 * the ErrorMessage interface. Values are stored as given, without null checks.
 */
package threeds.protocol;

import com.adyen.threeds2.ErrorMessage;

/**
 * Implementation of the data returned when a 3DS2 error occurs.
 */
public final class ErrorEventDetails implements ErrorMessage {

    private final String transactionId;
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;

    public ErrorEventDetails(String transactionId, String errorCode, String errorDescription,
            String errorDetails) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String getErrorDetails() {
        return errorDetails;
    }

    @Override
    public String getTransactionID() {
        return transactionId;
    }

    @Override
    public String toString() {
        // Builds one string by alternating constant labels with the four values in the order id,
        // code, description, details; a null value appears as null.
        return atd.strings.StringDecoder.decode(-867494549257316L)
                + getTransactionID()
                + atd.strings.StringDecoder.decode(-867567563701348L)
                + getErrorCode()
                + atd.strings.StringDecoder.decode(-867623398276196L)
                + getErrorDescription()
                + atd.strings.StringDecoder.decode(-867709297622116L)
                + getErrorDetails();
    }
}
