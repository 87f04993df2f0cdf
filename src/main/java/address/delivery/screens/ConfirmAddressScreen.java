/*
 * Navigation destination for the ConfirmAddress step: arguments go through that step's serializer,
 * and getRoute returns the route name fixed in the constructor.
 */
package address.delivery.screens;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class ConfirmAddressScreen extends ScreenDestinationWithArgs {

    public final String routeName;

    public ConfirmAddressScreen() {
        super(AddressDeliveryStep.ConfirmAddress.Companion.serializer());
        // The route name is assigned once here and cannot change afterwards.
        routeName = "confirmDeliveryAddress";
        PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
    }

    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
