/*
 * Destination for the route "splitOrder" whose Form arguments travel through the Form serializer;
 * the parent is told to show it as a bottom sheet.
 */
package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

public final class SplitOrderRoute extends ScreenDestinationWithArgs {
    public final String route;

    public SplitOrderRoute() {
        super(Form.Companion.serializer(), PresentationStyle.BOTTOM_SHEET);
        route = "splitOrder";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
