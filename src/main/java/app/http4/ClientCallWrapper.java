package app.http4;

import io.ktor.client.HttpClient;

/**
 * Adds nothing to ResponseConverter; it only passes the client to the superclass.
 */
public final class ClientCallWrapper extends ResponseConverter {
    public ClientCallWrapper(HttpClient httpClient) {
        super(httpClient);
    }
}
