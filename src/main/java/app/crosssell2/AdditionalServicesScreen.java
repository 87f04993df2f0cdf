/*
 * Screen destination whose route is the fixed key "additionalServices". Its arguments are handled
 * by the AdditionalServicesParams serializer, which is passed to the base class.
 */
package app.crosssell2;

import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams;
import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class AdditionalServicesScreen extends ScreenDestinationWithArgs {
    public final String key;

    public AdditionalServicesScreen() {
        super(AdditionalServicesParams.Companion.serializer());
        this.key = "additionalServices";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override // navigation.ScreenDestination
    public final String getRoute() {
        return this.key;
    }
}
