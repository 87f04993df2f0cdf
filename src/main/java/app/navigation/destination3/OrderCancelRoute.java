/*
 * Declares a screen destination keyed by the route "orderCancel", carrying Form arguments; the
 * parent constructor receives only the Form serializer.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class OrderCancelRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderCancelRoute() {
        super(Form.Companion.serializer());
        route = "orderCancel";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
