/*
 * Adapts a SharedFlow by putting a StateEffectMapper between it and each downstream collector. The
 * mapper's mode is fixed per instance through index and is read fresh on every collect. Each
 * collect subscribes one new mapper, so several collectors can observe the same shared source at
 * once, each with its own mapper.
 */
package app.detail.flow;

import kotlinx.coroutines.flow.SharedFlow;
import calnevik.StateEffectMapper;

/**
 * Flow that collects the wrapped source flow through a StateEffectMapper
 * whose mode is chosen by this instance's index.
 */
public final class BelnoLinSwitch implements kotlinx.coroutines.flow.Flow {

    /**
     * Chooses the StateEffectMapper mode, and the resulting modes are not contiguous. Indices 0 to
     * 3 give modes 13 to 16, indices 4 to 6 give 26 to 28, and anything else gives 29.
     */
    public final int index;
    /**
     * Shared source that is subscribed once per collect call through a newly built mapper.
     */
    public final SharedFlow source;

    public BelnoLinSwitch(SharedFlow source, int i) {
        this.index = i;
        this.source = source;
    }

    /**
     * Collects the source flow into a mapper that wraps the downstream collector.
     * Returns the suspension marker if collection suspended, otherwise Unit.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // For example, index 2 reaches case 2 and builds mode 15, while index 5 builds mode 27. An
        // index of 8 or -2 matches no case and builds mode 29.
        switch (this.index) {
            case 0:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 13);
                    Object o = this.source.collect(mapper, continuation);
                    // COROUTINE_SUSPENDED from the source's collect is returned unchanged so the
                    // caller suspends as well. Any other value means collection ended, and it is
                    // reported as Unit.
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 1:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 14);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 2:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 15);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 3:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 16);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 4:
                {
                    // Index 4 jumps to mode 26 rather than continuing the 13 to 16 run of the
                    // first four cases.
                    StateEffectMapper mapper = new StateEffectMapper(collector, 26);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 5:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 27);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            case 6:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 28);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
            // Every index outside 0 to 6 lands here, so mode 29 is also what any unexpected index
            // produces.
            default:
                {
                    StateEffectMapper mapper = new StateEffectMapper(collector, 29);
                    Object o = this.source.collect(mapper, continuation);
                    return o != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : o;
                }
        }
    }
}
