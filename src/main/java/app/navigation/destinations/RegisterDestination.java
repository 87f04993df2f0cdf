/*
 * Navigation destination whose route is the fixed string "register", returned unchanged by
 * getRoute.
 */
package app.navigation.destinations;

import app.navigation.screen.NamedRoute;

public final class RegisterDestination extends NamedRoute {
   public final String route;

   public RegisterDestination() {
      route = "register";
   }

   @Override
   public final String getRoute() {
      return route;
   }
}
