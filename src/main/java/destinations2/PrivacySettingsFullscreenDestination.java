/*
 * Named route without arguments; getRoute always returns the fixed string
 * "privacySettingsFullscreen", which is assigned once in the constructor.
 */
package destinations2;

import app.navigation.screen.NamedRoute;
import app.route.PresentationStyle;

public final class PrivacySettingsFullscreenDestination extends NamedRoute {

    public final String route;

    public PrivacySettingsFullscreenDestination() {
        this.route = "privacySettingsFullscreen";
        PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
