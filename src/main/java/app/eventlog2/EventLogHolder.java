/*
 * Pairs a service provider with a Json instance for code that needs both.
 */
package app.eventlog2;

import app.bottombar.KoinServiceProvider;
import kotlinx.serialization.json.Json;

public final class EventLogHolder {

    public final KoinServiceProvider api;

    public final Json json;

    public EventLogHolder(KoinServiceProvider koinServiceProvider) {
        this.api = koinServiceProvider;
        // Json.Default uses the library's default settings.
        this.json = Json.Default;
    }
}
