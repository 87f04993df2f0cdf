/*
 * One message extension: a name, an id, a criticality flag and a data object. parseAll turns a
 * JSON array into a list, skipping entries that are not objects. The JSON constructor checks each
 * field in order and throws SdkException at the first failure. toJson writes the four fields back
 * under the same keys, and getVersion reads a version from inside the data object.
 */
package threeds.message;

import static atd.fields.ErrorDetail.MESSAGE_EXTENSION_IS_CRITICAL;
import static atd.fields.ErrorDetail.MESSAGE_FIELD_TOO_LONG;
import static atd.fields.ErrorField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR;
import static atd.fields.ErrorField.MESSAGE_EXTENSION_DATA;
import static atd.fields.ErrorField.MESSAGE_EXTENSION_ID;
import static atd.fields.ErrorField.MESSAGE_EXTENSION_NAME;
import static atd.fields.ErrorField.MESSAGE_EXTENSION_VERSION;
import static sdk.errorevent.SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT;
import static sdk.errorevent.SdkErrorInfo.MESSAGE_EXTENSION_MISSING;

import sdk.exception.SdkException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageExtension extends FieldReader {
    private final String name;
    private final String id;
    private final boolean critical;
    private final JSONObject data;

    public MessageExtension(String name, String id, boolean critical, JSONObject data) {
        this.name = name;
        this.id = id;
        this.critical = critical;
        this.data = data;
    }

    /**
     * The first invalid object throws, and the extensions already parsed are dropped along with
     * the list.
     */
    public static List<MessageExtension> parseAll(JSONArray arr) throws SdkException {
        List<MessageExtension> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            // optJSONObject returns null for entries that are not objects, which are skipped
            // without error; for example, an array of one object and the number 5 yields one
            // extension.
            JSONObject elem = arr.optJSONObject(i);
            if (elem != null) {
                list.add(new MessageExtension(elem));
            }
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        // Returns null both when there is no data object and when the version cannot be read,
        // because the SdkException is swallowed.
        if (data == null) {
            return null;
        }
        try {
            return readString(data, MESSAGE_EXTENSION_VERSION);
        } catch (SdkException ignored) {
            return null;
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(MESSAGE_EXTENSION_NAME.getKey(), name);
        json.put(MESSAGE_EXTENSION_ID.getKey(), id);
        json.put(MESSAGE_EXTENSION_CRITICALITY_INDICATOR.getKey(), critical);
        json.put(MESSAGE_EXTENSION_DATA.getKey(), data);

        return json;
    }

    public MessageExtension(JSONObject json) throws SdkException {
        name = readString(json, MESSAGE_EXTENSION_NAME);
        // Lengths are counted in Java chars: 64 is accepted and 65 throws. Because checks run in
        // field order, a too-long name is reported even if later fields are also bad.
        if (name.length() > 64) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-7204009933924L),
                    DATA_ELEMENT_INVALID_FORMAT,
                    MESSAGE_FIELD_TOO_LONG,
                    MESSAGE_EXTENSION_NAME
            );
        }
        id = readString(json, MESSAGE_EXTENSION_ID);
        if (id.length() > 64) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-7294204247140L),
                    DATA_ELEMENT_INVALID_FORMAT,
                    MESSAGE_FIELD_TOO_LONG,
                    MESSAGE_EXTENSION_ID
            );
        }
        critical = readBoolean(json, MESSAGE_EXTENSION_CRITICALITY_INDICATOR);
        // Any extension marked critical is rejected outright, and it is reported as a missing
        // extension rather than as a format error.
        if (critical) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-7384398560356L),
                    MESSAGE_EXTENSION_MISSING,
                    MESSAGE_EXTENSION_IS_CRITICAL
            );
        }
        data = readObject(json, MESSAGE_EXTENSION_DATA);
        // The limit applies to the compact JSON text from toString, so data serializing to 8059
        // characters passes and 8060 throws.
        if (data.toString().length() > 8059) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-7560492219492L),
                    DATA_ELEMENT_INVALID_FORMAT,
                    MESSAGE_FIELD_TOO_LONG,
                    MESSAGE_EXTENSION_DATA
            );
        }
    }

    public static final String
            NAME_KEY = atd.strings.StringDecoder.decode(-7650686532708L),
            ID_KEY = atd.strings.StringDecoder.decode(-7689341238372L),
            DATA_KEY = atd.strings.StringDecoder.decode(-7753765747812L);

    public JSONObject getData() {
        return data;
    }
}
