/*
 * Declares the navigation destination for route "box2BoxDetail"; its screen arguments are a Form,
 * read and written with the Form serializer handed to the base class.
 */
package app.box2box.guide;

import app.navigation.screen.ScreenDestinationWithArgs;

import cz.pridador.base.utils.form.model.data.Form;

public final class Box2BoxDetailScreen extends ScreenDestinationWithArgs {
    public final String route;

    public Box2BoxDetailScreen() {
        super(Form.Companion.serializer());
        this.route = "box2BoxDetail";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
