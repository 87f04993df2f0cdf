/*
 * Navigation destination with the fixed route "twoFactor"; its arguments use the serializer from
 * TwoFactorParams.Companion, which is passed to the superclass constructor.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.lib.account.model.address.data.TwoFactorParams;

public final class TwoFactorDestination extends ScreenDestinationWithArgs {

    public final String route;

    public TwoFactorDestination() {
        super(TwoFactorParams.Companion.serializer());
        this.route = "twoFactor";
        PresentationStyle presentationStyle = PresentationStyle.DIALOG;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
