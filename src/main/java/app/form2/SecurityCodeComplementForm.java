package app.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Navigation destination whose argument is a Form; the route is the key used to reach this screen.
 */
public final class SecurityCodeComplementForm extends ScreenDestinationWithArgs<Form> {

    public final String route = "securityCodeComplement";

    public SecurityCodeComplementForm() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(Form.Companion.serializer());
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
