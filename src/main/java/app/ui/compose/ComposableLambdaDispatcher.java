/*
 * Holds the arguments of one of three composable calls so that the call can be repeated as a
 * recomposition restart lambda. Each constructor fixes mode and target. invoke, given a Composer
 * and an Integer, casts target to the type that mode implies and calls showMenuSection,
 * accessoriesButton or label. SkeletonComposables.showMenuSection registers mode-0 instances of
 * this class for its own restarts.
 */
package app.ui.compose;

import app.crosssell.ui.CrossSellComposablesKt;
import app.resource.LocalizedText;
import app.ui2.LabelComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Set only by the constructors: 0 for a Modifier, 1 for a Function0, 2 for a LocalizedText.
     * invoke's default branch handles 2.
     */
    public final int mode;
    public final int count;
    public final Object target;
    public final boolean enabled;
    /**
     * The caller's original change bits. invoke ORs in bit 0 before passing them through
     * updateChangedFlags, so a restart runs with the force bit set, while extraBits passes through
     * untouched.
     */
    public final int changed;
    public final int extraBits;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj3;
                ((Integer) obj2).getClass();
                SkeletonComposables.showMenuSection(modifier, this.count, this.enabled, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraBits);
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj3;
                ((Integer) obj2).getClass();
                CrossSellComposablesKt.accessoriesButton(this.count, function0, this.enabled, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraBits);
                return Unit.INSTANCE;
            default:
                LocalizedText localizedText = (LocalizedText) obj3;
                ((Integer) obj2).getClass();
                LabelComposables.label(localizedText, this.enabled, this.count, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraBits);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes enabled before count, matching the order in which invoke later passes them to
     * LabelComposables.label; the Modifier overload takes count first.
     */
    public ComposableLambdaDispatcher(LocalizedText localizedText, boolean enabled, int count, int changed, int extraBits) {
        this.mode = 2;
        this.target = localizedText;
        this.enabled = enabled;
        this.count = count;
        this.changed = changed;
        this.extraBits = extraBits;
    }

    public ComposableLambdaDispatcher(Modifier modifier, int count, boolean enabled, int changed, int extraBits) {
        this.mode = 0;
        this.target = modifier;
        this.count = count;
        this.enabled = enabled;
        this.changed = changed;
        this.extraBits = extraBits;
    }

    public ComposableLambdaDispatcher(int count, int changed, int extraBits, kotlin.jvm.functions.Function0 function0, boolean enabled) {
        this.mode = 1;
        this.count = count;
        this.target = function0;
        this.enabled = enabled;
        this.changed = changed;
        this.extraBits = extraBits;
    }
}
