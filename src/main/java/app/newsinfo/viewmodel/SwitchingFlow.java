/*
 * Flow that wraps an upstream flow and hands each collection to a ComposableRenderer. That
 * renderer is built from the downstream collector, the view model and a mode chosen by kind.
 * Collection runs inside the upstream's collect, so values reach the downstream collector only
 * through the renderer.
 */
package app.newsinfo.viewmodel;

import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SwitchingFlow implements Flow {
    /**
     * Only 0 is tested; every other value selects the second renderer mode.
     */
    public final int kind;
    public final Flow upstream;
    public final NewsInfoViewModel viewModel;

    public SwitchingFlow(Flow flow, NewsInfoViewModel newsInfoViewModel, int i) {
        this.kind = i;
        this.upstream = flow;
        this.viewModel = newsInfoViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds the renderer with mode 0 around the downstream collector.
                ComposableRenderer composableRenderer = new ComposableRenderer(flowCollector, this.viewModel, 0);
                Object collect = this.upstream.collect(composableRenderer, continuation);
                // Returns the suspension marker unchanged so the caller suspends too; any other
                // result means collection finished, and Unit is reported.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Every kind other than 0, including negatives, selects renderer mode 1; for example,
            // kind 5 behaves exactly like kind 1.
            default:
                ComposableRenderer composableRenderer2 = new ComposableRenderer(flowCollector, this.viewModel, 1);
                Object collect2 = this.upstream.collect(composableRenderer2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
