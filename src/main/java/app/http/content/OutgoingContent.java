package app.http.content;

import app.dispatch.ContentType;
import io.ktor.http.EmptyHeaders;
import app.dispatch.Headers;

public abstract class OutgoingContent {
    /**
     * Null means the length is unknown; override when it is known.
     */
    public Long getContentLength() {
        return null;
    }

    public ContentType getContentType() {
        return null;
    }

    public Headers getHeaders() {
        Headers.Companion companion = Headers.Companion;
        return EmptyHeaders.INSTANCE;
    }
}
