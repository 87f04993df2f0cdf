/*
 * Drives the watchdog detail screen by turning one shared stream of intents into many branches and
 * merging their results. The constructor binds several WatchdogIntentDispatcher instances to this
 * view model, each with its own integer argument, and wraps two of them in callbacks for loading
 * and refresh. transform derives separate branches from the intent flow with TransformFlow. It
 * feeds each branch to a use case, provider, interactor or callback through applyUseCase, then
 * merges all eight resulting flows. Building each branch bumps the shared launch counter once.
 */
package cz.pridador.base.lib.detail.watchdog.viewmodel;

import app.input.ActionSource;
import app.cache.TaggedFlow;
import app.callbacks.FunctionCallback;
import com.google.android.gms.internal.measurement.k4_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.ui.effects.IndexedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import af1.k0_2;
import app.cache.MappedFlow;
import app.box2box.effects.TransformFlow;
import errorhandling.ErrorHandlerHolder;
import interactor.WatchdogInteractor;
import mvi.ActionHandle;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import params.WatchdogParamProvider;
import usecase.WatchdogUseCase;
import watchdog.viewstate.WatchdogBririNo;
import watchdog.viewstate.WatchdogStepFlow;
import watchdog.viewstate.WatchdogViewState;
import app.watchdog.WatchdogIntentDispatcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class WatchdogViewModel extends BaseViewModel<WatchdogViewState> {
    /**
     * Passed to withModifier together with dataSourceDispatcher to wrap the merged initialization
     * and params stream.
     */
    public final ActionSource dataSource;
    public final k4_2 analytics;
    public final WatchdogParamProvider paramsProvider;
    /**
     * Both use cases share one type; in transform each gets its own intent branch and its own
     * WatchdogStepFlow wrapper.
     */
    public final WatchdogUseCase primaryUseCase;
    public final WatchdogUseCase secondaryUseCase;
    public final WatchdogInteractor interactor;
    /**
     * Runs on Dispatchers.getDefault in transform, while the use-case branches pass a null
     * dispatcher.
     */
    public final FunctionCallback loadingAction;
    public final FunctionCallback refreshAction;
    public final WatchdogIntentDispatcher actionHandleFactory;
    public final ActionHandle actionHandle;
    public final WatchdogIntentDispatcher intentDispatcher;
    public final WatchdogIntentDispatcher dataSourceDispatcher;
    public final WatchdogIntentDispatcher analyticsDispatcher;

    public WatchdogViewModel(ActionSource dataSource, k4_2 analytics, WatchdogParamProvider paramsProvider, WatchdogUseCase primaryUseCase, WatchdogUseCase secondaryUseCase, WatchdogInteractor interactor) {
        // Every instance starts from a fresh WatchdogViewState built with no arguments.
        super(new WatchdogViewState());
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.paramsProvider = paramsProvider;
        this.primaryUseCase = primaryUseCase;
        this.secondaryUseCase = secondaryUseCase;
        this.interactor = interactor;
        WatchdogIntentDispatcher loadingDispatcher = new WatchdogIntentDispatcher(this, 8);
        this.loadingAction = new FunctionCallback(loadingDispatcher, 2);
        WatchdogIntentDispatcher refreshDispatcher = new WatchdogIntentDispatcher(this, 9);
        this.refreshAction = new FunctionCallback(refreshDispatcher, 2);
        this.actionHandleFactory = new WatchdogIntentDispatcher(this, 10);
        // The factory is invoked once here and its result is cast to ActionHandle; a result of any
        // other type throws ClassCastException during construction.
        this.actionHandle = (ActionHandle) actionHandleFactory.invoke(new WatchdogBririNo(1));
        this.intentDispatcher = new WatchdogIntentDispatcher(this, 11);
        this.dataSourceDispatcher = new WatchdogIntentDispatcher(this, 12);
        this.analyticsDispatcher = new WatchdogIntentDispatcher(this, 13);
    }

    // Builds the merged stream of state updates from the incoming intents.
    @Override
    public final Flow transform(SharedFlow intentFlow) {
        AtomicInteger launchCount = this.getLaunchCount();
        // The counter is incremented eleven times per call of transform, once before each branch
        // is built, so a counter at 0 reads 11 after the first call.
        launchCount.incrementAndGet();
        TransformFlow initIntents = new TransformFlow(intentFlow, 11);
        k0_2 switchingFlow = new k0_2(initIntents, 1);
        IndexedFlow indexedFlow = new IndexedFlow(switchingFlow, 2);
        launchCount.incrementAndGet();
        TransformFlow transformFlow = new TransformFlow(intentFlow, 12);
        launchCount.incrementAndGet();
        // The initialization branch is merged with a combination of two more intent branches, and
        // WatchdogParamsLambda reduces each combined pair to watchdog params.
        Flow mergedFlow = FlowKt.merge(indexedFlow, ErrorHandlerHolder.combine(transformFlow, new TransformFlow(intentFlow, 13), new WatchdogParamsLambda()));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The merged stream is wrapped together with dataSource, dataSourceDispatcher and the
        // default dispatcher.
        Flow closeFlow = BaseViewModel.withModifier(mergedFlow, dataSource, dataSourceDispatcher, dispatcher);
        launchCount.incrementAndGet();
        TransformFlow loadingIntents = new TransformFlow(intentFlow, 14);
        Flow loadingFlow = UseCaseExtensionsKt.applyUseCase(new MappedFlow(loadingIntents, 8), loadingAction, dispatcher);
        launchCount.incrementAndGet();
        TransformFlow refreshIntents = new TransformFlow(intentFlow, 15);
        Flow refreshFlow = UseCaseExtensionsKt.applyUseCase(new MappedFlow(refreshIntents, 9), refreshAction, dispatcher);
        launchCount.incrementAndGet();
        TransformFlow primaryIntents = new TransformFlow(intentFlow, 16);
        Flow primaryFlow = UseCaseExtensionsKt.applyUseCase(new MappedFlow(primaryIntents, 11), primaryUseCase, null);
        // Each use-case result flow is wrapped with this view model and a distinct integer: 1 to 3
        // here, and 4 for the content flow.
        WatchdogStepFlow spacesEventFlowE2E = new WatchdogStepFlow(primaryFlow, this, 1);
        launchCount.incrementAndGet();
        TransformFlow secondaryIntents = new TransformFlow(intentFlow, 17);
        Flow secondaryFlow = UseCaseExtensionsKt.applyUseCase(new MappedFlow(secondaryIntents, 12), secondaryUseCase, null);
        WatchdogStepFlow spacesEventFlowBehavior = new WatchdogStepFlow(secondaryFlow, this, 2);
        launchCount.incrementAndGet();
        TransformFlow paramsIntents = new TransformFlow(intentFlow, 18);
        Flow paramsFlow = UseCaseExtensionsKt.applyUseCase(new MappedFlow(paramsIntents, 10), paramsProvider, null);
        WatchdogStepFlow spacesEventFlowPrediction = new WatchdogStepFlow(paramsFlow, this, 3);
        launchCount.incrementAndGet();
        TransformFlow analyticsIntents = new TransformFlow(intentFlow, 19);
        MappedFlow mappedAnalyticsIntents = new MappedFlow(analyticsIntents, 7);
        // Analytics intents go through two MappedFlow steps before reaching the analytics handler,
        // and the result is tagged with analyticsDispatcher.
        Flow analyticsFlow = UseCaseExtensionsKt.applyUseCase(new MappedFlow(mappedAnalyticsIntents, 13), analytics, null);
        TaggedFlow closeAnalyticsFlow = new TaggedFlow(analyticsFlow, analyticsDispatcher, 2);
        launchCount.incrementAndGet();
        TransformFlow contentIntents = new TransformFlow(intentFlow, 9);
        launchCount.incrementAndGet();
        // Two intent branches are merged so that both feed the same interactor.
        Flow contentFlow = UseCaseExtensionsKt.applyUseCase(FlowKt.merge(contentIntents, new TransformFlow(intentFlow, 10)), interactor, null);
        // merge collects all eight flows concurrently, so updates from different branches arrive
        // interleaved with no order between them.
        return FlowKt.merge(closeFlow, loadingFlow, refreshFlow, spacesEventFlowE2E, spacesEventFlowBehavior, spacesEventFlowPrediction, closeAnalyticsFlow, new WatchdogStepFlow(contentFlow, this, 4));
    }
}
