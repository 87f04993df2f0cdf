/*
 * Describes the destination at route "orderProductDetail", whose arguments are read and written
 * with the Form serializer; the parent constructor gets only that serializer.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class OrderProductDetailRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderProductDetailRoute() {
        super(Form.Companion.serializer());
        route = "orderProductDetail";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
