/*
 * Turns a stored composable call into a Function2 of a Composer and an Integer, using kind to pick
 * one of nine targets. The targets are a discussion post card, a subscription continue button, a
 * section title with info, a primary button, a gradient draw, a caption, a radio option, a cart
 * item and an icon. payload and callback hold a different type for each kind, and invoke casts
 * them back, so a kind paired with the wrong objects throws ClassCastException. Each branch passes
 * flag through and then returns Unit.
 */
package discussion.ui;

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem;
import cz.pridador.base.utils.form.model.data.Value;

import app.alza.button.ImageVariant;

import app.cart.collect.CartComposables;
import app.cart.collect.CartItemState;

import androidx.compose.runtime.Composer;

import app.flow13.ButtonComposables;
import app.flow13.CacheLoader;

import app.resource.LocalizedText;

import app.screen.FeedbackComposables;

import app.ui.brush.GradientBrush;

import app.ui.components.ComposeWidgets;

import app.payment.ui2.PaymentComponents;

import complaint.guide.ui.MelmeTecScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

public final class DiscussionComposable implements Function2 {
    public final Object callback;
    /**
     * These are the original call's changed flags. Most kinds set bit 0 and pass the result
     * through updateChangedFlags.
     */
    public final int changed;
    public final boolean flag;
    public final int kind;
    public final Object payload;

    /**
     * The general constructor can set any kind, including 4 and 7, which the two typed
     * constructors fix.
     */
    public DiscussionComposable(int changed, int kind, Object payload, Object callback, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Fixes kind 7, storing the modifier as payload and the cart item state as callback.
     */
    public DiscussionComposable(Modifier modifier, CartItemState cartItemState, int changed,
            boolean flag,
            int flags) {
        this.kind = 7;
        this.payload = modifier;
        this.callback = cartItemState;
        this.changed = changed;
        this.flag = flag;
    }

    /**
     * Fixes kind 4, storing the gradient brush as payload and the cache loader as callback.
     */
    public DiscussionComposable(boolean flag, GradientBrush gradientBrush,
            CacheLoader drawGradient,
            int changed) {
        this.kind = 4;
        this.flag = flag;
        this.payload = gradientBrush;
        this.callback = drawGradient;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the general constructor with the parameters in a different order;
     * here callback must be a Function0.
     */
    public DiscussionComposable(Object transform, Function0 function0, boolean flag,
            int changed, int kind) {
        this.kind = kind;
        this.payload = transform;
        this.callback = function0;
        this.flag = flag;
        this.changed = changed;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        // In each branch the Integer argument is cast and dereferenced but its value is never
        // passed on, so null or any other type throws. In every kind except 7 the callee instead
        // gets changed with bit 0 set; for example 4 becomes 5.
        switch (kind) {
            case 0:
                DiscussionPostItem postItem = (DiscussionPostItem) this.payload;
                PostActions postActions = (PostActions) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();

                // Kind 0 casts callback to PostActions, which is a handler holder rather than a
                // function.
                DiscussionScreens.PostItemCard(postItem, flag, postActions, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ImageVariant imagevariant = (ImageVariant) this.payload;
                Function0 function0 = (Function0) this.callback;
                Composer composer1 = (Composer) obj;
                ((Integer) obj1).intValue();
                PaymentComponents.subscriptionContinueButton(imagevariant, flag, function0,
                        composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                LocalizedText text = (LocalizedText) this.payload;
                Function0 onInfoClick = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                PaymentComponents
                        .sectionTitleWithInfo(text, onInfoClick, flag, composer2,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
                                        changed | 1));
                break;
            case 3:
                Modifier modifier = (Modifier) this.payload;
                Function0 onClick = (Function0) this.callback;
                Composer composer4 = (Composer) obj;
                ((Integer) obj1).getClass();
                // primaryButton takes the flags first and flag last, unlike most of the targets
                // here.
                ButtonComposables.primaryButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        onClick, modifier, composer4,
                        flag);
                break;
            case 4:
                GradientBrush brush = (GradientBrush) this.payload;
                CacheLoader cacheloader1 = (CacheLoader) this.callback;
                Composer composer5 = (Composer) obj;
                ((Integer) obj1).getClass();
                ButtonComposables
                        .drawGradient(flag, brush, cacheloader1, composer5,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
                                        this.changed | 1));
                break;
            case 5:
                String caption = (String) this.payload;
                Modifier modifier1 = (Modifier) this.callback;
                Composer composer6 = (Composer) obj;
                ((Integer) obj1).getClass();
                // renderCaption also takes the flags first and flag last.
                MelmeTecScreens.renderCaption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        caption, modifier1, composer6,
                        flag);
                break;
            case 6:
                Value.SetValue.Option option = (Value.SetValue.Option) this.payload;
                Function1 function1 = (Function1) this.callback;
                Composer composer7 = (Composer) obj;
                ((Integer) obj1).intValue();
                FeedbackComposables.radioOption(option, flag, function1, composer7,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 7:
                Modifier modifierProduct = (Modifier) this.payload;
                CartItemState cartItemState = (CartItemState) this.callback;
                Composer recursionMarker = (Composer) obj;
                ((Integer) obj1).getClass();
                // Kind 7 passes the stored changed as an ordinary argument and gives
                // updateChangedFlags only the value 1.
                CartComposables.render(modifierProduct, cartItemState, this.changed, flag,
                        recursionMarker, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Any kind outside 0 to 7, negatives included, draws an Icon, reading payload as a
                // Modifier and callback as a Shape.
                Modifier modifier2 = (Modifier) this.payload;
                Shape orderTextState = (Shape) this.callback;
                Composer composer3 = (Composer) obj;
                ((Integer) obj1).getClass();
                ComposeWidgets
                        .Icon(modifier2, flag, orderTextState, composer3,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
                                        this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
