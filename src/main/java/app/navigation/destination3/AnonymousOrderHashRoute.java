package app.navigation.destination3;

import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

/**
 * Dialog destination whose argument is AnonymousOrderHashData; the route string must stay unique.
 */
public final class AnonymousOrderHashRoute extends ScreenDestinationWithArgs {
    public final String route;

    public AnonymousOrderHashRoute() {
        // The serializer and the dialog style are given; the arguments provider keeps its default.
        super(AnonymousOrderHashData.Companion.serializer(), PresentationStyle.DIALOG);
        route = "anonymousOrderGetHash";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
