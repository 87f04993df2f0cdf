package http.cache;

import app.dispatch.AuthUri;

import app.dispatch.ContentTypes;

import app.dispatch.HeaderList;

import app.dispatch.Headers;

import app.http.content.OutgoingContent;

import app.http.response.HttpRequest;

import app.core.HashCombiner;

import app.coroutines.context.CoroutineContextBase;

import io.ktor.util.Attributes;

import client.HttpCall;

import request.RequestBuilder;

public final class RequestData implements HttpRequest {
    public final ContentTypes method;
    public final AuthUri url;
    public final HeaderList headers;
    public final OutgoingContent content;
    public final Attributes attributes;

    /**
     * Copies the builder's current values; a builder field of another type fails here with
     * ClassCastException.
     */
    public RequestData(RequestBuilder requestBuilder) {
        this.method = (ContentTypes) requestBuilder.method;
        this.url = (AuthUri) requestBuilder.url;
        this.attributes = (Attributes) requestBuilder.attributes;
        this.content = (OutgoingContent) requestBuilder.body;
        // Cast to Headers but exposed through the HeaderList interface.
        this.headers = (Headers) requestBuilder.headers;
    }

    @Override
    public HeaderList getHeaders() {
        return this.headers;
    }

    /**
     * No call is attached to this request, so this always throws.
     */
    @Override
    public HttpCall getCall() {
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

    /**
     * Computed on each access; nothing is cached in this object.
     */
    @Override
    public CoroutineContextBase getCoroutineContext() {
        return HashCombiner.coroutineContextOf(this);
    }

    @Override
    public ContentTypes getMethod() {
        return this.method;
    }

    @Override
    public AuthUri getUrl() {
        return this.url;
    }
}
