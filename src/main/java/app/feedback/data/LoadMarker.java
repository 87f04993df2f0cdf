package app.feedback.data;

import cz.pridador.base.utils.form.model.data.Form;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The feedback repository as its callers use it: FeedbackSubmitter sends the stored feedback form.
 */
public interface LoadMarker {
    /**
     * suspend fun sendForm(form: Form) in compiled form (trailing Continuation): sends the form.
     */
    Object sendForm(Form form, Continuation<? super Unit> continuation);
}
