/*
 * Holds one of three composable calls, a toggle row, a confirm button or a collect text screen,
 * until Compose invokes it with a Composer. The overloaded constructors differ only in parameter
 * order, and that order alone sets kind. invoke forwards the same stored values, in the same
 * order, to whichever composable kind selects.
 */
package app.productdetail.ui;

import kotlin.Unit;
import app.cart.collect.CartCollectComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.compose2.ConfirmationScreens;

public final class SectionContentLambda implements Function2 {
    // Selects which composable is invoked.
    public final int kind;
    public final Modifier subject;
    public final boolean value;
    public final ComposableLambda onSecondary;
    public final Function0 title;
    /**
     * Despite its name, this holds the caller's changed flags; each invoke sets bit 0 on it before
     * passing it through updateChangedFlags.
     */
    public final int onTertiary;

    /**
     * The order (Modifier, Function0, boolean, …) selects kind 0, the ToggleRow.
     */
    public SectionContentLambda(Modifier subject, Function0 title, boolean value, ComposableLambda onSecondary, int onTertiary) {
        this.kind = 0;
        this.subject = subject;
        this.title = title;
        this.value = value;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments go as flags, lambda, title, modifier, composer, then value, and all
                // three branches use this order.
                ProductDetailComposables2.ToggleRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onTertiary | 1), this.onSecondary, this.title, this.subject, composer, this.value);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfirmationScreens.ConfirmButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onTertiary | 1), this.onSecondary, this.title, this.subject, composer, this.value);
                break;
            }
            // Reached only by kind 2, since the constructors assign only 0, 1 and 2.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CartCollectComposables.CollectTextScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onTertiary | 1), this.onSecondary, this.title, this.subject, composer, this.value);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The order (Function0, boolean, Modifier, …) selects kind 2, the CollectTextScreen.
     */
    public SectionContentLambda(Function0 title, boolean value, Modifier subject, ComposableLambda onSecondary, int onTertiary) {
        this.kind = 2;
        this.title = title;
        this.value = value;
        this.subject = subject;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    /**
     * The order (boolean, Function0, Modifier, …) selects kind 1, the ConfirmButton.
     */
    public SectionContentLambda(boolean value, Function0 title, Modifier subject, ComposableLambda onSecondary, int onTertiary) {
        this.kind = 1;
        this.value = value;
        this.title = title;
        this.subject = subject;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }
}
