/*
 * Maps a fixed action id to one call on an InfoPopupViewModel. Id 0 builds a reducer from the view
 * model with a StateMapper, and every other id dispatches one of three popup intents and returns
 * Unit.
 */
package app.order.flow2;

import callbacks.NoArgCallback;
import kotlin.Unit;
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent;
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel;
import app.mvi.BaseViewModel;

public final class InfoPopupActionHandler implements NoArgCallback {
    /**
     * Set once at construction; it alone decides which branch invoke takes.
     */
    public final int actionId;
    public final InfoPopupViewModel popupViewModel;

    public InfoPopupActionHandler(InfoPopupViewModel popupViewModel, int actionId) {
        this.actionId = actionId;
        this.popupViewModel = popupViewModel;
    }

    @Override
    public final Object invoke() {
        // From id 1 the intents repeat every three ids: 1, 4 and 7 dismiss; 2, 5 and any unmatched
        // id send OnOkClicked; 3 and 6 send OnViewInitialized.
        switch (actionId) {
            case 0:
                StateMapper mapper = new StateMapper(0);
                // Only this branch returns the reducer result rather than Unit.
                return BaseViewModel.createReducer(popupViewModel, mapper);
            case 1:
                popupViewModel.dispatch(InfoPopupIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                popupViewModel.dispatch(InfoPopupIntent.OnOkClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                popupViewModel.dispatch(InfoPopupIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                popupViewModel.dispatch(InfoPopupIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                popupViewModel.dispatch(InfoPopupIntent.OnOkClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                popupViewModel.dispatch(InfoPopupIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                popupViewModel.dispatch(InfoPopupIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                popupViewModel.dispatch(InfoPopupIntent.OnOkClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
