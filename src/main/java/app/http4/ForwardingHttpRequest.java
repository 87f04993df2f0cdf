package app.http4;

import io.ktor.util.Attributes;
import app.coroutines.context.CoroutineContextBase;
import app.dispatch.AuthUri;
import app.dispatch.ContentTypes;
import app.dispatch.HeaderList;
import app.http.content.OutgoingContent;
import app.http.response.HttpRequest;

/**
 * Forwards every member to delegate except getCallContext, which returns the ByteArrayResponse
 * wrapper.
 */
public final class ForwardingHttpRequest implements HttpRequest {
    public final HttpRequest delegate;
    public final ByteArrayResponse wrapper;

    public ForwardingHttpRequest(ByteArrayResponse byteArrayResponse, HttpRequest httpRequest) {
        this.delegate = httpRequest;
        this.wrapper = byteArrayResponse;
    }

    @Override // app.http.response.HttpRequest
    public HeaderList getCall() {
        return this.delegate.getCall();
    }

    @Override // app.http.response.HttpRequest
    public ResponseConverter getCallContext() {
        // Delegating here would link the request to the wrapped call instead of wrapper.
        return this.wrapper;
    }

    @Override // app.http.response.HttpRequest
    public Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override // app.http.response.HttpRequest
    public OutgoingContent getContent() {
        return this.delegate.getContent();
    }

    @Override // app.http.response.HttpRequest
    public CoroutineContextBase getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override // app.http.response.HttpRequest
    public ContentTypes getMethod() {
        return this.delegate.getMethod();
    }

    @Override // app.http.response.HttpRequest
    public AuthUri getUrl() {
        return this.delegate.getUrl();
    }
}
