package app.navigation.destination3;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

/**
 * Bottom-sheet destination taking a Form argument.
 */
public final class OrderAddProductRoute extends ScreenDestinationWithArgs {
    public final String route;

    public OrderAddProductRoute() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(Form.Companion.serializer());
        route = "orderAddProduct";
        PresentationStyle style = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
