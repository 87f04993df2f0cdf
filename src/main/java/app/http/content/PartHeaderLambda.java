/*
 * Parses one header from a part's header set into a Ktor value object when invoked. PartHeaders
 * builds one instance per index and wraps each in a Kotlin lazy, so parsing runs only on the first
 * read of that wrapper.
 */
package app.http.content;

import io.ktor.http.ContentDisposition;
import io.ktor.http.ContentType;
import io.ktor.http.HeaderValue;
import io.ktor.http.HttpHeaderValueParserKt;
import kotlin.jvm.functions.Function0;
import io.ktor.http.Headers;

// Lazily parses the Content-Disposition (index 0) or Content-Type (other index) header of a part.
public final class PartHeaderLambda implements Function0 {
    /**
     * Any value other than 0, including negatives, selects the Content-Type branch.
     */
    public final int index;
    /**
     * Its typeLazy field supplies the headers, and invoke reads them on every call.
     */
    public final PartHeaders parent;

    public PartHeaderLambda(PartHeaders parent, int i) {
        this.index = i;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Headers headers = this.parent.typeLazy;
                // A missing header yields null rather than an error. Headers.get returns only the
                // first value stored under the name.
                String first = headers.get("Content-Disposition");
                if (first != null) {
                    ContentDisposition.Companion companion = ContentDisposition.Companion;
                    // The header can hold several comma-separated values; only the first parsed
                    // one is kept, and first() throws if parsing yields none.
                    HeaderValue parsedHeader = kotlin.collections.CollectionsKt.first(HttpHeaderValueParserKt.parseHeaderValue(first));
                    return new ContentDisposition(parsedHeader.getValue(), parsedHeader.getParams());
                }
                return null;
            default:
                Headers headers2 = this.parent.typeLazy;
                String first2 = headers2.get("Content-Type");
                if (first2 != null) {
                    ContentType.Companion contentType = ContentType.Companion;
                    // A malformed value makes parse throw, and that exception leaves invoke
                    // unchanged.
                    return ContentType.Companion.parse(first2);
                }
                return null;
        }
    }
}
