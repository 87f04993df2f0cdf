package app.navigation.destination3;

import cz.pridador.base.utils.action.model.data.AppAction;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Destination for the commodity manuals list, taking an AppAction argument.
 */
public final class CommodityManualsRoute extends ScreenDestinationWithArgs {
    public final String route;

    public CommodityManualsRoute() {
        // Mask 6 leaves both null parameters at their defaults.
        super(AppAction.Companion.serializer(), null, null, 6);
        route = "commodityManualsList";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
