/*
 * Named route without arguments; getRoute always returns the fixed string "changePassword".
 */
package destinations2;

import app.navigation.screen.NamedRoute;

public final class ChangePasswordDestination extends NamedRoute {

    public final String route;

    public ChangePasswordDestination() {
        this.route = "changePassword";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
