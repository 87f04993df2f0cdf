/*
 * Named route without arguments; getRoute always returns the fixed string "userInfo".
 */
package destinations2;

import app.navigation.screen.NamedRoute;

public final class UserInfoDestination extends NamedRoute {

    public final String route;

    public UserInfoDestination() {
        this.route = "userInfo";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
