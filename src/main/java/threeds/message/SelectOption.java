/*
 * Holds one selectable option as a key and a display value, parsed from a JSON object and parceled
 * as two strings. SelectChallengeInfo builds its option list through parseList.
 */
package threeds.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SelectOption extends FieldReader implements Parcelable {
    public static final Parcelable.Creator<SelectOption> CREATOR = new Parcelable.Creator<SelectOption>() {
        @Override
        public SelectOption createFromParcel(Parcel p) {
            return new SelectOption(p);
        }

        @Override
        public SelectOption[] newArray(int size) {
            return new SelectOption[size];
        }
    };
    private final String key;
    private final String value;

    // Each option is a single-entry object mapping its key to its display value
    public SelectOption(JSONObject obj) throws JSONException {
        super(obj);
        // Only the first key the iterator yields is used and other entries are ignored; for
        // {"1":"Email"} the key is "1" and the value "Email". An empty object makes next() throw
        // NoSuchElementException, which is not a JSONException.
        key = obj.keys().next();
        value = obj.getString(key);
    }

    /**
     * Builds options in array order; an element that is not an object throws JSONException and
     * stops the whole parse.
     */
    public static List<SelectOption> parseList(JSONArray array) throws JSONException {
        List<SelectOption> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject nextObject = array.getJSONObject(i);
            list.add(new SelectOption(nextObject));
        }
        return list;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal when both key and value match, with null matching null; hashCode mixes the same two
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SelectOption.class != o.getClass()) {
            return false;
        }

        SelectOption that = (SelectOption) o;

        if (key != null ? !key.equals(that.key) : that.key != null) {
            return false;
        }

        return value != null ? value.equals(that.value) : that.value == null;

    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Key then value, the order the Parcel constructor reads them; FieldReader holds no state, so
     * nothing else is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    public SelectOption(Parcel in) {
        super(in);
        this.key = in.readString();
        this.value = in.readString();
    }

    public String getKey() {
        return key;
    }
}
