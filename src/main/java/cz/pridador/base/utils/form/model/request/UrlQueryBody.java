/*
 * Request body rendered as string name-value pairs for a URL query.
 */
package cz.pridador.base.utils.form.model.request;

import java.util.List;

import kotlin.Pair;

public interface UrlQueryBody {
    List<Pair<String, String>> getUrlQueryBody(boolean flag);
}
