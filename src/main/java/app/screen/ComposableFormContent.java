/*
 * Composable callback that captures a MappedFlow and twelve function handlers and, when called
 * with a Composer, renders the feedback screen by passing all of them to
 * FeedbackComposables.feedbackScreen.
 */
package app.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.cache.MappedFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFormContent implements Function2 {
    public final MappedFlow state;
    public final Function0 onSubmit;
    public final Function1 onChange, onRetry;
    public final Function1 onClick, onError, onBlur;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onSkip;
    public final Function2 onFocus;
    public final Function0 content, onDone;

    /**
     * Parameters map to fields positionally as written below, not in field declaration order; for
     * example, the fourth, function0, becomes onCancel and the sixth, value, becomes onFocus,
     * while changed is not stored.
     */
    public ComposableFormContent(
            final MappedFlow type,
            final Function0 remove0,
            final Function1 key,
            final Function0 function0,
            final Function1 stateValue,
            final Function2 value,
            final Function1 block,
            final Function1 dif,
            final Function0 difference2,
            final Function1 newRange,
            final Function0 delta,
            final Function0 km,
            final Function0 addEffect,
            final int changed
    ) {
        super();
        this.state = type;
        this.onSubmit = remove0;
        this.onChange = key;
        this.onCancel = function0;
        this.onClick = stateValue;
        this.onFocus = value;
        this.onError = block;
        this.onBlur = dif;
        this.onSkip = difference2;
        this.onRetry = newRange;
        this.onDismiss = delta;
        this.content = km;
        this.onDone = addEffect;
    }


    @Override
    public final Object invoke(final Object that, final Object value) {
        final Composer p0 = (Composer) that;
        // The changed mask is derived from 1 through updateChangedFlags, and the second invoke
        // argument is never read.
        final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow constructor parameter order, so reordering either side would silently
        // swap handlers of the same arity.
        FeedbackComposables.feedbackScreen(state, onSubmit, onChange, onCancel, onClick, onFocus, onError, onBlur, onSkip, onRetry, onDismiss, content, onDone, p0, i);
        return Unit.INSTANCE;
    }
}
