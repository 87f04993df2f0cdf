/*
 * Named route without arguments; getRoute always returns the fixed string "privacy", which is set
 * in the constructor.
 */
package destinations2;

import app.navigation.screen.NamedRoute;
import app.route.PresentationStyle;

public final class PrivacyDestination extends NamedRoute {

    public final String route;

    public PrivacyDestination() {
        this.route = "privacy";
        PresentationStyle presentationStyle = PresentationStyle.SCREEN;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
