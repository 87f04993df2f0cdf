package app.navigation.destinations;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams;

/**
 * Dialog destination that carries LogoutDestinationParams, serialized with their generated
 * serializer.
 */
public final class LogoutDialogDestination extends ScreenDestinationWithArgs {
   public final String route;

   public LogoutDialogDestination() {
      // The trailing 6 is a mask marking the two null arguments as defaults to apply.
      super(LogoutDestinationParams.Companion.serializer(), null, null, 6);
      route = "logoutDialog";
      PresentationStyle style = PresentationStyle.DIALOG;
   }

   @Override
   public final String getRoute() {
      return route;
   }
}
