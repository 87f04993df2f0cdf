/*
 * Navigation destination whose route is the fixed string "adminLogin", returned unchanged by
 * getRoute.
 */
package app.navigation.destinations;

import app.navigation.screen.NamedRoute;

public final class AdminLoginDestination extends NamedRoute {
   public final String route;

   public AdminLoginDestination() {
      route = "adminLogin";
   }

   @Override
   public final String getRoute() {
      return route;
   }
}
