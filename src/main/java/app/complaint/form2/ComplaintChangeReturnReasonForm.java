package app.complaint.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Route destination for the change-return-reason form, taking a Form argument.
 */
public final class ComplaintChangeReturnReasonForm extends ScreenDestinationWithArgs {
    public final String returnReasonKey;

    public ComplaintChangeReturnReasonForm() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(Form.Companion.serializer());
        this.returnReasonKey = "complaintChangeReturnReason";
    }

    @Override
    public final String getRoute() {
        return this.returnReasonKey;
    }
}
