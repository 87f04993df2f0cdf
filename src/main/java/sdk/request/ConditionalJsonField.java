/*
 * Base for request fields that each hold one key and one value fixed at construction. toJson
 * writes that pair into a JSONObject only when the subclass's isValid accepts the value.
 * Subclasses decide validity, and may also fix the key or value in their own constructors.
 */
package sdk.request;

import atd.json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConditionalJsonField<T> implements JsonSerializable {
    private final String key;
    private final T value;

    public ConditionalJsonField(String key, T value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // isValid is given the stored value, so a rejected value yields an empty object instead of
        // a key with a bad value; whether null is rejected depends on the subclass.
        if (isValid(getValue())) {
            json.put(getKey(), getValue());
        }

        return json;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public abstract boolean isValid(T value);
}
