/*
 * Concrete string field with its own fixed key; for example, a value of "" or null makes toJson
 * return an empty object.
 */
package sdk.request;

import android.text.TextUtils;

public class OptionalStringField extends ConditionalJsonField<String> {

    public OptionalStringField(String value) {
        super(atd.strings.StringDecoder.decode(-6100203338852L), value);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }
}
