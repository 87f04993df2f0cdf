/*
 * Request part that writes its own fields into a caller-supplied JSON object builder.
 */
package cz.pridador.base.utils.form.model.request;

import kotlinx.serialization.json.JsonObjectBuilder;

public interface JsonBodyPartKtor {
    void addToJsonObject(JsonObjectBuilder jsonObjectBuilder);
}
