/*
 * Passes a captured text value, its validation state and its change handler to one of two feedback
 * text fields when invoked with a Composer; kind 0 selects the comment field, and any other kind
 * selects the email field.
 */
package app.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState;

public final class TextFieldContent implements Function2 {
    public final Value.TextValue value;
    public final ValidationState state;
    public final Function1 onChange;
    public final int kind;

    /**
     * The changed argument is not stored, so only kind decides which field is shown.
     */
    public TextFieldContent(final Value.TextValue textValue, final ValidationState validationState, final Function1 function1, final int changed, final int kind) {
        this.kind = kind;
        this.value = textValue;
        this.state = validationState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final Composer p0 = (Composer) value;
        // Flags come from updateChangedFlags(1) and are shared by both branches, and the second
        // invoke argument is ignored.
        final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.kind) {
            case 0: {
                FeedbackComposables.commentField(this.value, this.state, this.onChange, p0, i);
                break;
            }

            default: {
                FeedbackComposables.emailField(this.value, this.state, this.onChange, p0, i);
            }
        }

        return Unit.INSTANCE;
    }
}
