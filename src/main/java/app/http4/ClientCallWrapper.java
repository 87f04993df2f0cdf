/*
 * Subclasses Ktor's HttpClientCall, passing the client straight to the superclass constructor.
 */
package app.http4;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

public final class ClientCallWrapper extends HttpClientCall {
    public ClientCallWrapper(HttpClient httpClient) {
        super(httpClient);
    }
}
