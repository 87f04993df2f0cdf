/*
 * Turns the incoming intent flow into view-state updates through two use-case sources and, when
 * the view model is cleared, signals the receiver held in the state. One branch goes straight to
 * loadingSource; the other passes a merge of two branches and a third branch to
 * ErrorHandlerHolder.combine with a MultiStepSuspendLambda and feeds urlErrorSource. Both run on
 * the default dispatcher and their outputs are merged.
 */
package cz.pridador.base.lib.web.viewmodel.webInfo;

import app.callbacks.ViewModelActionFactory;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.cache.MultiStepSuspendLambda;

import errorhandling.ErrorHandlerHolder;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import app.flow.ops.IndexedDelegateFlow;
import app.flow.ops.IndexedSourceFlow;

import app.flow.emit2.WebInfoViewState;

import app.complaint.detail.ReducerFunction;

import app.marker3.CollectorScope;
import app.marker3.EmptyResult;

import kotlinx.coroutines.Dispatchers;

public final class WebInfoViewModel extends BaseViewModel {
    /**
     * Both sources wrap this view model with the same argument of 4 and differ only in the
     * ReducerFunction they are given.
     */
    public final ViewModelActionFactory loadingSource;
    public final ViewModelActionFactory urlErrorSource;

    public WebInfoViewModel() {
        super(new WebInfoViewState());
        ReducerFunction reducerFunction = new ReducerFunction(24);
        this.loadingSource = new ViewModelActionFactory(this, 4, reducerFunction);
        ReducerFunction reducerFunction2 = new ReducerFunction(25);
        this.urlErrorSource = new ViewModelActionFactory(this, 4, reducerFunction2);
    }

    @Override
    public final void onCleared() {
        // The receiver is read from the state current at clear time; when the state holds none,
        // nothing is emitted.
        CollectorScope scope = ((WebInfoViewState) this.getSharedState().getValue()).getResultReceiver();
        if (scope != null) {
            scope.emit(EmptyResult.INSTANCE);
        }
    }

    @Override
    public final Flow transform(SharedFlow flowCollector) {
        // Four increments per transform call: one before the first branch and three before the
        // second.
        this.getLaunchCount().incrementAndGet();
        Flow applyUseCase = UseCaseExtensionsKt.applyUseCase(new IndexedDelegateFlow(new IndexedSourceFlow(flowCollector, 26), 20), this.loadingSource, Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        this.getLaunchCount().incrementAndGet();
        this.getLaunchCount().incrementAndGet();
        Flow applyUseCase2 = UseCaseExtensionsKt.applyUseCase(ErrorHandlerHolder.combine(kotlinx.coroutines.flow.FlowKt.merge(new IndexedDelegateFlow(new IndexedSourceFlow(flowCollector, 27), 21), new IndexedDelegateFlow(new IndexedSourceFlow(flowCollector, 28), 22)), new IndexedDelegateFlow(new IndexedSourceFlow(flowCollector, 29), 23), new MultiStepSuspendLambda(5)), this.urlErrorSource, Dispatchers.getDefault());
        return kotlinx.coroutines.flow.FlowKt.merge(applyUseCase, applyUseCase2);
    }
}
