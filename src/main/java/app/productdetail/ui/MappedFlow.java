package app.productdetail.ui;

import app.flow.switching.SwitchingFlowCollector;
import app.flow18.IntentEffectCollector;
import app.intent.flow.IntentFilterCollector;

/**
 * Wraps the upstream flow with a collector picked by caseIndex. Indices above 3 use
 * IntentEffectCollector.
 */
public final class MappedFlow implements af1.j_2 {

    public final af1.f0_2 upstream;

    public final int caseIndex;

    public MappedFlow(af1.f0_2 flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = flow;
    }

    /**
     * Collects the upstream flow through a collector chosen by {@link #caseIndex}.
     */
    @Override
    public final Object collect(af1.k_2 flowCollector, zd1.c_2 continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The second argument selects the collector's own behaviour variant, so it must
                // match what downstream expects.
                SwitchingFlowCollector c = new SwitchingFlowCollector(flowCollector, 2);
                // Returns Unit when collection completed without suspending. Otherwise it passes
                // on the suspension marker so the caller suspends.
                return upstream.collect(c, continuation) != ae1.a_2.COROUTINE_SUSPENDED
                        ? ud1.z_2.a
                        : ae1.a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                SwitchingFlowCollector c = new SwitchingFlowCollector(flowCollector, 4);
                return upstream.collect(c, continuation) != ae1.a_2.COROUTINE_SUSPENDED
                        ? ud1.z_2.a
                        : ae1.a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                SwitchingFlowCollector c = new SwitchingFlowCollector(flowCollector, 5);
                return upstream.collect(c, continuation) != ae1.a_2.COROUTINE_SUSPENDED
                        ? ud1.z_2.a
                        : ae1.a_2.COROUTINE_SUSPENDED;
            }
            case 3: {
                IntentFilterCollector c = new IntentFilterCollector(flowCollector, 12);
                return upstream.collect(c, continuation) != ae1.a_2.COROUTINE_SUSPENDED
                        ? ud1.z_2.a
                        : ae1.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                IntentEffectCollector c = new IntentEffectCollector(flowCollector, 27);
                return upstream.collect(c, continuation) != ae1.a_2.COROUTINE_SUSPENDED
                        ? ud1.z_2.a
                        : ae1.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
