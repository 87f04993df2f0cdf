/*
 * HttpRequest view over an HttpRequestData, for code that needs a request object when no client
 * call exists. Method, URL, headers, body and attributes are read once in the constructor and
 * returned as stored. getCall always throws IllegalStateException.
 */
package http.cache;

import io.ktor.http.Url;

import io.ktor.http.HttpMethod;

import io.ktor.http.Headers;

import io.ktor.http.content.OutgoingContent;

import io.ktor.client.request.HttpRequest;

import kotlin.coroutines.CoroutineContext;

import io.ktor.util.Attributes;

import io.ktor.client.call.HttpClientCall;

import io.ktor.client.request.HttpRequestData;

public final class RequestData implements HttpRequest {
    public final HttpMethod method;
    public final Url url;
    public final Headers headers;
    public final OutgoingContent content;
    public final Attributes attributes;

    /**
     * Copies the builder's current values.
     */
    public RequestData(HttpRequestData requestBuilder) {
        this.method = requestBuilder.getMethod();
        this.url = requestBuilder.getUrl();
        this.attributes = requestBuilder.getAttributes();
        this.content = requestBuilder.getBody();
        this.headers = requestBuilder.getHeaders();
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public HttpClientCall getCall() {
        // No HttpClientCall stands behind this request, so any caller that needs one fails here
        // instead of receiving null.
        throw new IllegalStateException("This request has no call");
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public OutgoingContent getContent() {
        return this.content;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegates to the HttpRequest interface's default getCoroutineContext rather than storing
        // a context of its own.
        return HttpRequest.super.getCoroutineContext();
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public Url getUrl() {
        return this.url;
    }
}
