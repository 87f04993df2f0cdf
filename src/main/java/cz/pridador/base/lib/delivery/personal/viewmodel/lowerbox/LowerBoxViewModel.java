/*
 * View model starting from an InitialState that turns a shared intent flow into one merged output
 * flow. The constructor builds two handlers, contentFlow and eventFlow. transform feeds each
 * handler its own transformed view of the same input, bumping the launch counter once per branch
 * before merging the two.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox;

import app.callbacks.FunctionCallback;
import app.callbacks.ViewModelActionFactory;

import kotlinx.coroutines.flow.Flow;
import af1.k0_2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.box2box.effects.TransformFlow;

import app.ui.effects.IndexedFlow;

import states.InitialState;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import account.userinfo.StateReducers;

import app.lambda.MultiLambda;

import java.util.concurrent.atomic.AtomicInteger;

public final class LowerBoxViewModel extends BaseViewModel {

    public final ViewModelActionFactory contentFlow;
    public final FunctionCallback eventFlow;

    public LowerBoxViewModel() {
        super(new InitialState());
        StateReducers reducers = new StateReducers(14);
        // contentFlow gets this view model and the reducers, so it is ready before transform
        // applies it.
        contentFlow = new ViewModelActionFactory(this, 4, reducers);

        MultiLambda multiLambda = new MultiLambda(15, this);
        eventFlow = new FunctionCallback(multiLambda, 2);
    }

    @Override
    public final Flow transform(SharedFlow flowCollector) {
        // The launch count grows by two per transform call, one for each branch wired below.
        AtomicInteger atomicInteger = this.getLaunchCount();
        atomicInteger.incrementAndGet();
        TransformFlow transformFlow = new TransformFlow(flowCollector, 7);
        k0_2 flow2 = new k0_2(transformFlow, 1);
        // The first branch passes the input through TransformFlow with 7, then k0_2 and
        // IndexedFlow, before contentFlow handles it.
        Flow flow3 = UseCaseExtensionsKt.applyUseCase(new IndexedFlow(flow2, 1), contentFlow, null);
        atomicInteger.incrementAndGet();
        TransformFlow flow4 = new TransformFlow(flowCollector, 8);
        // merge collects both branches concurrently and emits their values interleaved as they
        // arrive.
        return kotlinx.coroutines.flow.FlowKt.merge(flow3, UseCaseExtensionsKt.applyUseCase(flow4, eventFlow, null));
    }
}
