/*
 * Wraps one composable call together with its captured arguments, so the call can be replayed
 * later as a two-argument function. invoke takes the Composer from its first argument, ignores the
 * second, and by kind passes model, modifier, flag, extra and callback to one of five composables
 * in the order each expects. Every branch passes changedFlags with bit 0 set through
 * updateChangedFlags and forwards defaultFlags unchanged. Kinds 1, 2 and 4 have typed
 * constructors; kinds 0 and 3 come only through the general one.
 */
package app.productdetail.ui;

import kotlin.Unit;
import cz.pridador.base.api.cart.content.api.model.data.Consent;
import cz.pridador.base.api.catalog.api.model.data.Price;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.ProductComposablesKt;
import app.order.ui2.OrderComposablesKt2;
import painting.IconPainter;
import app.payment.ui2.QuickOrderComposables;
import app.resource.LocalizedText;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui2.ConsentViewUtils;

import java.util.List;

/**
 * model, extra and callback are untyped and each branch casts them, so a kind that does not match
 * their runtime types fails with a ClassCastException.
 */
public final class ComposableRenderer implements Function2 {
    public final int kind;
    public final Object model;
    public final boolean flag;
    public final Modifier modifier;
    public final Object extra;
    public final Object callback;
    /**
     * changedFlags and defaultFlags are stored as given and reused on every invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds kind 1, with a Consent model and two Function1 callbacks.
     */
    public ComposableRenderer(Consent model, boolean flag, Modifier modifier, Function1 extra, Function1 callback, int changedFlags, int defaultFlags) {
        kind = 1;
        this.model = model;
        this.flag = flag;
        this.modifier = modifier;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                LocalizedText text = (LocalizedText) this.model;
                IconPainter icon = (IconPainter) this.extra;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) o;
                // Bit 0 is ORed in before updateChangedFlags; for example, a stored 0x10 is passed
                // on as 0x11.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // In kind 0, model is the text, extra the icon and callback the click, and flag
                // comes after the icon.
                LabelComposables.IconTextButton(this.modifier, text, icon, flag, onClick, composer, flags, defaultFlags);
                break;
            }
            case 1: {
                Consent consent = (Consent) this.model;
                Function1 onChecked = (Function1) this.extra;
                Function1 onLinkClick = (Function1) this.callback;
                Composer composer = (Composer) o;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kind 1 passes flag before the modifier, unlike the other kinds.
                ConsentViewUtils.ConsentRow(consent, flag, this.modifier, onChecked, onLinkClick, composer, flags, defaultFlags);
                break;
            }
            case 2: {
                Price price = (Price) this.model;
                Function1 onToggle = (Function1) this.extra;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) o;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // In kind 2, flag comes after the modifier and before the toggle callback.
                ProductComposablesKt.LabeledToggle(price, this.modifier, flag, onToggle, onClick, composer, flags, defaultFlags);
                break;
            }
            case 3: {
                String title = (String) this.model;
                String subtitle = (String) this.extra;
                Function2 content = (Function2) this.callback;
                Composer composer = (Composer) o;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // In kind 3, model and extra are both strings, title then subtitle, and callback
                // is the section body.
                QuickOrderComposables.titledSection(this.modifier, title, subtitle, flag, content, composer, flags, defaultFlags);
                break;
            }
            // Any kind other than 0 to 3 lands here, so kind 4 and unknown values both expect a
            // List model.
            default: {
                List methods = (List) this.model;
                Function1 onSelect = (Function1) this.extra;
                Function1 onInfoClick = (Function1) this.callback;
                Composer composer = (Composer) o;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderComposablesKt2.AcceptMethodList(this.modifier, methods, flag, onSelect, onInfoClick, composer, flags, defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 2, with arguments in the Price composable's order.
     */
    public ComposableRenderer(Price model, Modifier modifier, boolean flag, Function1 extra, Function0 callback, int changedFlags, int defaultFlags) {
        kind = 2;
        this.model = model;
        this.modifier = modifier;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The general constructor is used for kinds 0 and 3; kind comes from the last argument and
     * must match the runtime types of model, extra and callback.
     */
    public ComposableRenderer(Modifier modifier, Object model, Object extra, boolean flag, Object callback, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.model = model;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 4; its List becomes model and is cast back in the default branch.
     */
    public ComposableRenderer(Modifier modifier, List model, boolean flag, Function1 extra, Function1 callback, int changedFlags, int defaultFlags) {
        kind = 4;
        this.modifier = modifier;
        this.model = model;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
