/*
 * Navigation destination for the "googlePay" route; its arguments are serialized with the Form
 * serializer handed to the base class.
 */
package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

public final class GooglePayDestination extends ScreenDestinationWithArgs {
    public final String route;

    public GooglePayDestination() {
        super(Form.Companion.serializer());
        this.route = "googlePay";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
