package app.navigation.destination3;

import cz.pridador.base.utils.action.model.data.AppAction;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Destination for the commodity manuals list, taking an AppAction argument.
 */
public final class CommodityManualsRoute extends ScreenDestinationWithArgs {
    public final String route;

    public CommodityManualsRoute() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(AppAction.Companion.serializer());
        route = "commodityManualsList";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
