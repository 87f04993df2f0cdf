/*
 * Packages a call to one of eight functions that take a Composer as a Function2 of a Composer and
 * an int. Each constructor fixes kind and stores that call's arguments in shared fields typed
 * Object, and invoke switches on kind, casts the fields back and passes them in the order its
 * target expects. Because fields are reused with different roles per kind, a field's name says
 * nothing of what it holds; only the constructor that filled it does. Most branches pass flags
 * with its lowest bit set through updateChangedFlags and return Unit.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose7.AppRatingComposables;
import app.resource.LocalizedText;
import app.obroren.TransportServicesInfoUiKt;
import cz.pridador.base.android.order.ui.compose.OrderDetailScreenComposeKt;
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct;
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup;
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cart.collect.na_2;
import app.cart.collect.r9_2;
import app.cart.collect.ra_2;

// Composable lambda shared by several call sites; kind selects which content is rendered.
public final class ProductDetailLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean enabled;
    public final Object content;
    public final Object onAction;
    public final Object onSelect;
    public final Object onRetry;
    public final Object callback;
    /**
     * Change bits forwarded to the target in most kinds; for kind 3 it is an ordinary int
     * argument, and for kind 1 it is passed unchanged, without updateChangedFlags.
     */
    public final int flags;
    /**
     * Only the kind 3 constructor sets this; for every other kind it stays 0.
     */
    private int changedFlags;

    // case 0
    public ProductDetailLambda(DetailProductListProductsGroup group, boolean enabled, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 callback, int flags) {
        // Each constructor fixes kind, and invoke's casts for that kind rely on the field types
        // stored here.
        this.kind = 0;
        this.subject = group;
        this.enabled = enabled;
        this.content = content;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.callback = callback;
        this.flags = flags;
    }

    // case 1
    public ProductDetailLambda(OrderDetailProduct orderDetailProduct, boolean enabled, Function0 callback, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onRetry, int flags) {
        // Stores callback before content, but invoke's case 1 reads each field by name, so the
        // order of these assignments has no effect.
        this.kind = 1;
        this.subject = orderDetailProduct;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    // case 2
    public ProductDetailLambda(TextToBeFormatted textToBeFormatted, boolean enabled, LocalizedText onAction, Function0 onSelect, kotlin.jvm.functions.Function1 content, Function0 onRetry, Function0 callback, int flags) {
        // For kind 2, onAction holds a LocalizedText and onSelect a Function0, which matches the
        // casts in case 2 rather than the field names.
        this.kind = 2;
        this.subject = textToBeFormatted;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.content = content;
        this.onRetry = onRetry;
        this.callback = callback;
        this.flags = flags;
    }

    // case 3
    public ProductDetailLambda(String text, int flags, LocalizedText onSelect, boolean enabled, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 onAction, Function0 onRetry, Function0 callback, int changedFlags) {
        // Here flags comes from the second argument and changedFlags from the last, unlike every
        // other constructor.
        this.kind = 3;
        this.subject = text;
        this.flags = flags;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.content = content;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    // kind given by the caller
    public ProductDetailLambda(Object subject, Object content, Object onAction, Object onSelect, Object onRetry, boolean enabled, Object callback, int flags, int kind) {
        // Among the shown constructors, this is the only way to get kinds 4 and 5; the caller must
        // pass objects that match that kind's casts, or invoke throws ClassCastException when it
        // runs.
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    // case 7
    public ProductDetailLambda(qe1.d_2 subject, kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier onAction, boolean enabled, qe1.d_2 onSelect, Function0 onRetry, r9_2 callback, int flags) {
        // Kind 7 has no case of its own and is handled by the default branch of invoke.
        this.kind = 7;
        this.subject = subject;
        this.content = content;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.callback = callback;
        this.flags = flags;
    }

    // case 6
    public ProductDetailLambda(ra_2 subject, androidx.compose.ui.Modifier content, boolean enabled, r9_2 onAction, androidx.compose.foundation.interaction.MutableInteractionSource onSelect, androidx.compose.runtime.internal.ComposableLambda onRetry, androidx.compose.runtime.internal.ComposableLambda callback, int flags) {
        // Kind 6 stores the Modifier in content and the r9_2 in onAction, matching the order of
        // na_2.g's arguments.
        this.kind = 6;
        this.subject = subject;
        this.content = content;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is always cast to Composer; obj2 is read only by case 1.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags; for example, flags 6
                // becomes 7 and flags 7 stays 7.
                AccessoriesComposables.AccessoriesGroupContent((DetailProductListProductsGroup) this.subject, this.enabled, (kotlin.jvm.functions.Function1) this.content, (kotlin.jvm.functions.Function1) this.onAction, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function1) this.onRetry, (kotlin.jvm.functions.Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                // Returns purchasedItem's own result instead of Unit, and passes flags and the
                // obj2 Integer as two separate ints, so here obj2 must be an Integer.
                return OrderDetailScreenComposeKt.purchasedItem((OrderDetailProduct) this.subject, this.enabled, (Function0) this.callback, (kotlin.jvm.functions.Function1) this.content, (kotlin.jvm.functions.Function1) this.onAction, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function1) this.onRetry, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                TransportServicesInfoUiKt.InfoContent((TextToBeFormatted) this.subject, this.enabled, (LocalizedText) this.onAction, (Function0) this.onSelect, (kotlin.jvm.functions.Function1) this.content, (Function0) this.onRetry, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                // this.flags is passed as an ordinary int argument, so the Compose change bits
                // are kept separately in this.changedFlags.
                AppRatingComposables.AppRatingContent((String) this.subject, this.flags, (LocalizedText) this.onSelect, this.enabled, (kotlin.jvm.functions.Function1) this.content, (kotlin.jvm.functions.Function1) this.onAction, (Function0) this.onRetry, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                // Reads subject as a ToggleableState and onRetry as a Modifier, types that only
                // the generic constructor can store.
                u2.h1_2.d((androidx.compose.ui.state.ToggleableState) this.subject, (Function0) this.content, (w3.i_2) this.onAction, (w3.i_2) this.onSelect, (androidx.compose.ui.Modifier) this.onRetry, this.enabled, (u2.f1_2) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                // onSelect and onRetry are cast to Function2 and callback to FocusRequester, so
                // the generic constructor must have been given those types for kind 5.
                u2.h4_2.b((u2.i4_2) this.subject, (u2.i3_2) this.content, (u2.b3_2) this.onAction, (Function2) this.onSelect, (Function2) this.onRetry, this.enabled, (androidx.compose.ui.focus.FocusRequester) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                na_2.g((ra_2) this.subject, (androidx.compose.ui.Modifier) this.content, this.enabled, (r9_2) this.onAction, (androidx.compose.foundation.interaction.MutableInteractionSource) this.onSelect, (androidx.compose.runtime.internal.ComposableLambda) this.onRetry, (androidx.compose.runtime.internal.ComposableLambda) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Covers kind 7 and any other value not listed above, including negative kinds from
            // the generic constructor.
            default:
                na_2.b((qe1.d_2) this.subject, (kotlin.jvm.functions.Function1) this.content, (androidx.compose.ui.Modifier) this.onAction, this.enabled, (qe1.d_2) this.onSelect, (Function0) this.onRetry, (r9_2) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        // Every branch except kind 1 ends here with Unit.
        return unit;
    }
}
