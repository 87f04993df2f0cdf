/*
 * Wraps an upstream flow so that each collect runs it through a new MappingFlowCollector carrying
 * the caller's collector, the place view model and a mode of 0 or 1 taken from kind.
 */
package app.guide.flow;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel;

/** Collects the upstream flow through a {@link MappingFlowCollector} selected by {@code kind}. */
public final class SwitchingFlow implements kotlinx.coroutines.flow.Flow {


    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0:
                MappingFlowCollector collector1 = new MappingFlowCollector(flowCollector, place, 0);
                // A suspension from upstream collection is passed up unchanged; any other result
                // becomes Unit.
                Object collectResult = upstream.collect(collector1, completion);
                return collectResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : kotlin.Unit.INSTANCE;
            // Any kind other than 0, negative values included, selects mode 1.
            default:
                MappingFlowCollector collector2 = new MappingFlowCollector(flowCollector, place, 1);
                Object collectResult2 = upstream.collect(collector2, completion);
                return collectResult2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult2 : kotlin.Unit.INSTANCE;
        }
    }

    /**
     * No checks are made here; a null upstream fails only once collect runs.
     */
    public SwitchingFlow(kotlinx.coroutines.flow.Flow upstream, MelmeTecPlaceViewModel place, int kind) {
        this.upstream = upstream;
        this.place = place;
        this.kind = kind;
    }

    public final int kind;

    public final kotlinx.coroutines.flow.Flow upstream;
    public final MelmeTecPlaceViewModel place;
}
