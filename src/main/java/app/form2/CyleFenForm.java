package app.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Navigation destination whose argument is a Form, encoded with the Form serializer.
 */
public final class CyleFenForm extends ScreenDestinationWithArgs<Form> {

    public final String route = "cyleFen";

    public CyleFenForm() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(Form.Companion.serializer());
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
