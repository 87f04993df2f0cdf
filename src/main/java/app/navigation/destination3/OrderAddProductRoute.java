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
        // The serializer and the bottom-sheet style are given; the arguments provider keeps its default.
        super(Form.Companion.serializer(), PresentationStyle.BOTTOM_SHEET);
        route = "orderAddProduct";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
