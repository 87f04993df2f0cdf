/*
 * Declares the navigation destination keyed "parcelLockersReservation". It passes only the params
 * serializer to the base class, so its presentation style is left to the one-argument base
 * constructor; getRoute returns the key.
 */
package app.checkout.locker;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams;

public final class LockerReservationRoute extends ScreenDestinationWithArgs {

    public final String route;

    public LockerReservationRoute() {
        super(LockerReservationParams.Companion.serializer());
        route = "parcelLockersReservation";
        PresentationStyle bottomSheetStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
