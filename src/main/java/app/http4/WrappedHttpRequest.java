/*
 * Re-parents a Ktor request onto a ClientCallWrapper. Navigation from this request to its call
 * reaches requestWrapper, while headers, attributes, content, coroutine context, method and url
 * are read live from the original request on each call. Both references are final and set only by
 * the constructor.
 */
package app.http4;

import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;
import io.ktor.http.Url;
import io.ktor.http.HttpMethod;
import io.ktor.http.Headers;
import io.ktor.client.call.HttpClientCall;
import io.ktor.http.content.OutgoingContent;
import io.ktor.client.request.HttpRequest;

/**
 * Forwards every member to delegate except getCall. That one returns requestWrapper, so the
 * request belongs to the wrapping call.
 */
public final class WrappedHttpRequest implements HttpRequest {
    /**
     * Every getter other than getCall reads from here, so a null delegate makes them throw.
     */
    public final HttpRequest delegate;
    public final ClientCallWrapper requestWrapper;

    public WrappedHttpRequest(ClientCallWrapper clientCallWrapper, HttpRequest httpRequest) {
        this.delegate = httpRequest;
        this.requestWrapper = clientCallWrapper;
    }

    @Override // io.ktor.client.request.HttpRequest
    public Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override // io.ktor.client.request.HttpRequest
    public HttpClientCall getCall() {
        // Returns requestWrapper, not delegate's own call, so code moving from this request to its
        // call sees the wrapper.
        return this.requestWrapper;
    }

    @Override // io.ktor.client.request.HttpRequest
    public Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override // io.ktor.client.request.HttpRequest
    public OutgoingContent getContent() {
        return this.delegate.getContent();
    }

    @Override // io.ktor.client.request.HttpRequest
    public CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override // io.ktor.client.request.HttpRequest
    public HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override // io.ktor.client.request.HttpRequest
    public Url getUrl() {
        return this.delegate.getUrl();
    }
}
