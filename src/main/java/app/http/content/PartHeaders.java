package app.http.content;

import dispatch.HeaderValues;
import lazy.LazyUtils;
import functions.Function0;
import core.LazyThreadSafetyMode;

public abstract class PartHeaders {
    public final Function0 dispositionLazy;
    public final HeaderValues typeLazy;

    public PartHeaders(Function0 function0, HeaderValues headers) {
        this.dispositionLazy = function0;
        this.typeLazy = headers;
        // Mode NONE uses no locking, so these lazies must not be first read from several threads
        // at once.
        LazyUtils.createLazy(LazyThreadSafetyMode.NONE, new PartHeaderLambda(this, 0));
        LazyUtils.createLazy(LazyThreadSafetyMode.NONE, new PartHeaderLambda(this, 1));
    }
}
