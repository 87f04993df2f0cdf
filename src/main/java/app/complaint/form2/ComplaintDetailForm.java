package app.complaint.form2;

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Route destination for the complaint detail, taking ComplaintDetailParams as its argument.
 */
public final class ComplaintDetailForm extends ScreenDestinationWithArgs {
    public final String detailKey;

    public ComplaintDetailForm() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(ComplaintDetailParams.Companion.serializer());
        this.detailKey = "complaintDetail";
    }

    @Override
    public final String getRoute() {
        return this.detailKey;
    }
}
