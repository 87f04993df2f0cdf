/*
 * Zero-argument callbacks bound to a transport services view model. Kinds 0 to 4 each dispatch one
 * fixed intent and return Unit. Kind 5 and above, and negative kinds, return whatever
 * BaseViewModel.createReducer builds from the view model and a StateMapper.
 */
package app.obroren;

import kotlin.Unit;
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel;
import kotlin.jvm.functions.Function0;
import app.screen.mappers.StateMapper;
import app.mvi.BaseViewModel;

public final class TransportServicesInfoActions implements Function0 {

    public final TransportServicesViewModel viewModel;
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int kind;

    public TransportServicesInfoActions(TransportServicesViewModel transportServicesViewModel, int i) {
        this.kind = i;
        this.viewModel = transportServicesViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 both dispatch OnSheetClosed, so swapping them changes nothing, but moving
        // either to another number does.
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(TransportServicesInfoIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(TransportServicesInfoIntent.OnConditionsToggle.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(TransportServicesInfoIntent.OnFinishClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(TransportServicesInfoIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(TransportServicesInfoIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // From here on the return value is the createReducer result, not Unit. The default
                // branch covers kind 8, every larger value and all negative kinds.
                return BaseViewModel.createReducer(this.viewModel, new StateMapper(10));
            case 6:
                return BaseViewModel.createReducer(this.viewModel, new StateMapper(6));
            case 7:
                return BaseViewModel.createReducer(this.viewModel, new StateMapper(7));
            default:
                return BaseViewModel.createReducer(this.viewModel, new StateMapper(8));
        }
    }
}
