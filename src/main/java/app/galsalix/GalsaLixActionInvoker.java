/*
 * A zero-argument callback whose fixed action number picks one job. Actions 0 to 5 return a flow
 * picked from the view model by a StateSelector, 6 and 7 return the view model's state as it is,
 * and 8 to 15 each send one fixed intent and return Unit. Any other number, negative ones
 * included, falls to the default branch and sends OnToolbarArrowClicked.
 */
package app.galsalix;

import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mvi.StateFlows;
import selectors.StateSelector;

public final class GalsaLixActionInvoker implements Function0 {
    /**
     * Set once in the constructor, so every invoke on this instance runs the same branch.
     */
    public final int action;
    public final GalsaLixViewModel viewModel;

    public GalsaLixActionInvoker(GalsaLixViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    // Selector numbers are used as they stand and don't follow the action number:
                    // action 0 uses 11, action 1 uses 13, action 5 uses 9.
                    StateSelector selector = new StateSelector(11);
                    return StateFlows.select(this.viewModel, selector);
                }
            case 1:
                {
                    StateSelector selector = new StateSelector(13);
                    return StateFlows.select(this.viewModel, selector);
                }
            case 2:
                {
                    StateSelector selector = new StateSelector(12);
                    return StateFlows.select(this.viewModel, selector);
                }
            case 3:
                {
                    StateSelector selector = new StateSelector(14);
                    return StateFlows.select(this.viewModel, selector);
                }
            case 4:
                {
                    StateSelector selector = new StateSelector(15);
                    return StateFlows.select(this.viewModel, selector);
                }
            case 5:
                {
                    StateSelector selector = new StateSelector(9);
                    return StateFlows.select(this.viewModel, selector);
                }
            case 6:
                // Actions 6 and 7 return the same state object, with no selector applied.
                return this.viewModel.state;
            case 7:
                return this.viewModel.state;
            case 8:
                // Intent branches have no value to give back, so each returns Unit.INSTANCE to
                // meet Function0's Object result.
                this.viewModel.onIntent(GalsaLixIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.onIntent(GalsaLixIntent.OnPartnerPlacesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.onIntent(GalsaLixIntent.OnSearchFocused.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.onIntent(GalsaLixIntent.OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.onIntent(GalsaLixIntent.OnChangeAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.onIntent(GalsaLixIntent.OnSwitchToAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.onIntent(GalsaLixIntent.OnPlacesReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.viewModel.onIntent(GalsaLixIntent.OnNextPlacesClicked.INSTANCE);
                return Unit.INSTANCE;
            // This branch catches every value outside 0 to 15, for example 16 or -1.
            default:
                this.viewModel.onIntent(GalsaLixIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
