package atd.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request part that writes itself as a JSON object (ConditionalJsonField and its subclasses).
 */
public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
