/*
 * Screen destination for the route "orderHelpdesk", with arguments carried as a Form; the parent
 * receives the Form serializer and nothing more.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class OrderHelpdeskRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderHelpdeskRoute() {
        super(Form.Companion.serializer());
        route = "orderHelpdesk";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
