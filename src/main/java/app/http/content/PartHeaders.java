/*
 * Holds a part's function and header set. The constructor also builds two Kotlin lazy wrappers
 * around PartHeaderLambda: index 0 for Content-Disposition and index 1 for Content-Type.
 */
package app.http.content;

import io.ktor.http.Headers;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;

public abstract class PartHeaders {
    public final Function0 dispositionLazy;
    public final Headers typeLazy;

    public PartHeaders(Function0 function0, Headers headers) {
        this.dispositionLazy = function0;
        this.typeLazy = headers;
        // Mode NONE takes no lock, so these wrappers are meant for single-thread access.
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartHeaderLambda(this, 0));
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartHeaderLambda(this, 1));
    }
}
