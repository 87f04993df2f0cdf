/*
 * Declares the screen destination reached by the route "watchdog", whose arguments are encoded
 * with the WatchdogParams serializer handed to the base class.
 */
package nav.watchdog;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams;

public final class WatchdogDestination extends ScreenDestinationWithArgs {
    public final String tag;

    public WatchdogDestination() {
        super(WatchdogParams.Companion.serializer());
        this.tag = "watchdog";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        // The route is the constant set in the constructor.
        return this.tag;
    }
}
