/*
 * Captures every argument of a ProductDetailComposables.additionalBuyCard call so the card can be
 * composed again later. invoke takes the Composer from its first argument and replays the stored
 * values unchanged, together with the recorded changed and defaults flags.
 */
package app.productdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsComposableLambda implements Function2 {
    public final String text;
    public final long number;
    public final String secondText;
    public final String thirdText;
    public final ErrorKind errorKind;
    public final Function0 callback;
    public final String fourthText;
    /**
     * Changed-flags value recorded from the original call; invoke ORs 1 into it before passing it
     * through updateChangedFlags, and the int that invoke receives is read and discarded.
     */
    public final int changed;
    /**
     * Defaults bit mask, handed back to additionalBuyCard as it is.
     */
    public final int defaults;

    public ArgsComposableLambda(String str, long j, String str2, String str3, ErrorKind errorKind, Function0 function0, String str4, int i, int i2) {
        this.text = str;
        this.number = j;
        this.secondText = str2;
        this.thirdText = str3;
        this.errorKind = errorKind;
        this.callback = function0;
        this.fourthText = str4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ProductDetailComposables.additionalBuyCard(this.text, this.number, this.secondText, this.thirdText, this.errorKind, this.callback, this.fourthText, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
