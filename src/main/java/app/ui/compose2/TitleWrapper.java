/*
 * Stores the arguments for one of five composables and calls it when invoked, so the call repeats
 * with the same inputs. kind chooses the target: 0 ImageRow, 1 TextRow, 2 coloredSurface, 3
 * styledText, and any other value actionItem. Every target gets the stored modifier, color and
 * defaultFlags plus flags derived from changed. primary, secondary and action are cast to whatever
 * types that target takes.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.order.ui2.OrderComposablesKt2;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.brush.BrushSpec;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui3.LayoutHolder;
import app.ui3.LayoutState;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.resource.model.data.Drawable;
import io.ProductComposablesKt;

public final class TitleWrapper implements Function2 {
    public final int kind;
    public final long color;
    public final Modifier modifier;
    /**
     * Their roles shift by kind. For kind 3, secondary is a FontWeight and action a BrushSpec
     * rather than a click callback. For the default kind, primary is an AppAction and secondary a
     * Drawable.
     */
    public final Object primary;
    public final Object action;
    public final Object secondary;
    /**
     * Holds the caller's changed bits. Each branch ORs in 1 before updateChangedFlags, so 0
     * becomes 1 and 6 becomes 7.
     */
    public final int changed;
    /**
     * Passed to the target unchanged as its last argument.
     */
    public final int defaultFlags;

    /**
     * Typed constructor that fixes kind at 2, so invoke reaches coloredSurface with these exact
     * types.
     */
    public TitleWrapper(long color, Modifier modifier, LayoutHolder primary, Function0 action, ComposableLambda secondary, int changed, int defaultFlags) {
        kind = 2;
        this.color = color;
        this.modifier = modifier;
        this.primary = primary;
        this.action = action;
        this.secondary = secondary;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Restarts the composable selected by kind
        switch (kind) {
            case 0:
                {
                    // A kind whose stored objects do not match these casts fails with
                    // ClassCastException here.
                    ImageSize icon = (ImageSize) this.primary;
                    LayoutState layoutState = (LayoutState) this.secondary;
                    Function0 onClick = (Function0) this.action;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ConfirmationScreens.ImageRow(modifier, icon, this.color, layoutState, onClick, composer, flags, defaultFlags);
                    break;
                }
            case 1:
                {
                    String text = (String) this.primary;
                    String subtitle = (String) this.secondary;
                    Function0 onClick = (Function0) this.action;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ConfirmationScreens.TextRow(modifier, text, subtitle, this.color, onClick, composer, flags, defaultFlags);
                    break;
                }
            case 2:
                {
                    LayoutHolder layoutHolder = (LayoutHolder) this.primary;
                    Function0 onClick = (Function0) this.action;
                    ComposableLambda content = (ComposableLambda) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // coloredSurface takes color before modifier, unlike the other targets, which
                    // take modifier first.
                    OrderComposablesKt2.coloredSurface(this.color, modifier, layoutHolder, onClick, content, composer, flags, defaultFlags);
                    break;
                }
            case 3:
                {
                    String text = (String) this.primary;
                    FontWeight fontWeight = (FontWeight) this.secondary;
                    BrushSpec brush = (BrushSpec) this.action;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // styledText receives the action slot as its brush, the only branch where
                    // action is not a click callback.
                    ProductComposablesKt.styledText(modifier, text, this.color, fontWeight, brush, composer, flags, defaultFlags);
                    break;
                }
            default:
                {
                    AppAction appAction = (AppAction) this.primary;
                    Drawable drawable = (Drawable) this.secondary;
                    Function0 onClick = (Function0) this.action;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DeliveryPaymentUiKt.actionItem(modifier, appAction, drawable, this.color, onClick, composer, flags, defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Untyped constructor with color third and secondary before action. The caller must pair kind
     * with matching argument types.
     */
    public TitleWrapper(Modifier modifier, Object primary, long color, Object secondary, Object action, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primary = primary;
        this.color = color;
        this.secondary = secondary;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets the same fields as the other untyped constructor, but secondary comes before color and
     * action must be a Function0. This suits kinds whose action is a click callback.
     */
    public TitleWrapper(Modifier modifier, Object primary, Object secondary, long color, Function0 action, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
