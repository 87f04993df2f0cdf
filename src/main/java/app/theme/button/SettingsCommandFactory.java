/*
 * Zero-argument function whose type code picks what to produce from the ChatDetailViewModel held
 * in providers. Code 0 builds a CountrySettingsCommand. Code 1 returns the view model's side
 * effect from its own provider. Any other code builds a ThemeSettingsCommand.
 */
package app.theme.button;

import chat.ChatDetailViewModel;

import cz.pridador.base.lib.settings.navigation.command.country.CountrySettingsCommand;
import cz.pridador.base.lib.settings.navigation.command.theme.ThemeSettingsCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class SettingsCommandFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SettingsCommandProviders providers;

    public SettingsCommandFactory(SettingsCommandProviders settingsCommandProviders, int i) {
        this.type = i;
        this.providers = settingsCommandProviders;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((ChatDetailViewModel) this.providers.provider.get()).getClass();
                return new CountrySettingsCommand(null);
            case 1:
                return (SideEffect) ((ChatDetailViewModel) this.providers.provider.get()).sideEffectProvider.get();
            default:
                ((ChatDetailViewModel) this.providers.provider.get()).getClass();
                return new ThemeSettingsCommand();
        }
    }
}
