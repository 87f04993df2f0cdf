/*
 * Turns the shared intent stream into one output flow. Two routed sources are combined, merged
 * with a third routed source wrapped twice, indexed, and run through stateHolder on the default
 * dispatcher. A fourth routed source goes through effectHandler with no dispatcher given. Both
 * results are merged into the Flow that transform returns.
 */
package cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation;

import app.callbacks.FunctionCallback;
import app.callbacks.ViewModelActionFactory;

import kotlinx.coroutines.flow.Flow;
import af1.k0_2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import errorhandling.ErrorHandlerHolder;

import afterorder.IndexedFlowOperator;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import camera.pipeline.SessionHolder;

import app.complaint.detail.IndexedCollectFlow;

import app.state.modifier.BririNo;

import app.flow18.CollectRouter;

import app.emit2.LockerReservationViewState;

import lambdas.ComposableLambdaDispatcher;

import app.account.avatar.SwitchedSourceCollector;

public final class LockerReservationViewModel extends BaseViewModel {

    public final ViewModelActionFactory stateHolder;

    public final FunctionCallback effectHandler;

    public LockerReservationViewModel(final SessionHolder sessionHolder) {
        super(new LockerReservationViewState());
        // stateHolder is built once from the session holder and reused by every call to transform.
        this.stateHolder = useCaseWithState(sessionHolder, new ComposableLambdaDispatcher(20));
        this.effectHandler = new FunctionCallback(new BririNo(19, this), 2);
    }

    @Override
    public final Flow transform(final SharedFlow flowCollector) {
        // The launch count goes up by four on each transform call, once before each branch is
        // built.
        this.getLaunchCount().incrementAndGet();
        k0_2 initializedFlow = new k0_2(new SwitchedSourceCollector(new CollectRouter(flowCollector, 13), 22), 1);
        this.getLaunchCount().incrementAndGet();
        CollectRouter firstRouter = new CollectRouter(flowCollector, 14);
        this.getLaunchCount().incrementAndGet();
        // Because the branches are merged, events from either side reach stateHolder as they
        // arrive, with no ordering between them.
        Flow stateFlow = UseCaseExtensionsKt.applyUseCase(new IndexedFlowOperator(kotlinx.coroutines.flow.FlowKt.merge(initializedFlow, new IndexedCollectFlow(ErrorHandlerHolder.combineFlows(firstRouter, new CollectRouter(flowCollector, 15)), 24)), 18), this.stateHolder, kotlinx.coroutines.Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        // merge collects both branches concurrently, so effect results and state results
        // interleave in arrival order.
        return kotlinx.coroutines.flow.FlowKt.merge(stateFlow, UseCaseExtensionsKt.applyUseCase(new CollectRouter(flowCollector, 16), this.effectHandler, null));
    }
}
