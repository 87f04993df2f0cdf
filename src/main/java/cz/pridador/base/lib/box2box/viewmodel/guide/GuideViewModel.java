/*
 * Holds the guide screen's view state, starting from the destination mapped from the given step,
 * and turns an incoming shared flow into a flow of view states. The constructor builds stepState,
 * which transform hands to applyUseCase. Each transform call bumps the launch counter and drops a
 * state equal to the one just before it.
 */
package cz.pridador.base.lib.box2box.viewmodel.guide;

import app.callbacks.FunctionCallback;

import app.ui.content.SwitchFunction;

import app.flow2.Box2BoxGuideDestinations;
import app.flow2.Box2BoxGuideViewState;
import viewstate.FlowCollectorAdapter;
import app.flow2.FlowTransform;

import kotlinx.coroutines.flow.SharedFlow;
import flow.ViewStateFlow;

import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class GuideViewModel extends BaseViewModel<Box2BoxGuideViewState> {

    public final FunctionCallback stepState;

    public GuideViewModel(Box2BoxGuideStep step) {
        super(new Box2BoxGuideViewState(Box2BoxGuideDestinations.toDestination(step)));

        SwitchFunction switchFunction = new SwitchFunction(3, this);
        this.stepState = new FunctionCallback(switchFunction, 2);
    }

    @Override
    public final ViewStateFlow transform(SharedFlow flowCollector2) {
        // Counted once per pipeline built, not per state emitted, so two subscriptions that each
        // call transform add two.
        getLaunchCount().incrementAndGet();

        FlowCollectorAdapter flowCollector = new FlowCollectorAdapter(flowCollector2, 0);

        // distinctUntilChanged compares by equals, so two equal states in a row reach collectors
        // as one.
        return FlowKt.distinctUntilChanged(
            UseCaseExtensionsKt.applyUseCase(new FlowTransform(0, flowCollector), this.stepState, null)
        );
    }
}
