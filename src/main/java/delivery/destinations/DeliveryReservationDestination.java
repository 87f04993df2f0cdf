/*
 * Navigation destination registered as "deliveryReservation". Its arguments are encoded with the
 * DeliveryReservationParams serializer passed to the base class.
 */
package delivery.destinations;

import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams;
import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class DeliveryReservationDestination extends ScreenDestinationWithArgs {

    public final String routeName;

    public DeliveryReservationDestination() {
        super(DeliveryReservationParams.Companion.serializer());
        routeName = "deliveryReservation";
        PresentationStyle presentationStyle = PresentationStyle.DIALOG;
    }

    /**
     * Always returns the route name set in the constructor, so all instances share the same route
     * string.
     */
    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
