/*
 * Adapts an upstream flow for collection: each collect wraps the downstream collector in a new
 * LockerKeyFilter built with the stored key and a variant number taken from mode, then collects
 * the upstream into that wrapper. Modes 0, 1 and 2 pass their own number; every other mode passes
 * 4, so mode 3 and mode 7 both yield variant 4.
 */
package app.obtenex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SampledFlow implements Flow {
    /**
     * Read on every collect; a fresh LockerKeyFilter is made for each call, so two collections
     * never share one.
     */
    public final /* synthetic */ int mode;

    public final /* synthetic */ Flow upstream;

    public final /* synthetic */ String key;

    public /* synthetic */ SampledFlow(Flow flow, String str, int i) {
        this.mode = i;
        this.upstream = flow;
        this.key = str;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object objCollect = this.upstream.collect(new LockerKeyFilter(flowCollector, this.key, 0), continuation);
                // The suspension marker goes back as is so the caller suspends too; any other
                // upstream result is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.upstream.collect(new LockerKeyFilter(flowCollector, this.key, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.upstream.collect(new LockerKeyFilter(flowCollector, this.key, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            default:
                Object objCollect4 = this.upstream.collect(new LockerKeyFilter(flowCollector, this.key, 4), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
        }
    }
}
