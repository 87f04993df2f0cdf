/*
 * Navigation destination with the fixed route "logoutDialog" that takes LogoutDestinationParams as
 * arguments, passing their serializer to ScreenDestinationWithArgs at construction.
 */
package app.navigation.destinations;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams;

public final class LogoutDialogDestination extends ScreenDestinationWithArgs {
   public final String route;

   public LogoutDialogDestination() {
      // Only the serializer is given; the other constructor arguments keep their defaults.
      super(LogoutDestinationParams.Companion.serializer());
      route = "logoutDialog";
      PresentationStyle style = PresentationStyle.DIALOG;
   }

   @Override
   public final String getRoute() {
      return route;
   }
}
