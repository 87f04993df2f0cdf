/*
 * Error message response. After the common fields are read, it reads five error fields with
 * readString, and any of these reads can end construction with an SdkException. Code, description
 * and detail are exposed through getters.
 */
package threeds.message;

import static atd.fields.ErrorField.ERROR_CODE;
import static atd.fields.ErrorField.ERROR_COMPONENT;
import static atd.fields.ErrorField.ERROR_DESCRIPTION;
import static atd.fields.ErrorField.ERROR_DETAIL;
import static atd.fields.ErrorField.ERROR_MESSAGE_TYPE;

import sdk.exception.SdkException;
import atd.fields.ErrorField;

import org.json.JSONObject;

public class ErrorResponse extends AbstractResponse {
    private final String errorCode;
    private final String errorComponent;
    private final String errorDescription;
    private final String errorDetail;
    private final String errorMessageType;

    public ErrorResponse(JSONObject json) throws SdkException {
        super(json);
        errorCode = readString(json, ERROR_CODE);
        errorComponent = readString(json, ERROR_COMPONENT);
        errorDescription = readString(json, ERROR_DESCRIPTION);
        errorDetail = readString(json, ERROR_DETAIL);
        errorMessageType = readString(json, ERROR_MESSAGE_TYPE);
    }

    @Override
    public boolean isChallenge() {
        return false;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    @Override
    public String readField(JSONObject json, ErrorField field) throws SdkException {
        return readOptionalUuidString(json, field);
    }
}
