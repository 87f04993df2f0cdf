/*
 * Declares the navigation destination for route "box2BoxStartOrder"; its arguments are a Form,
 * serialized with the Form serializer given to the base class.
 */
package app.box2box.guide;

import app.navigation.screen.ScreenDestinationWithArgs;

import cz.pridador.base.utils.form.model.data.Form;

public final class Box2BoxStartOrderScreen extends ScreenDestinationWithArgs {
    public final String route;

    public Box2BoxStartOrderScreen() {
        super(Form.Companion.serializer());
        this.route = "box2BoxStartOrder";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
