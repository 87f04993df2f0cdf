/*
 * Part headers that keep the first function they are given in headersLazy and pass the second
 * function, with the header set, on to PartHeaders.
 */
package app.http.content;

import io.ktor.http.Headers;
import kotlin.jvm.functions.Function0;

public final class LazyPartHeaders extends PartHeaders {
    public final Function0 headersLazy;

    public LazyPartHeaders(Function0 function0, Function0 function02, Headers headers) {
        super(function02, headers);
        this.headersLazy = function0;
    }
}
