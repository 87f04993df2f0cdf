/*
 * Injectable whose constructor reads AllOptionsLabel values from LocalizedStrings and keeps two of
 * them.
 */
package app.di11;

import app.injection.Injectable;
import app.localization4.LocalizedStrings;
import app.resource.AllOptionsLabel;

public final class DependencyHolder implements Injectable {
    public final AllOptionsLabel primaryStore;
    public final AllOptionsLabel secondaryStore;

    public DependencyHolder() {
        // Read but not used.
        AllOptionsLabel mandatoryField = LocalizedStrings.mandatoryField;
        // primaryStore takes logoutSuccess and secondaryStore takes loginSuccess, in that pairing.
        this.primaryStore = LocalizedStrings.logoutSuccess;
        this.secondaryStore = LocalizedStrings.loginSuccess;
    }
}
