/*
 * A Flow that, on each collect, wraps the downstream collector in a NoticeFlowCollector together
 * with the NoticeViewModel and a variant index, then collects the upstream flow into it. The index
 * passed is 0 or 1 when variant equals it, and 2 otherwise. COROUTINE_SUSPENDED from the upstream
 * collect is handed back unchanged so the caller suspends; every other result is replaced by
 * Unit.INSTANCE.
 */
package app.flow.continuations;

import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollectingFlow implements Flow {
    // Selects which collector variant (0, 1 or any other value for 2) is used.
    public final int variant;
    public final Flow upstream;
    public final NoticeViewModel viewModel;

    public IndexedCollectingFlow(Flow upstream, NoticeViewModel viewModel, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Case 0 breaks out to the code after the switch. A variant of 7 or -1 lands in default
        // and builds the collector with 2.
        switch (this.variant) {
            case 0:
                break;
            case 1:
                NoticeFlowCollector noticeFlowCollector1 = new NoticeFlowCollector(flowCollector, this.viewModel, 1);
                Object objCollect1 = this.upstream.collect(noticeFlowCollector1, continuation);
                return objCollect1 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect1;
            default:
                NoticeFlowCollector noticeFlowCollector = new NoticeFlowCollector(flowCollector, this.viewModel, 2);
                Object objCollect = this.upstream.collect(noticeFlowCollector, continuation);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
        }
        NoticeFlowCollector noticeFlowCollector2 = new NoticeFlowCollector(flowCollector, this.viewModel, 0);
        Object objCollect2 = this.upstream.collect(noticeFlowCollector2, continuation);
        return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
    }
}
