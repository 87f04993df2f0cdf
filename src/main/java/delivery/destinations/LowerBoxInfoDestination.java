/*
 * Navigation destination registered as "lowerBoxInfo". Its arguments use the LowerBoxInfoParams
 * serializer supplied to the base class in the constructor.
 */
package delivery.destinations;

import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams;
import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class LowerBoxInfoDestination extends ScreenDestinationWithArgs {

    public final String routeName;

    public LowerBoxInfoDestination() {
        super(LowerBoxInfoParams.Companion.serializer());
        routeName = "lowerBoxInfo";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    /**
     * Returns the constant route name assigned at construction, which is the same for every
     * instance.
     */
    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
