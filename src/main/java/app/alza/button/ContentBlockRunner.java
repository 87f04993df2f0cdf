/*
 * Replays one of two button composables with arguments captured at creation. Kind 0 calls
 * ButtonKt.ButtonBox with a ButtonBoxStyle and a ComposableLambda, and kind 1 calls
 * QualifierFactory.ButtonContent with a ButtonContentState and a Function2. Each constructor fixes
 * its kind, so the shared state and viewModel fields always hold the types that the matching
 * branch casts to.
 */
package app.alza.button;

import collect.ButtonBoxStyle;
import collect.ButtonContentState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import ordertext.OrderTextState;

import qualifier.QualifierFactory;

import androidx.compose.runtime.Composer;

public final class ContentBlockRunner implements Function2 {
    public final int kind;
    public final boolean $enabled;
    public final int $mask0;
    public final Modifier context;
    public final Function0 onDismiss;
    public final OrderTextState shape;
    public final Object state;
    public final Function2 viewModel;

    /**
     * Box variant; the callback comes first and the Modifier second, the reverse of the other
     * constructor, but both land in the same fields.
     */
    public ContentBlockRunner(Function0 function0, Modifier modifier, boolean z, OrderTextState orderTextState, ButtonBoxStyle buttonBoxStyle, ComposableLambda composableLambda, int i) {
        this.kind = 0;
        this.onDismiss = function0;
        this.context = modifier;
        this.$enabled = z;
        this.shape = orderTextState;
        this.state = buttonBoxStyle;
        this.viewModel = composableLambda;
        this.$mask0 = i;
    }

    /**
     * Content variant; viewModel keeps the content lambda as a plain Function2, so no cast is
     * needed when it is used.
     */
    public ContentBlockRunner(Modifier modifier, Function0 function0, boolean z, OrderTextState orderTextState, ButtonContentState buttonContentState, Function2 function2, int i) {
        this.kind = 1;
        this.context = modifier;
        this.onDismiss = function0;
        this.$enabled = z;
        this.shape = orderTextState;
        this.state = buttonContentState;
        this.viewModel = function2;
        this.$mask0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                ButtonBoxStyle buttonBoxStyle = (ButtonBoxStyle) this.state;
                ComposableLambda composableLambda = (ComposableLambda) this.viewModel;
                ((Number) obj2).intValue();
                // Only one mask is kept: bit 0 is set and normalized by updateChangedFlags, and
                // neither callee receives a defaults mask.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$mask0 | 1);
                ButtonKt.ButtonBox(this.onDismiss, this.context, this.$enabled, this.shape, buttonBoxStyle, composableLambda, composer, updateChangedFlags);
                break;
            }
            // Reached only by kind 1, since the constructors set kind to 0 or 1.
            default: {
                ButtonContentState buttonContentState = (ButtonContentState) this.state;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$mask0 | 1);
                QualifierFactory.ButtonContent(this.context, this.onDismiss, this.$enabled, this.shape, buttonContentState, this.viewModel, composer, updateChangedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
