/*
 * Navigation destination with the fixed route "addressList"; its arguments use the serializer from
 * AddressListParams.Companion, which is passed to the superclass constructor.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.api.account.navigation.model.AddressListParams;

public final class AddressListDestination extends ScreenDestinationWithArgs {

    public final String route;

    public AddressListDestination() {
        super(AddressListParams.Companion.serializer());
        this.route = "addressList";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
