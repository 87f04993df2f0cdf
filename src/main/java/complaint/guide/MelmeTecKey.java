package complaint.guide;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams;

/**
 * Navigation destination for the complaint guide start screen; its arguments are serialized with
 * the MelmeTecParams serializer.
 */
public final class MelmeTecKey extends ScreenDestinationWithArgs {
    public final String route;

    public MelmeTecKey() {
        super(MelmeTecParams.Companion.serializer());
        this.route = "melmeTec";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
