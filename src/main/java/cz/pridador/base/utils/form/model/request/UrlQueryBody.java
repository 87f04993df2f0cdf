package cz.pridador.base.utils.form.model.request;

import java.util.List;

import stdlib.IntentEvent;

/**
 * The flag selects a variant of the query parameters returned for the request.
 */
public interface UrlQueryBody {
    List<IntentEvent> getUrlQueryBody(boolean flag);
}
