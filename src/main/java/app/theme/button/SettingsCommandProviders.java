/*
 * Holds the KoinServiceProvider from which SettingsCommandFactory fetches the ChatDetailViewModel
 * on every call.
 */
package app.theme.button;

import app.di3.KoinServiceProvider;

public final class SettingsCommandProviders {
    public final KoinServiceProvider provider;

    public SettingsCommandProviders(KoinServiceProvider koinServiceProvider) {
        this.provider = koinServiceProvider;
    }
}
