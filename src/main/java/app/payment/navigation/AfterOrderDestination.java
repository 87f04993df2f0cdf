/*
 * Navigation destination for the "afterOrder" route; its arguments are serialized with the
 * AfterOrderParams serializer handed to the base class.
 */
package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams;

public final class AfterOrderDestination extends ScreenDestinationWithArgs {
    public final String route;

    public AfterOrderDestination() {
        super(AfterOrderParams.Companion.serializer());
        this.route = "afterOrder";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
