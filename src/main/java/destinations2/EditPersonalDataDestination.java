/*
 * Named route without arguments; getRoute always returns the fixed string "editPersonalData",
 * which is set once in the constructor.
 */
package destinations2;

import app.navigation.screen.NamedRoute;
import app.route.PresentationStyle;

public final class EditPersonalDataDestination extends NamedRoute {

    public final String route;

    public EditPersonalDataDestination() {
        this.route = "editPersonalData";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
