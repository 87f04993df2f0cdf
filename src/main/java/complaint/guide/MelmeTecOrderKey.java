/*
 * A navigation destination with the route "melmeTecOrder", whose arguments are encoded with the
 * Form serializer passed to ScreenDestinationWithArgs.
 */
package complaint.guide;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

public final class MelmeTecOrderKey extends ScreenDestinationWithArgs {
    public final String route;

    public MelmeTecOrderKey() {
        super(cz.pridador.base.utils.form.model.data.Form.Companion.serializer());
        this.route = "melmeTecOrder";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
