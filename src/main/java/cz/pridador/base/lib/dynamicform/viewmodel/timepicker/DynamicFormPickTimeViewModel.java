/*
 * Drives a time-picking step of a dynamic form. The constructor seeds the view state from the
 * params' date-time, gives a TaskHolder the params' result receiver and the base view model's
 * scope, and builds three use cases. transform splits the shared intent flow through three
 * CollectorFlowMapper selectors, feeds each branch to its own use case on the default dispatcher,
 * and merges the three result flows into the single flow it returns.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.timepicker;

import app.callbacks.FunctionCallback;
import app.callbacks.ViewModelActionFactory;

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickTimeParams;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import app.dynamicform.TimePickerFunction;

import flowmapping.FlowOperator;

import app.flow.internal.IndexedFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import af1.k0_2;

import app.cart.flow.CollectorFlowMapper;

import java.util.concurrent.atomic.AtomicInteger;

import app.messaging.internal.TaskHolder;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import app.carousel.SwitchReducer;

import app.flow.continuation5.DynamicFormPickTimeViewState;

public final class DynamicFormPickTimeViewModel extends BaseViewModel {
    public final ViewModelActionFactory timeFlow;
    public final FunctionCallback timeHandler;
    public final ViewModelActionFactory hourFlow;
    public final TaskHolder resultSender;

    public DynamicFormPickTimeViewModel(DynamicFormPickTimeParams input) {
        super(new DynamicFormPickTimeViewState(input.getDateTime()));
        resultSender = new TaskHolder(input.getResultReceiver(), getScope());
        // timeFlow and hourFlow are built the same way and differ only in the argument given to
        // SwitchReducer.
        timeFlow = new ViewModelActionFactory(this, 4, new SwitchReducer(15));
        timeHandler = new FunctionCallback(new TimePickerFunction(this, 1), 2);
        hourFlow = new ViewModelActionFactory(this, 4, new SwitchReducer(16));
    }

    @Override
    public final Flow transform(SharedFlow collector) {
        // The counter is raised once for every use case that gets attached
        AtomicInteger useCaseCounter = this.getLaunchCount();
        useCaseCounter.incrementAndGet();
        // Only this branch wraps its selector in two more layers; the handler branch adds one
        // FlowOperator and the hour branch adds none.
        IndexedFlow timeIntents = new IndexedFlow(new k0_2(new CollectorFlowMapper(collector, 11), 1), 2);
        // One dispatcher is fetched once and shared by all three use cases.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Flow timeResults = UseCaseExtensionsKt.applyUseCase(timeIntents, timeFlow, dispatcher);
        useCaseCounter.incrementAndGet();
        Flow handlerResults = UseCaseExtensionsKt.applyUseCase(new FlowOperator(new CollectorFlowMapper(collector, 12), 9), timeHandler, dispatcher);
        useCaseCounter.incrementAndGet();
        // merge collects the three flows concurrently, so results come out interleaved in the
        // order they are emitted, not grouped by branch.
        return FlowKt.merge(timeResults, handlerResults, UseCaseExtensionsKt.applyUseCase(new CollectorFlowMapper(collector, 13), hourFlow, dispatcher));
    }
}
