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
        // Mask 6 leaves both null parameters at their defaults.
        super(Form.Companion.serializer(), null, null, 6);
        route = "orderAddProduct";
        PresentationStyle style = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
