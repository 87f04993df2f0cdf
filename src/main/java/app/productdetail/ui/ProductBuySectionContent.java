/*
 * Holds one of two buy-section composable calls until Compose invokes it with a Composer. Each
 * constructor fixes kind and stores its arguments, some in Object fields whose real type depends
 * on kind. invoke casts those fields back and forwards everything, together with the stored
 * changed flags, to the matching composable.
 */
package app.productdetail.ui;

import kotlin.Unit;
import app.alza.button.ButtonParams;
import app.alza.button.ButtonStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.mvi.DataHolder;
import app.resource.LocalizedText;
import androidx.compose.foundation.lazy.LazyListState;
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection;

public final class ProductBuySectionContent implements Function2 {
    // 0 renders the quick order section, 1 the buy section.
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a ProductBuySection for kind 1. onSecondary, onTertiary and
     * onDismiss also change type by kind, so the casts in invoke rely on kind matching the
     * constructor that was used.
     */
    public final Object subject;
    public final boolean enabled;
    public final LazyListState content;
    public final String text;
    public final String secondaryText;
    public final Function0 onClick;
    public final Object onSecondary;
    public final Object onTertiary;
    public final Object onDismiss;
    public final ButtonParams buttonParams;
    /**
     * The caller's changed flags, kept so the same call can be repeated later with them.
     */
    public final int changedFlags;

    /**
     * For kind 0, onSecondary holds a DataHolder, onTertiary a LocalizedText and onDismiss a
     * ButtonStyle.
     */
    public ProductBuySectionContent(Modifier subject, LazyListState content, DataHolder onSecondary, boolean enabled, LocalizedText onTertiary, String text, String secondaryText, Function0 onClick, ButtonParams buttonParams, ButtonStyle onDismiss, int changedFlags) {
        this.kind = 0;
        this.subject = subject;
        this.content = content;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.onTertiary = onTertiary;
        this.text = text;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.buttonParams = buttonParams;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.subject;
                DataHolder dataHolder = (DataHolder) this.onSecondary;
                LocalizedText localizedText = (LocalizedText) this.onTertiary;
                ButtonStyle buttonStyle = (ButtonStyle) this.onDismiss;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0, the force flag, is set on the stored flags before updateChangedFlags
                // adjusts them, so the repeated call does not reuse the caller's original flags
                // unchanged.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductBuySectionKt.QuickOrderSection(modifier, this.content, dataHolder, this.enabled, localizedText, this.text, this.secondaryText, this.onClick, this.buttonParams, buttonStyle, composer, flags);
                break;
            }
            // Only kinds 0 and 1 are ever assigned, so this branch serves kind 1.
            default: {
                ProductBuySection buySection = (ProductBuySection) this.subject;
                Function0 secondaryClick = (Function0) this.onSecondary;
                Function1 tertiaryAction = (Function1) this.onTertiary;
                Function1 dismissAction = (Function1) this.onDismiss;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProductBuySectionKt.ProductBuySection(buySection, this.enabled, this.content, this.text, this.secondaryText, this.onClick, secondaryClick, tertiaryAction, dismissAction, this.buttonParams, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For kind 1, onSecondary holds a Function0, and onTertiary and onDismiss hold Function1
     * values; they are forwarded as the secondary, tertiary and dismiss actions.
     */
    public ProductBuySectionContent(ProductBuySection subject, boolean enabled, LazyListState content, String text, String secondaryText, Function0 onClick, Function0 onSecondary, Function1 onTertiary, Function1 onDismiss, ButtonParams buttonParams, int changedFlags) {
        this.kind = 1;
        this.subject = subject;
        this.enabled = enabled;
        this.content = content;
        this.text = text;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
        this.buttonParams = buttonParams;
        this.changedFlags = changedFlags;
    }
}
