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
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(AnonymousOrderHashData.Companion.serializer());
        PresentationStyle style = PresentationStyle.DIALOG;
        route = "anonymousOrderGetHash";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
