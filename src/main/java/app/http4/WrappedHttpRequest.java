package app.http4;

import io.ktor.util.Attributes;
import app.coroutines.context.CoroutineContextBase;
import app.dispatch.AuthUri;
import app.dispatch.ContentTypes;
import app.dispatch.HeaderList;
import app.http.content.OutgoingContent;
import app.http.response.HttpRequest;

/**
 * Forwards every member to delegate except getCallContext. That one returns requestWrapper, so the
 * request belongs to the wrapping call.
 */
public final class WrappedHttpRequest implements HttpRequest {
    public final HttpRequest delegate;
    public final ClientCallWrapper requestWrapper;

    public WrappedHttpRequest(ClientCallWrapper clientCallWrapper, HttpRequest httpRequest) {
        this.delegate = httpRequest;
        this.requestWrapper = clientCallWrapper;
    }

    @Override // app.http.response.HttpRequest
    public HeaderList getCall() {
        return this.delegate.getCall();
    }

    @Override // app.http.response.HttpRequest
    public ResponseConverter getCallContext() {
        // Delegating here would link the request to the wrapped call instead of requestWrapper.
        return this.requestWrapper;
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
