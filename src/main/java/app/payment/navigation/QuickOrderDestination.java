/*
 * Navigation destination for the "quickOrder" route; its arguments are serialized with the
 * QuickOrderParams serializer handed to the base class.
 */
package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams;

public final class QuickOrderDestination extends ScreenDestinationWithArgs {
    public final String route;

    public QuickOrderDestination() {
        super(QuickOrderParams.Companion.serializer());
        this.route = "quickOrder";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
