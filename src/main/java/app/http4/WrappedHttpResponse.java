/*
 * Presents an existing Ktor HttpResponse under a different call. Timing, version and status are
 * read from response. The call, request data, body channel and coroutine context come from the
 * values given at construction. The body is never read from response directly: each
 * getContentChannel call runs bodyProvider on response, so the provider decides which channel a
 * reader gets.
 */
package app.http4;

import app.coroutines.context.CoroutineContextBase;
import io.ktor.http.HttpProtocolVersion;
import app.dispatch.HeaderList;
import app.dispatch.ResponseStatus;
import app.state.modifier.BririNo;
import gmtdate.GmtDate;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;

public final class WrappedHttpResponse extends HttpResponse {
    public final CoroutineContextBase callContext;
    public final ClientCallWrapper requestWrapper;
    public final HttpResponse response;
    public final BririNo bodyProvider;
    public final HeaderList requestData;

    public WrappedHttpResponse(ClientCallWrapper clientCallWrapper, HttpResponse httpResponse, BririNo bririNo, HeaderList headerList) {
        this.requestWrapper = clientCallWrapper;
        this.response = httpResponse;
        this.bodyProvider = bririNo;
        this.requestData = headerList;
        // Read once from response at construction, and getCoroutineContext returns this reference
        // unchanged.
        this.callContext = httpResponse.getCoroutineContext();
    }

    @Override // io.ktor.client.statement.HttpResponse
    public HeaderList getRequestData() {
        return this.requestData;
    }

    @Override // io.ktor.client.statement.HttpResponse
    public ByteReadChannel getContentChannel() {
        // Runs bodyProvider anew on every call and casts its result to ByteReadChannel. Whether
        // repeated calls yield the same channel depends on the provider.
        return (ByteReadChannel) this.bodyProvider.invoke(this.response);
    }

    @Override // io.ktor.client.statement.HttpResponse
    public ResponseConverter getCall() {
        return this.requestWrapper;
    }

    @Override // io.ktor.client.statement.HttpResponse
    public GmtDate getRequestTime() {
        return this.response.getRequestTime();
    }

    @Override // io.ktor.client.statement.HttpResponse
    public GmtDate getResponseTime() {
        return this.response.getResponseTime();
    }

    @Override // io.ktor.client.statement.HttpResponse
    public HttpProtocolVersion getVersion() {
        return this.response.getVersion();
    }

    @Override // io.ktor.client.statement.HttpResponse
    public ResponseStatus getStatus() {
        return this.response.getStatus();
    }

    @Override // io.ktor.client.statement.HttpResponse
    public CoroutineContextBase getCoroutineContext() {
        return this.callContext;
    }
}
