package app.complaint.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Route destination for the change-description form, taking a Form argument.
 */
public final class ComplaintChangeDescriptionForm extends ScreenDestinationWithArgs {
    public final String descriptionKey;

    public ComplaintChangeDescriptionForm() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(Form.Companion.serializer());
        this.descriptionKey = "complaintChangeDescription";
    }

    @Override
    public final String getRoute() {
        return this.descriptionKey;
    }
}
