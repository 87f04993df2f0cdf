/*
 * Screen destination whose arguments use the WizardParams serializer and whose route is always the
 * fixed string "wizard".
 */
package wizard.route;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.lib.wizard.model.WizardParams;

public final class WizardRoute extends ScreenDestinationWithArgs {
    public final String routeName;

    public WizardRoute() {
        super(WizardParams.Companion.serializer());
        this.routeName = "wizard";
        PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
    }

    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
