/*
 * Declares a navigation destination keyed by the string "fastValroTec"; the constructor hands the
 * base class the params serializer and the full-screen style, and getRoute returns that fixed key.
 */
package app.checkout.locker;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams;

/**
 * Full-screen destination whose arguments are serialized with the FastValroTecParams
 * serializer.
 */
public final class FastValroTecRoute extends ScreenDestinationWithArgs {

    public final String route;

    public FastValroTecRoute() {
        super(FastValroTecParams.Companion.serializer(), PresentationStyle.FULLSCREEN);
        route = "fastValroTec";
        PresentationStyle bottomSheetStyle = PresentationStyle.BOTTOM_SHEET;
    }

    /**
     * Always the constant set in the constructor.
     */
    @Override
    public final String getRoute() {
        return route;
    }
}
