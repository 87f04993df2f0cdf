/*
 * Declares the destination at route "orderRemoveProduct", whose arguments are RemoveProductParams
 * encoded by that type's serializer, and asks the parent to present it as a dialog rather than a
 * full screen.
 */
package app.navigation.destination3;

import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

public final class OrderRemoveProductRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderRemoveProductRoute() {
        super(RemoveProductParams.Companion.serializer(), PresentationStyle.DIALOG);
        route = "orderRemoveProduct";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
