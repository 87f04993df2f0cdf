/*
 * Screen destination registered under "orderProductManuals" with Form arguments; the serializer is
 * the one argument handed to the parent, so every other parent setting stays unchanged.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class OrderProductManualsRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderProductManualsRoute() {
        super(Form.Companion.serializer());
        route = "orderProductManuals";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
