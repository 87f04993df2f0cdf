package app.http.content;

import dispatch.HeaderValues;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;

public abstract class PartHeaders {
    public final Function0 dispositionLazy;
    public final HeaderValues typeLazy;

    public PartHeaders(Function0 function0, HeaderValues headers) {
        this.dispositionLazy = function0;
        this.typeLazy = headers;
        // Mode NONE uses no locking, so these lazies must not be first read from several threads
        // at once.
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartHeaderLambda(this, 0));
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartHeaderLambda(this, 1));
    }
}
