/*
 * Declares a screen destination reached by the route "orderDetail", whose arguments are
 * OrderParams encoded with OrderParams' own serializer; nothing else is passed up.
 */
package app.navigation.destination3;

import cz.pridador.base.api.order.api.model.data.OrderParams;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class OrderDetailRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderDetailRoute() {
        super(OrderParams.Companion.serializer());
        route = "orderDetail";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
