/*
 * Navigation destination whose arguments use the AddressDeliveryStep serializer; getRoute returns
 * the fixed route name set in the constructor.
 */
package address.delivery.screens;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class AddressDeliveryScreen extends ScreenDestinationWithArgs {

    public final String routeName;

    public AddressDeliveryScreen() {
        // Passes the serializer of the whole step type, not of one nested step as the other
        // delivery screens do.
        super(AddressDeliveryStep.Companion.serializer());
        routeName = "addressDelivery";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
