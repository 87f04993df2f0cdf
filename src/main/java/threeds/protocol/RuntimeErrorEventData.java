/*
 * Immutable holder for a runtime error's code, message and additional details, returned through
 * the RuntimeErrorEvent interface.
 */
package threeds.protocol;

import com.adyen.threeds2.RuntimeErrorEvent;

/**
 * Implementation of the data included in a {@link com.adyen.threeds2.RuntimeErrorEvent}.
 */
public final class RuntimeErrorEventData implements RuntimeErrorEvent {

    private final String errorCode;
    private final String errorMessage;
    private final String additionalDetails;

    public RuntimeErrorEventData(String errorCode, String errorMessage, String additionalDetails) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.additionalDetails = additionalDetails;
    }

    @Override
    public String getAdditionalDetails() {
        return additionalDetails;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // Only the code and message appear in this text, so additionalDetails must be read through
        // its getter.
        return atd.strings.StringDecoder.decode(-867778017098852L)
                + getErrorCode()
                + atd.strings.StringDecoder.decode(-867833851673700L)
                + getErrorMessage();
    }
}
