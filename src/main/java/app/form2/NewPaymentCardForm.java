package app.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Navigation destination whose argument is a Form; the route string must stay unique across
 * destinations.
 */
public final class NewPaymentCardForm extends ScreenDestinationWithArgs<Form> {

    public final String route = "newPaymentCard";

    public NewPaymentCardForm() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(Form.Companion.serializer());
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
