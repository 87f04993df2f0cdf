/*
 * Flow that collects an upstream flow through a TransformingCollector, which wraps the downstream
 * collector together with the transform function. kind picks the wrapper's mode: kind 0 gives mode
 * 0, kind 1 gives mode 1, and any other kind gives mode 2. A new wrapper is built on every collect
 * call, so separate collections share only upstream and transform.
 */
package app.cache;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TaggedFlow
implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Function1 transform;

    public TaggedFlow(Flow upstream, Function1 transform, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            default: {
                TransformingCollector transformingCollector = new TransformingCollector(flowCollector, this.transform, 2);
                Object result = this.upstream.collect(transformingCollector, continuation);
                // The suspended marker is passed back unchanged so the caller suspends; any other
                // upstream result is replaced by Unit. Example: kind 7 takes the default branch,
                // builds mode 2, and returns Unit if upstream finishes without suspending.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }
            case 1: {
                TransformingCollector transformingCollector = new TransformingCollector(flowCollector, this.transform, 1);
                Object result = this.upstream.collect(transformingCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return result;
            }
            // Kind 0 falls through the empty case to the code after the switch.
            case 0: 
        }
        TransformingCollector transformingCollector = new TransformingCollector(flowCollector, this.transform, 0);
        Object result = this.upstream.collect(transformingCollector, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
        return result;
    }
}
