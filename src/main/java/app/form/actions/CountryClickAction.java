/*
 * Zero-argument callback that turns a fixed action code into one CountryIntent, dispatches it to
 * its CountrySettingsViewModel, then returns Unit. The code is set once at construction, so a
 * given instance sends the same intent on every invocation.
 */
package app.form.actions;

import cz.pridador.base.lib.settings.viewmodel.country.CountryIntent;
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CountryClickAction implements Function0 {
    public final int action;
    public final CountrySettingsViewModel viewModel;

    public CountryClickAction(CountrySettingsViewModel countrySettingsViewModel, int action) {
        this.action = action;
        this.viewModel = countrySettingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 send reload, back and confirmation. Any other value, negatives
        // included, falls to the default and sends OnViewInitialized.
        switch (this.action) {
            case 0:
                CountrySettingsViewModel countrySettingsViewModel = this.viewModel;
                countrySettingsViewModel.dispatch(CountryIntent.OnReloadClicked.INSTANCE);
                break;
            case 1:
                CountrySettingsViewModel countrySettingsViewModel2 = this.viewModel;
                countrySettingsViewModel2.dispatch(CountryIntent.OnBackClicked.INSTANCE);
                break;
            case 2:
                CountrySettingsViewModel countrySettingsViewModel3 = this.viewModel;
                countrySettingsViewModel3.dispatch(CountryIntent.OnCountryConfirmationClicked.INSTANCE);
                break;
            default:
                CountrySettingsViewModel countrySettingsViewModel4 = this.viewModel;
                countrySettingsViewModel4.dispatch(CountryIntent.OnViewInitialized.INSTANCE);
                break;
        }
        // Unit is the result for every code, which satisfies Function0's Object return type.
        return Unit.INSTANCE;
    }
}
