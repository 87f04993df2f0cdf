/*
 * Wraps a KoinServiceProvider in a final field and has no logic of its own.
 */
package app.theme.button;

import app.di3.KoinServiceProvider;

public final class SettingsHolderE {
    public final KoinServiceProvider provider;

    public SettingsHolderE(KoinServiceProvider koinServiceProvider) {
        this.provider = koinServiceProvider;
    }
}
