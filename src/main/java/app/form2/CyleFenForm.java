package app.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Navigation destination whose argument is a Form, encoded with the Form serializer.
 */
public final class CyleFenForm extends ScreenDestinationWithArgs<Form> {

    public final String route = "cyleFen";

    public CyleFenForm() {
        // 6: defaults for the second and third parameters
        super(Form.Companion.serializer(), null, null, 6);
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
