/*
 * A view model that starts from an empty OrderNotFinishedViewState and turns the shared intent
 * stream into results. The constructor builds two action factories from this view model, one
 * around a reducer function and one around a content lambda. transform makes two branches from the
 * same intent flow. The first is wrapped twice and run through applyUseCase with the first
 * factory; the second goes through applyUseCase with the second factory. Both run on the IO
 * dispatcher, and their outputs are merged into one flow.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished;

import af1.k0_2;
import kotlinx.coroutines.flow.SharedFlow;

import app.callbacks.ViewModelActionFactory;
import app.complaint.detail.ReducerFunction;
import app.flow3.CombinedFlow;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import app.order.notfinished.ContentLambda;
import app.order.notfinished.OrderNotFinishedViewState;
import app.ui.effects.IndexedFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicInteger;

public final class OrderNotFinishedViewModel extends BaseViewModel {

    public final ViewModelActionFactory pollingSource;

    public final ViewModelActionFactory fallbackSource;

    public OrderNotFinishedViewModel() {
        super(new OrderNotFinishedViewState());

        ReducerFunction reducer = new ReducerFunction(29);
        this.pollingSource = new ViewModelActionFactory(this, 4, reducer);

        ContentLambda content = new ContentLambda(0);
        this.fallbackSource = new ViewModelActionFactory(this, 4, content);
    }

    @Override
    public final Flow transform(SharedFlow flow) {
        // The launch counter is incremented once before each branch is built, so each transform
        // call raises it by two.
        AtomicInteger launchCount = this.getLaunchCount();
        launchCount.incrementAndGet();

        CombinedFlow combinedFlow = new CombinedFlow(flow, 5);

        IndexedFlow pollingWrapped = new IndexedFlow(new k0_2(combinedFlow, 1), 16);

        CoroutineDispatcher appActionHolder = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

        // The IO dispatcher given here is also used for the second branch, so both use cases run
        // off the calling thread.
        Flow polledFlow = UseCaseExtensionsKt.applyUseCase(pollingWrapped, this.pollingSource, dispatcher);

        launchCount.incrementAndGet();

        CombinedFlow fallbackCombined = new CombinedFlow(flow, 6);

        Flow fallbackFlow = UseCaseExtensionsKt.applyUseCase(
                fallbackCombined,
                this.fallbackSource,
                dispatcher
        );

        // merge emits from both branches as they produce values, and neither branch waits for the
        // other to finish.
        return FlowKt.merge(polledFlow, fallbackFlow);
    }
}
