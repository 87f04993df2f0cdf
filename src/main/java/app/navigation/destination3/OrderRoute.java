package app.navigation.destination3;

import cz.pridador.base.lib.order.model.data.order.OrderType;

import app.reflect.ServiceLazyProvider;
import app.route.PresentationStyle;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Order destination; unlike the others it supplies its own third argument.
 */
public final class OrderRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderRoute() {
        // The second parameter keeps its default (SCREEN); kind 29 of the provider gives
        // OrderType.ORDERS as the screen's default arguments.
        super(OrderType.Companion.serializer(), PresentationStyle.SCREEN, new ServiceLazyProvider(29));
        route = "order";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
