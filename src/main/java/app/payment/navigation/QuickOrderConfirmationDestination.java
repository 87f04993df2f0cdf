/*
 * Navigation destination for the "quickOrderConfirmation" route; its arguments are serialized with
 * the Form serializer handed to the base class.
 */
package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

public final class QuickOrderConfirmationDestination extends ScreenDestinationWithArgs {
    public final String route;

    public QuickOrderConfirmationDestination() {
        super(Form.Companion.serializer());
        this.route = "quickOrderConfirmation";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
