/*
 * Holds the state of a suspended ConfirmZipState.load call. It carries a store reference, a
 * LoadEntry, the current item, an Iterator and a Serializable source across suspension points, and
 * resuming calls load again with this object.
 */
package app.flow4;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public Object value;
    public int label;
    public ConfirmZipState store;
    public LoadEntry entry;
    public Object item;
    public Iterator iterator;
    public Serializable source;
    public Object result;

    public LoadState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
