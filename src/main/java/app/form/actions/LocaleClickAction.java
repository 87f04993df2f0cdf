/*
 * Zero-argument callback for the locale screen, selected by a fixed action code. It either
 * dispatches a LocaleIntent to its LocaleViewModel or applies a StateReducer to that view model.
 */
package app.form.actions;

import cz.pridador.base.lib.settings.viewmodel.locale.LocaleIntent;
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel;

import kotlin.jvm.functions.Function0;

import mvi.StateUpdates;

import reducers.StateReducer;

import kotlin.Unit;

public final class LocaleClickAction implements Function0 {
    public final int action;
    public final LocaleViewModel viewModel;

    public LocaleClickAction(LocaleViewModel localeViewModel, int action) {
        this.action = action;
        this.viewModel = localeViewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        LocaleViewModel localeViewModel = this.viewModel;
        // Codes 0 to 2 dispatch back, reload and view-initialized intents and return Unit.
        switch (action) {
            case 0:
                localeViewModel.dispatch(LocaleIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                localeViewModel.dispatch(LocaleIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                localeViewModel.dispatch(LocaleIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            // Code 3 and any unlisted code dispatch no intent. They pass the view model to
            // StateUpdates.update with a reducer built from 16 (code 3) or 17 (any other code),
            // and return that call's result instead of Unit.
            case 3:
                return StateUpdates.update(localeViewModel, new StateReducer(16));
            default:
                return StateUpdates.update(localeViewModel, new StateReducer(17));
        }
    }
}
