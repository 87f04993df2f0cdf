/*
 * Builds the view model's output by feeding three branches of the incoming intent flow to three
 * use-case sources and merging the results into one flow. Each use case runs on the default
 * dispatcher. The second branch joins two collector steps with OpenStoreParamsAction, so the
 * values it hands to state1Source are what that action returns. The view state starts as a fresh
 * SelroZaViewState.
 */
package cz.pridador.base.lib.setup.viewmodel.selroza;

import app.tasks.SwipeCallback;

import app.callbacks.FunctionCallback;

import app.selroza.OpenStoreMapper;

import app.selroza.SelroZaViewState;

import app.flow2.CollectorStep;
import app.flow2.FlowTransform;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import errorhandling.ErrorHandlerHolder;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import kotlinx.coroutines.Dispatchers;

public final class OpenStoreViewModel extends BaseViewModel {
    public final SwipeCallback state2Source = new SwipeCallback(8, new OpenStoreMapper(this, 0));
    public final FunctionCallback state1Source;
    public final FunctionCallback openAppParamsSource;

    public OpenStoreViewModel() {
        super(new SelroZaViewState());
        OpenStoreMapper openStoreMapper = new OpenStoreMapper(this, 1);
        this.state1Source = new FunctionCallback(openStoreMapper, 2);
        this.openAppParamsSource = new FunctionCallback(new OpenStoreMapper(this, 2), 2);
    }

    @Override
    public final Flow transform(SharedFlow flowCollector) {
        // Each call raises the launch counter by one; the first two branches bump it twice each
        // and the third not at all, so one transform call raises it by four.
        this.getLaunchCount().incrementAndGet();
        Flow applyUseCase = UseCaseExtensionsKt.applyUseCase(new FlowTransform(7, new CollectorStep(flowCollector, 18)), this.state2Source, Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        this.getLaunchCount().incrementAndGet();
        Flow applyUseCase2 = UseCaseExtensionsKt.applyUseCase(ErrorHandlerHolder.combine(new CollectorStep(flowCollector, 19), new CollectorStep(flowCollector, 20), new OpenStoreParamsAction()), this.state1Source, Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        return kotlinx.coroutines.flow.FlowKt.merge(applyUseCase, applyUseCase2, UseCaseExtensionsKt.applyUseCase(new FlowTransform(8, new CollectorStep(flowCollector, 21)), this.openAppParamsSource, Dispatchers.getDefault()));
    }
}
