package app.complaint.form2;

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams;

import app.navigation.screen.ScreenDestinationWithArgs;

/**
 * Route destination for the complaint detail, taking ComplaintDetailParams as its argument.
 */
public final class ComplaintDetailForm extends ScreenDestinationWithArgs {
    public final String detailKey;

    public ComplaintDetailForm() {
        // Mask 6 marks the two null arguments as defaulted.
        super(ComplaintDetailParams.Companion.serializer(), null, null, 6);
        this.detailKey = "complaintDetail";
    }

    @Override
    public final String getRoute() {
        return this.detailKey;
    }
}
