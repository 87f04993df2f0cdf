package app.complaint.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Route destination for the change-description form, taking a Form argument.
 */
public final class ComplaintChangeDescriptionForm extends ScreenDestinationWithArgs {
    public final String descriptionKey;

    public ComplaintChangeDescriptionForm() {
        // Only the serializer is given; the two nulls and mask 6 leave the other constructor
        // arguments at their defaults.
        super(Form.Companion.serializer(), null, null, 6);
        this.descriptionKey = "complaintChangeDescription";
    }

    @Override
    public final String getRoute() {
        return this.descriptionKey;
    }
}
