package app.navigation.destination3;

import cz.pridador.base.lib.order.model.data.order.OrderType;

import lambdas.LambdaGroup;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Order destination; unlike the others it supplies its own third argument.
 */
public final class OrderRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderRoute() {
        // Mask 2 defaults only the second parameter, so the LambdaGroup is used.
        super(OrderType.Companion.serializer(), null, new LambdaGroup(29), 2);
        route = "order";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
