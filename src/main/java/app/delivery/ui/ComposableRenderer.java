/*
 * Renders one text-and-modifier composable chosen by kind, serving as the Compose content lambda
 * that a composer invokes with itself and a changed-flags integer. Each constructor stores the
 * string, the modifier and a kind. invoke switches on kind and forwards the string and modifier to
 * the matching screen's composable, along with freshly computed changed flags and the current
 * composer. Only kind 1 reads the incoming flags to decide whether to draw or skip; every other
 * kind always calls its target. Any kind outside 0 to 16 falls through to the complaint message
 * renderer.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose2.ComponentsKt;
import app.ui.compose2.ConfirmationScreens;
import app.buyback.ui.BuybackComposables;
import app.ui.compose3.DeliveryPaymentUiKt;
import cart.summary.ui.CartSummarySectionsKt;
import app.neo.NeoScreenKt;
import cart.content.ui.CartSectionsKt;
import app.catalog.param.ParamFilterUiKt;
import app.search.suggest.SearchComposeKt;
import app.ui.text.TextComponentsKt;
import app.checkout.compose.ComplaintComposeKt;
import app.ui2.ImageComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.SizeKt;

public final class ComposableRenderer implements Function2 {
    /**
     * Selects the target in invoke: 0 to 16 each pick one composable, and any other value,
     * negative ones included, picks the default branch.
     */
    public final int kind;
    /**
     * Forwarded unchanged as the string argument of whichever composable kind selects.
     */
    public final String text;
    /**
     * Kind 1 first extends this with a fixed height of 26 before use; every other kind passes it
     * unchanged.
     */
    public final Modifier modifier;

    /**
     * String first, then modifier; the kind is stored exactly as given, so it alone decides which
     * branch invoke takes later.
     */
    public ComposableRenderer(String str, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = str;
        this.modifier = modifier;
    }

    /**
     * Casts p1 to the Composer and p2 to the changed-flags Integer, and returns Unit for every
     * kind. Each branch except kind 1 ignores p2 and instead passes updateChangedFlags of a
     * constant, so those targets are always called rather than skipped here.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        Integer integer = (Integer) p2;
        switch (kind) {
            // Unlike the other fixed branches, this one builds its flags from the constant 7
            // rather than 1.
            case 0:
                {
                    DeliveryScreenComposablesKt.HeadlineText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), text, modifier, composer);
                    break;
                }
            case 1:
                {
                    // Unboxes p2; only this branch depends on the flags the caller actually
                    // passed.
                    int changed = integer;
                    // Looks at the low two bits. The result is false only when they equal 2:
                    // changed 2 gives false, while 0 or 3 give true. shouldExecute then weighs
                    // this together with bit 0 to choose between drawing and skipping.
                    boolean dirty = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.shouldExecute(dirty, skipBit)) {
                        // Draws the image composable with the string and a height-26 modifier; the
                        // remaining nulls, zero and trailing constant flags are passed as they
                        // stand.
                        ImageComposablesKt.ImageWithDrawables(SizeKt.height(modifier, 26), text, null, null, null, null, null, 0.0F, null, impl, 196608, 988);
                    } else {
                        // When the composer allows skipping, this jumps past the group so the
                        // earlier output stays in place.
                        impl.skipToGroupEnd();
                    }
                    // Returns directly instead of breaking, but yields the same Unit as the shared
                    // return below.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComponentsKt.TextSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 3:
                {
                    ConfirmationScreens.SectionHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 4:
                {
                    BuybackComposables.BodyText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), text, modifier, composer);
                    break;
                }
            case 5:
                {
                    DeliveryPaymentUiKt.BoldText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 6:
                {
                    DeliveryPaymentUiKt.SectionHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 7:
                {
                    DeliveryPaymentUiKt.SectionTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 8:
                {
                    CartSummarySectionsKt.InfoLine(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 9:
                {
                    CartSummarySectionsKt.InfoTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 10:
                {
                    NeoScreenKt.NeoTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 11:
                {
                    CartSectionsKt.FormattedCaption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 12:
                {
                    CartSectionsKt.HighlightText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 13:
                {
                    CartSectionsKt.SubtitleText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 14:
                {
                    ParamFilterUiKt.LabelRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 15:
                {
                    SearchComposeKt.SearchHeadline(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            case 16:
                {
                    TextComponentsKt.TitleText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
            // Reached for every kind not matched above, so an out-of-range kind still renders
            // something instead of failing.
            default:
                {
                    ComplaintComposeKt.renderMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text, modifier, composer);
                    break;
                }
        }
        // Every branch except kind 1 ends here, so the lambda's result is always Unit.
        return Unit.INSTANCE;
    }

    /**
     * Hard-codes kind 1, so instances built this way always take the flag-checking image branch.
     */
    public ComposableRenderer(Modifier modifier, String str) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = str;
    }

    /**
     * Same as the first constructor with the modifier placed before the string; the kind is again
     * kept as given.
     */
    public ComposableRenderer(Modifier modifier, String str, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = str;
    }
}
