/*
 * Reads typed values out of a JSON message by ErrorField key and turns each absence, emptiness or
 * format problem into an SdkException carrying an SdkErrorInfo, a ResultCode and the field.
 * Required readers call requireField first and report an empty value as DATA_ELEMENT_MISSING.
 * Optional readers return null when the key is absent but report a present empty value as
 * DATA_ELEMENT_INVALID_FORMAT. Subclasses call these helpers from their JSON constructors.
 */
package threeds.message;

import android.net.Uri;
import android.os.Parcel;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.errorevent.SdkErrorInfo;
import sdk.exception.SdkException;
import atd.protocol.ErrorField;
import atd.protocol.ResultCode;
import atd.strings.StringDecoder;

class FieldReader {
    /**
     * None of the constructors keep state; the JSON and Parcel forms let subclasses chain
     * super(obj) and super(parcel).
     */
    public FieldReader() {
    }

    public FieldReader(JSONObject json) {
    }

    public FieldReader(Parcel parcel) {
    }

    /**
     * org.json getBoolean accepts a boolean or the strings true/false in any case; anything else,
     * such as 1, becomes MESSAGE_FIELD_INVALID_FORMAT.
     */
    public boolean readBoolean(JSONObject json, ErrorField field) throws SdkException {
        requireField(json, field);
        try {
            return json.getBoolean(field.getKey());
        } catch (JSONException e) {
            throw new SdkException(StringDecoder.decode(-8187557444708L) + field.getKey(),
                    SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_INVALID_FORMAT, field);
        }
    }

    /**
     * The value is read as text, so both 12 and "12" give 12. Empty text, or text equal to the
     * fixed decoded string, fails as MESSAGE_FIELD_EMPTY, and that SdkException passes through the
     * NumberFormatException handler. Text like "1.5" or beyond int range becomes
     * MESSAGE_FIELD_INVALID_FORMAT.
     */
    public int readInt(JSONObject json, ErrorField field) throws SdkException {
        requireField(json, field);
        try {
            String value = json.optString(field.getKey());
            if (value.isEmpty() || value.equalsIgnoreCase(StringDecoder.decode(-7985693981796L))) {
                throw new SdkException(StringDecoder.decode(-8007168818276L) + field.getKey(),
                        SdkErrorInfo.DATA_ELEMENT_MISSING, ResultCode.MESSAGE_FIELD_EMPTY, field);
            }
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new SdkException(StringDecoder.decode(-8067298360420L) + field.getKey(),
                    SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_INVALID_FORMAT, field);
        }
    }

    /**
     * A non-object value makes getJSONObject throw and becomes MESSAGE_FIELD_INVALID_FORMAT, and
     * an empty {} is rejected as MESSAGE_FIELD_EMPTY, so a returned object has at least one key.
     */
    public JSONObject readObject(JSONObject json, ErrorField field) throws SdkException {
        requireField(json, field);
        try {
            JSONObject result = json.getJSONObject(field.getKey());
            if (result.length() == 0) {
                throw new SdkException(StringDecoder.decode(-8307816528996L) + field.getKey(),
                        SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_EMPTY, field);
            }
            return result;
        } catch (JSONException e) {
            throw new SdkException(StringDecoder.decode(-8440960515172L) + field.getKey(),
                    SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_INVALID_FORMAT, field);
        }
    }

    /**
     * optString turns non-string values into text, e.g. 5 becomes "5", so only presence and
     * non-emptiness are checked.
     */
    public String readString(JSONObject json, ErrorField field) throws SdkException {
        requireField(json, field);
        String value = json.optString(field.getKey());

        validateNotEmpty(field, value, SdkErrorInfo.DATA_ELEMENT_MISSING);

        return value;
    }

    /**
     * Emptiness is checked before the UUID form, so an empty value reports MESSAGE_FIELD_EMPTY
     * rather than a format error.
     */
    public String readUuidString(JSONObject json, ErrorField field) throws SdkException {
        requireField(json, field);
        String value = json.optString(field.getKey());

        validateNotEmpty(field, value, SdkErrorInfo.DATA_ELEMENT_MISSING);
        validateUuid(value, field);

        return value;
    }

    /**
     * A present but empty value fails with DATA_ELEMENT_INVALID_FORMAT, unlike readString's
     * DATA_ELEMENT_MISSING.
     */
    public String readOptionalString(JSONObject json, ErrorField field) throws SdkException {
        String value = null;
        if (json.has(field.getKey())) {
            value = json.optString(field.getKey());

            validateNotEmpty(field, value, SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT);
        }
        return value;
    }

    public Uri readOptionalUri(JSONObject json, ErrorField field) throws SdkException {
        Uri value = null;
        if (json.has(field.getKey())) {
            String uriString = json.optString(field.getKey());

            validateNotEmpty(field, uriString, SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT);

            // Uri.parse does not validate, so any non-empty text is accepted.
            value = Uri.parse(uriString);
        }
        return value;
    }

    public String readOptionalUuidString(JSONObject json, ErrorField field) throws SdkException {
        String value = null;
        if (json.has(field.getKey())) {
            value = json.optString(field.getKey());

            validateNotEmpty(field, value, SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT);
            validateUuid(value, field);
        }
        return value;
    }

    /**
     * Null, zero length, or equality ignoring case with the fixed decoded string all count as
     * empty; the caller picks the SdkErrorInfo while the ResultCode is always MESSAGE_FIELD_EMPTY.
     */
    private void validateNotEmpty(ErrorField field, String value, SdkErrorInfo sdkErrorCode) throws SdkException {
        if (value == null || value.length() == 0 || value.equalsIgnoreCase(StringDecoder.decode(-8681478683748L))) {
            throw new SdkException(StringDecoder.decode(-8702953520228L) + field.getKey(),
                    sdkErrorCode, ResultCode.MESSAGE_FIELD_EMPTY, field);
        }
    }

    /**
     * has() is true for a key whose value is JSON null, so such a key passes here and is left to
     * the value checks.
     */
    private void requireField(JSONObject json, ErrorField field) throws SdkException {
        if (!json.has(field.getKey())) {
            throw new SdkException(StringDecoder.decode(-8797442800740L) + field.getKey(),
                    SdkErrorInfo.DATA_ELEMENT_MISSING, ResultCode.MESSAGE_FIELD_MISSING_REQUIRED, field);
        }
    }

    private void validateUuid(String uuidString, ErrorField field) throws SdkException {
        try {
            // UUID.fromString tolerates short groups: 1-1-1-1-1 parses but prints as
            // 00000001-0001-0001-0001-000000000001 and fails the comparison, while a difference
            // only in letter case passes.
            UUID uuid = UUID.fromString(uuidString);
            // Only the canonical textual form is accepted
            if (!uuid.toString().equalsIgnoreCase(uuidString)) {
                // Shares the parse-failure path, so both cases become
                // MESSAGE_FIELD_INVALID_FORMAT.
                throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException e) {
            throw new SdkException(StringDecoder.decode(-8574104501348L) + field.getKey(),
                    SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_INVALID_FORMAT, field);
        }
    }

}
