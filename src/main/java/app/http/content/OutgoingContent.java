/*
 * Base class for all outgoing content, with defaults of no length, no content type and Ktor's
 * empty header set. Subclasses override whatever they know.
 */
package app.http.content;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;

public abstract class OutgoingContent {
    public Long getContentLength() {
        return null;
    }

    public ContentType getContentType() {
        return null;
    }

    public Headers getHeaders() {
        Headers.Companion companion = Headers.Companion;
        return companion.getEmpty();
    }
}
