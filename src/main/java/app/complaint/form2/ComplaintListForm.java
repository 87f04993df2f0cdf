/*
 * Navigation destination for the complaint list: its route is always the fixed key stored in
 * listKey, and it is built with the Form serializer.
 */
package app.complaint.form2;

import cz.pridador.base.utils.form.model.data.Form;

import app.navigation.screen.ScreenDestination;

public final class ComplaintListForm extends ScreenDestination {
    public final String listKey;

    public ComplaintListForm() {
        super(Form.Companion.serializer());
        this.listKey = "complaintList";
    }

    @Override
    public final String getRoute() {
        return this.listKey;
    }
}
