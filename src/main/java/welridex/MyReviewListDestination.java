/*
 * Declares the destination under the route "myReviewList", whose arguments are serialized with the
 * Form serializer.
 */
package welridex;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

public final class MyReviewListDestination extends ScreenDestinationWithArgs {
    public final String route;

    public MyReviewListDestination() {
        super(Form.Companion.serializer());
        this.route = "myReviewList";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

}
