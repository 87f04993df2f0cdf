/*
 * Navigation destination for the "paymentGateway" route; its arguments are serialized with the
 * WebParams serializer handed to the base class.
 */
package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.web.navigation.model.WebParams;

public final class PaymentGatewayDestination extends ScreenDestinationWithArgs {
    public final String route;

    public PaymentGatewayDestination() {
        super(WebParams.Companion.serializer());
        this.route = "paymentGateway";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
