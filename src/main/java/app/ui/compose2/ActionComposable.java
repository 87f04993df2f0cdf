/*
 * Lets one Function2 class stand for eleven composable calls that all take the same captured
 * modifier, message and two flag ints, with classId choosing the target. When Compose invokes it
 * with a composer and an int, most branches ignore the int's value, rebuild the first flag set
 * from the captured $$changed and call a text composable, returning Unit. Cases 1 and 2 instead
 * pass the int through and return whatever the order cancel content call returns.
 */
package app.ui.compose2;

import banners.BannerTexts;
import captions.Captions;
import cz.pridador.base.android.order.ui.compose.OrderCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderDropshipmentCancelComposeKt;
import elements.InfoTexts;
import hints.Hints;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import labels.Labels;
import messages.Messages;
import notices.Notices;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionComposable implements Function2 {
    // selects which composable this lambda renders
    public final int classId;
    /**
     * Text handed unchanged to every target composable.
     */
    public final String $msg;
    public final Modifier $modifier;
    /**
     * Flag ints captured at creation; most branches set bit 0 of $$changed and run it through
     * updateChangedFlags, while $$changed1 is always passed on as is.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Takes the message before the modifier; the other constructor takes them the other way round,
     * and both fill the same fields, so either order yields the same lambda.
     */
    public ActionComposable(String $msg, Modifier $modifier, int $$changed, int $$changed1, int classId) {
        this.classId = classId;
        this.$msg = $msg;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // classId is fixed at construction, so one instance always renders the same target.
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    // The caller's int is only cast and null-checked; the flags passed on come
                    // from the captured $$changed with bit 0 set, for example 4 becomes 5 before
                    // updateChangedFlags.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    HeaderTexts.Message($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    // Unlike the text branches, the caller's int is unboxed and forwarded, and the
                    // raw captured flags are passed without setting bit 0.
                    int intValue = (Integer) flagsObject;
                    // The return value of content goes back to the caller as is instead of Unit.
                    return OrderCancelComposeKt.content($modifier, this.$msg, $$changed, $$changed1, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return OrderDropshipmentCancelComposeKt.content($modifier, this.$msg, $$changed, $$changed1, composer,
                            intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    InfoTexts.Text($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    BannerTexts.Text($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Labels.Secondary($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Labels.Primary($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Notices.Notice($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Messages.Message($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Hints.Hint($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
            // Any classId other than 0 to 9, including negative values, lands here and renders a
            // caption.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Captions.Caption($modifier, this.$msg, composer, changedFlags, $$changed1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor with the parameters in modifier-first order; classId
     * still picks the branch.
     */
    public ActionComposable(Modifier $modifier, String $msg, int $$changed, int $$changed1, int classId) {
        this.classId = classId;
        this.$modifier = $modifier;
        this.$msg = $msg;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
}
