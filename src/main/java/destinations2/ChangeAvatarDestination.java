/*
 * Navigation destination with the fixed route "changeAvatar"; the superclass receives the
 * serializer from Form.Companion for its arguments.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

public final class ChangeAvatarDestination extends ScreenDestinationWithArgs {

    public final String route;

    public ChangeAvatarDestination() {
        super(cz.pridador.base.utils.form.model.data.Form.Companion.serializer());
        this.route = "changeAvatar";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
