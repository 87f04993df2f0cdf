/*
 * Flow wrapping an upstream flow: collecting it collects the upstream into a new
 * SideEffectFlowCollector built from the downstream collector, the GarmeLorViewModel and a mode
 * number taken from caseIndex.
 */
package app.garmelor.state;

import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GarmeLorCollector implements Flow {
    /**
     * Only 0 selects mode 0; every other value, negative ones included, falls to the default
     * branch and mode 1.
     */
    public final int caseIndex;
    public final Flow upstream;
    public final GarmeLorViewModel source;

    public GarmeLorCollector(Flow flow, GarmeLorViewModel garmeLorViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = flow;
        this.source = garmeLorViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // A fresh collector is made per collect call, so separate collections share no
                // collector instance.
                SideEffectFlowCollector sideEffectFlowCollector = new SideEffectFlowCollector(flowCollector, this.source, 0);
                Object result = this.upstream.collect(sideEffectFlowCollector, continuation);
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends too; any
                // completed result is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                SideEffectFlowCollector sideEffectFlowCollector = new SideEffectFlowCollector(flowCollector, this.source, 1);
                Object result = this.upstream.collect(sideEffectFlowCollector, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
