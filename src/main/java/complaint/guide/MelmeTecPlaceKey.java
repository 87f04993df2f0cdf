/*
 * A navigation destination with the route "melmeTecPlace", whose arguments are encoded with the
 * Form serializer passed to ScreenDestinationWithArgs.
 */
package complaint.guide;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

public final class MelmeTecPlaceKey extends ScreenDestinationWithArgs {
    public final String route;

    public MelmeTecPlaceKey() {
        super(cz.pridador.base.utils.form.model.data.Form.Companion.serializer());
        this.route = "melmeTecPlace";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
