/*
 * Declares the navigation destination for route "box2BoxRecipient"; its arguments are a Form,
 * serialized with the Form serializer given to the base class.
 */
package app.box2box.guide;

import app.navigation.screen.ScreenDestinationWithArgs;

import cz.pridador.base.utils.form.model.data.Form;

public final class Box2BoxRecipientScreen extends ScreenDestinationWithArgs {
    public final String route;

    public Box2BoxRecipientScreen() {
        super(Form.Companion.serializer());
        this.route = "box2BoxRecipient";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
