/*
 * Produces form state as flows, either the starting state or one built from a Form.
 */
package app.courier.location;

import kotlinx.coroutines.flow.Flow;

import cz.pridador.base.utils.form.model.data.Form;

public interface FormStateSource {
    Flow initialState();

    Flow toState(Form form);
}
