/*
 * Destination at route "ordersPerProduct" that carries Form arguments and is presented as a bottom
 * sheet; the style is passed to the parent alongside the Form serializer.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

public final class OrdersPerProductRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrdersPerProductRoute() {
        super(Form.Companion.serializer(), PresentationStyle.BOTTOM_SHEET);
        route = "ordersPerProduct";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
