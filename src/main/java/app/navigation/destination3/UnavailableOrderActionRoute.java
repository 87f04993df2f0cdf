/*
 * Screen destination registered under "unavailableOrderAction", carrying Form arguments; the
 * parent constructor receives just the Form serializer, with no presentation style given.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class UnavailableOrderActionRoute extends ScreenDestinationWithArgs {
    public final String route;

    public UnavailableOrderActionRoute() {
        super(Form.Companion.serializer());
        route = "unavailableOrderAction";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
