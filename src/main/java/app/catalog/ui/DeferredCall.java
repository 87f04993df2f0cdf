/*
 * Stores the arguments of one of four composable calls and replays them when invoked with a
 * Composer and changed flags. Each constructor fixes kind, and kind decides how target and arg are
 * cast back. Kind 0 is an icon and click callback for iconButton; kind 1 is a scale object and
 * modifier for its render method; kind 2 is a text style and content for provideTextStyle; kind 3
 * is a modifier and item list for the page indicator row. Any kind outside 1 to 3 takes the icon
 * branch.
 */
package app.catalog.ui;

import collect.CheckQuantityDiscountContinuation;
import androidx.compose.runtime.Composer;
import format.DefectDescriptionEmitCont;
import androidx.compose.ui.text.TextStyle;
import app.ui.components.ComposeWidgets;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;

public final class DeferredCall implements Function2 {

    /**
     * Holds a different type per kind. invoke casts it without checking, so it must match the
     * constructor that set kind, or a ClassCastException follows.
     */
    public final Object target;
    public final Object arg;
    /**
     * A long forwarded unchanged into every replayed call; its argument position differs per kind.
     */
    public final long delay;
    /**
     * For kinds 0, 2 and 3 this is OR-ed with 1 and run through updateChangedFlags. Kind 1 passes
     * it as the first argument of render instead.
     */
    public final int flags;
    public final int kind;

    public DeferredCall(long delayValue, TextStyle style, Function2 content, int changedFlags) {
        this.kind = 2;
        this.delay = delayValue;
        this.target = style;
        this.arg = content;
        this.flags = changedFlags;
    }

    public DeferredCall(Modifier modifier, List contentList, long delayValue, int composedFlags) {
        this.kind = 3;
        this.target = modifier;
        this.arg = contentList;
        this.delay = delayValue;
        this.flags = composedFlags;
    }

    public DeferredCall(ImageVector icon, long delayValue, Function0 onClick, int changedFlags) {
        this.kind = 0;
        this.target = icon;
        this.delay = delayValue;
        this.arg = onClick;
        this.flags = changedFlags;
    }

    public DeferredCall(CheckQuantityDiscountContinuation scale,
                        int changedFlags,
                        Modifier modifier,
                        long delayValue,
                        int composedFlags) {
        this.kind = 1;
        this.target = scale;
        this.flags = changedFlags;
        this.arg = modifier;
        this.delay = delayValue;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {

            // Kind 0 shares its body with default, so an unexpected kind replays as an icon button
            // and fails the cast if target is not an ImageVector.
            case 0:
            default: {
                ImageVector icon = (ImageVector) this.target;
                long delayValue = this.delay;
                Function0 onClick = (Function0) this.arg;

                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                CategoryScreenKt.iconButton(icon, delayValue, onClick, composer, mask);
                return Unit.INSTANCE;
            }

            case 1: {
                CheckQuantityDiscountContinuation scale = (CheckQuantityDiscountContinuation) this.target;
                int changedValue = (Integer) changedObj;
                Modifier mod = (Modifier) this.arg;

                Composer composer = (Composer) composerObj;
                // Kind 1 builds its mask from the constant 3121 rather than from flags or the
                // changed argument.
                int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);

                scale.render(flags, mod, this.delay, composer, mask);
                return Unit.INSTANCE;
            }

            case 2: {
                TextStyle style = (TextStyle) this.target;
                Function2 content = (Function2) this.arg;
                long delayValue = this.delay;

                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                DefectDescriptionEmitCont.provideTextStyle(delayValue, style, content, composer, mask);
                return Unit.INSTANCE;
            }

            case 3: {
                Modifier mod = (Modifier) this.target;
                List items = (List) this.arg;
                long delayValue = this.delay;

                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                ComposeWidgets.drawPageIndicatorRow(mod, items, delayValue, composer, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
