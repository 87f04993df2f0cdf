package app.http.content;

import dispatch.ContentDisposition;
import app.dispatch.ContentType;
import dispatch.ParsedHeader;
import parsing.HeaderValueParsing;
import util.ResultUtils;
import kotlin.jvm.functions.Function0;
import stringvalues.HeaderMap;

// Lazily parses the Content-Disposition (index 0) or Content-Type (other index) header of a part.
public final class PartHeaderLambda implements Function0 {
    public final int index;
    public final PartHeaders parent;

    public PartHeaderLambda(PartHeaders parent, int i) {
        this.index = i;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                HeaderMap headers = this.parent.typeLazy;
                String first = headers.getFirst("Content-Disposition");
                if (first != null) {
                    int i = ContentDisposition.FLAGS;
                    // Only the first parsed value is used; its value and parameters become the
                    // disposition.
                    ParsedHeader parsedHeader = (ParsedHeader) collections.ListExtensions.firstItem(HeaderValueParsing.parseHeaderValues(first));
                    return new ContentDisposition(parsedHeader.value, parsedHeader.params);
                }
                // A missing Content-Disposition header yields null, not a default disposition.
                return null;
            default:
                HeaderMap headers2 = this.parent.typeLazy;
                String first2 = headers2.getFirst("Content-Type");
                if (first2 != null) {
                    ContentType contentType = ContentType.DEFAULT;
                    // The raw Content-Type text is parsed as given; when the header is absent,
                    // null is returned instead.
                    return ResultUtils.parseContentType(first2);
                }
                return null;
        }
    }
}
