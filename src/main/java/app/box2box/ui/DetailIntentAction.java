/*
 * Click and refresh handler for the Box2Box detail screen, chosen by kind. Kinds 0 to 2 each
 * dispatch one intent to the view model and return Unit. Kind 3 and any other value build a
 * reducer from a StateMapper and return it instead of Unit.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent;
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel;
import app.mvi.BaseViewModel;
import app.order.flow2.StateMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailIntentAction implements Function0 {
    public final Box2BoxDetailViewModel viewModel;
    public final int kind;

    public DetailIntentAction(Box2BoxDetailViewModel box2BoxDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = box2BoxDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(Box2BoxDetailIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(Box2BoxDetailIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(Box2BoxDetailIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Callers that use kind 3 or higher get the reducer back as the result. Kind 3
                // uses StateMapper(10), and any other unmatched kind, for example 4, uses
                // StateMapper(9).
                StateMapper stateMapper = new StateMapper(10);
                return BaseViewModel.createReducer(this.viewModel, stateMapper);
            default:
                StateMapper stateMapper2 = new StateMapper(9);
                return BaseViewModel.createReducer(this.viewModel, stateMapper2);
        }
    }
}
