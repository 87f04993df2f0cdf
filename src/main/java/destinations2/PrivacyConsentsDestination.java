/*
 * Navigation destination with the fixed route "privacyConsents"; the superclass receives the
 * serializer from PrivacyConsentsParams.Companion.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;
import consents.PrivacyConsentsParams;

public final class PrivacyConsentsDestination extends ScreenDestinationWithArgs {

    public final String route;

    public PrivacyConsentsDestination() {
        super(PrivacyConsentsParams.Companion.serializer());
        this.route = "privacyConsents";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
