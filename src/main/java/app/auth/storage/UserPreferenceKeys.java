/*
 * A Function0 that opens one named preferences store through the PreferencesProvider. The store is
 * chosen by an index fixed at construction, so one class can act as the deferred opener for eleven
 * different stores. Indexes 0 to 9 each map to one fixed name. Calling invoke more than once asks
 * the provider for the same name again.
 */
package app.auth.storage;

import kotlin.jvm.functions.Function0;

import preferences.PreferencesProvider;

public final class UserPreferenceKeys implements Function0 {
    public final int index;
    public final PreferencesProvider provider;

    public UserPreferenceKeys(PreferencesProvider preferencesProvider, int i) {
        this.index = i;
        this.provider = preferencesProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.provider.openPreferences("userDisclaimers");
            case 1:
                return this.provider.openPreferences("galsaLix");
            case 2:
                return this.provider.openPreferences("dismissed_announcements");
            case 3:
                return this.provider.openPreferences("localTitle");
            case 4:
                return this.provider.openPreferences("CookiesPersistence");
            case 5:
                return this.provider.openPreferences("theme");
            case 6:
                return this.provider.openPreferences("appRating");
            case 7:
                return this.provider.openPreferences("analytics");
            case 8:
                return this.provider.openPreferences("inbox");
            case 9:
                return this.provider.openPreferences("installation");
            // The default branch covers index 10 and also any out-of-range value, negatives
            // included. All of them open "permission" rather than failing.
            default:
                return this.provider.openPreferences("permission");
        }
    }
}
