/*
 * Saves the collector, node and index of a suspended SwitchingCollector.emit so that call can
 * continue from where it paused.
 */
package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.SwitchingCollector;

public final class ConfigLoaderContinuation extends ContinuationImpl {
    public final SwitchingCollector owner;
    public FlowCollector collector;
    public ConfigNode node;
    public Object result;
    public int index;
    public int state;

    public ConfigLoaderContinuation(SwitchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, then calls emit again with null as
        // the value and this object as the continuation.
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
