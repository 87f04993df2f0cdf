/*
 * Navigation destination for the Variants step: the base class receives that step's serializer for
 * arguments, and getRoute reports the route name set in the constructor.
 */
package address.delivery.screens;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class DeliveryVariantsScreen extends ScreenDestinationWithArgs {

    public final String routeName;

    public DeliveryVariantsScreen() {
        super(AddressDeliveryStep.Variants.Companion.serializer());
        routeName = "deliveryVariants";
        PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
    }

    @Override
    public final String getRoute() {
        // Returns the route assigned in the constructor, unchanged.
        return this.routeName;
    }
}
