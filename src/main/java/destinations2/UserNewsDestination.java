/*
 * Navigation destination with the fixed route "userNews"; like the avatar destination, it passes
 * the serializer from Form.Companion to the superclass.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class UserNewsDestination extends ScreenDestinationWithArgs {

    public final String route;

    public UserNewsDestination() {
        super(cz.pridador.base.utils.form.model.data.Form.Companion.serializer());
        this.route = "userNews";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
