/*
 * Navigation destination with the fixed route "addressEdit"; the superclass receives the
 * serializer from AddressInputParams.Companion for its arguments.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class AddressEditDestination extends ScreenDestinationWithArgs {

    public final String route;

    public AddressEditDestination() {
        super(cz.pridador.base.lib.account.model.address.data.AddressInputParams.Companion.serializer());
        this.route = "addressEdit";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
