/*
 * Named route without arguments; getRoute always returns the fixed string "personalData".
 */
package destinations2;

import app.navigation.screen.NamedRoute;

public final class PersonalDataDestination extends NamedRoute {

    public final String route;

    public PersonalDataDestination() {
        this.route = "personalData";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
