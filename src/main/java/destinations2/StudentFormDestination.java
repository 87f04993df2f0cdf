/*
 * Navigation destination with the fixed route "studentForm"; its arguments use the serializer from
 * StudentFormParams.Companion, which is passed to the superclass constructor.
 */
package destinations2;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams;

public final class StudentFormDestination extends ScreenDestinationWithArgs {

    public final String route;

    public StudentFormDestination() {
        super(StudentFormParams.Companion.serializer());
        this.route = "studentForm";
        PresentationStyle presentationStyle = PresentationStyle.DIALOG;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
