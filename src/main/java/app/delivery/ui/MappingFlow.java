/*
 * A Flow whose collect subscribes to a SharedFlow source, handing it a DistinctChangeCollector
 * built from the downstream collector, the state store, the navigation controller and the key. The
 * kind chooses that collector's mode: 0 gives mode 0 and every other kind gives mode 1. Nothing is
 * subscribed until collect is called. Each call builds its own collector, so separate collections
 * share the source but not the wrapper.
 */
package app.delivery.ui;

import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class MappingFlow implements Flow {
    public final int kind;
    public final SharedFlow source;
    public final MutableState store;
    public final NavController handler;
    public final String key;

    public MappingFlow(SharedFlow source, MutableState store, NavController handler, String key, int kind) {
        this.kind = kind;
        this.source = source;
        this.store = store;
        this.handler = handler;
        this.key = key;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0: {
                String key = this.key;
                MutableState store = this.store;
                NavController handler = this.handler;
                DistinctChangeCollector changeCollector = new DistinctChangeCollector(collector, store, handler, key, 0);
                // The source's collect may return the suspension marker, which is handed back
                // unchanged so the coroutine machinery resumes the caller later. Any other result
                // is replaced by Unit.
                result = this.source.collect(changeCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    return result;
                }
                return result;
            }
            default: {
                String key = this.key;
                MutableState store = this.store;
                NavController handler = this.handler;
                DistinctChangeCollector changeCollector = new DistinctChangeCollector(collector, store, handler, key, 1);
                result = this.source.collect(changeCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    return result;
                }
                return result;
            }
        }
    }
}
