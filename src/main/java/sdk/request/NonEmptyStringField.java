/*
 * Abstract string field with a key fixed by this class, written to JSON only when its value is
 * neither null nor empty.
 */
package sdk.request;

import android.text.TextUtils;

public abstract class NonEmptyStringField extends ConditionalJsonField<String> {

    public NonEmptyStringField(String value) {
        super(atd.strings.StringDecoder.decode(-6018598960228L), value);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }
}
