/*
 * Navigation destination registered as "deliveryOptions". Its arguments are encoded with the
 * DelPayOptions serializer that the constructor hands to the base class.
 */
package delivery.destinations;

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions;
import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class DeliveryOptionsDestination extends ScreenDestinationWithArgs {

    public final String routeName;

    public DeliveryOptionsDestination() {
        super(DelPayOptions.Companion.serializer());
        routeName = "deliveryOptions";
        PresentationStyle presentationStyle = PresentationStyle.DIALOG;
    }

    /**
     * Returns the route name fixed in the constructor, so every instance reports
     * "deliveryOptions".
     */
    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
