/*
 * Declares a destination shown as a bottom sheet whose argument is a Form, encoded with Form's
 * serializer and reached under the constant route held in formName.
 */
package app.checkout.form2;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

import cz.pridador.base.utils.form.model.data.Form;

public final class OrderCheckoutConfirmForm extends ScreenDestinationWithArgs {
    public final String formName = "orderCheckoutConfirm";

    public OrderCheckoutConfirmForm() {
        super(Form.Companion.serializer(), PresentationStyle.BOTTOM_SHEET);
    }

    @Override
    public final String getRoute() {
        return this.formName;
    }
}
