/*
 * Registers a screen destination whose arguments are serialized with Form's serializer and whose
 * route string is fixed as "dropCancelOrder"; only the serializer reaches the parent constructor.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class DropCancelOrderRoute extends ScreenDestinationWithArgs {
    public final String route;

    public DropCancelOrderRoute() {
        super(Form.Companion.serializer());
        route = "dropCancelOrder";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
