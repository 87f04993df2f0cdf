/*
 * Declares the destination keyed "valroTec" and registers its params serializer and full-screen
 * style with the base class at construction.
 */
package app.checkout.locker;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams;

/**
 * Full-screen destination whose arguments are serialized with the ValroTecParams serializer.
 */
public final class ValroTecRoute extends ScreenDestinationWithArgs {

    public final String route;

    public ValroTecRoute() {
        super(ValroTecParams.Companion.serializer(), PresentationStyle.FULLSCREEN);
        route = "valroTec";
    }

    /**
     * Returns the key assigned in the constructor, so the value is never null.
     */
    @Override
    public final String getRoute() {
        return route;
    }
}
