/*
 * Renders a TextFormat with a click callback in one of four ways, chosen by the integer id fixed
 * at construction. The four ways are a bordered, padded formatted text inside a hand-built Box
 * layout node with remembered callbacks, a bare formatted text, a buyback price header, or a
 * clickable text. Compose calls invoke with the current Composer and a changed-flags mask. The two
 * formatted-text branches test that mask themselves, while the last two forward the fields with a
 * mask rebuilt from 1.
 */
package app.productdetail.ui;

import app.buyback.ui.BuybackCardsKtKt;
import app.theme.color.ColorTheme;
import foundation.BorderKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import layout.OffsetKt;
import layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.common.util.ErrorHandler;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.richtext.TextFormat;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.subscription.SubscriptionUiComponents;
import androidx.compose.ui.text.TextStyle;
import app.theme.style.AccountTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui2.FormattedTextUi;

public final class ButtonComposableDispatcher implements Function2 {
    /**
     * Branch selector: 0 builds the boxed text, 1 the plain text, 2 the buyback header, and every
     * other value the clickable text.
     */
    public final int $r8$classId;
    /**
     * Click handler. In branch 0 it is wrapped in a remembered ClickForwarder; in the other
     * branches it goes straight to the callee.
     */
    public final Function1 $onClick;
    public final TextFormat button;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composerImpl = (Composer) ((Composer) obj);
                int iIntValue = ((Number) obj2).intValue();
                // When the low two bits of the mask equal 2, no parameter changed and the first
                // argument is false, so the composer may skip; a mask of 0 or 1 gives true. The
                // low bit is passed on as well. On a skip, skipToGroupEnd keeps the slot table in
                // step.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierOffsetBox$default = OffsetKt.offset(companion, 0.0f, 420, 1);
                    MeasurePolicy measurePolicyR = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by xoring its high and low halves,
                    // e.g. 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hashFromMap = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierBorderDefaults = ErrorHandler.materializeModifier(modifierOffsetBox$default, composerImpl);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created only while inserting on first composition; on
                    // recomposition the existing node is reused. The endNode call below must close
                    // whichever was opened.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node before its content is composed, so the formatted text below becomes the
                    // Box's child.
                    ComposerUtils.set(measurePolicyR, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    ComposerUtils.setCompositeKeyHash(composerImpl, hashFromMap, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    ComposerUtils.set(modifierBorderDefaults, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    // Copies the default TextStyle with its color replaced by the primary text
                    // color of the theme read from AccountTheme.LocalTheme.
                    TextStyle textStyle = TextStyle.copy$default(TextStyle.Companion.getDefault(), ((ColorTheme) composerImpl.consume(AccountTheme.LocalTheme)).getText().getPrimary(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    Modifier modifierPadding = PaddingKt.padding(BorderKt.border(companion, BorderKt.rememberBorderState(composerImpl), true), 12);
                    // Remembered once per composition slot
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Composer.Empty marks a slot that was never written, so the DefaultCallback
                    // is built on first composition and the same instance is handed back
                    // afterwards.
                    if (rememberedValue == empty) {
                        rememberedValue = new DefaultCallback(7);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 defaultCallback = (Function1) rememberedValue;
                    // Re-created whenever the click handler changes
                    Function1 onClick = this.$onClick;
                    // changed() and both rememberedValue reads consume slots in a fixed order.
                    // This sequence must run identically on every composition, or stored values
                    // would be read back from the wrong slots.
                    boolean changed = composerImpl.changed(onClick);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // The ClickForwarder is rebuilt when onClick differs from the value seen last
                    // time, or on first composition, so a new handler never leaves a stale
                    // forwarder in place.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new ClickForwarder(onClick, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 clickForwarder = (Function1) rememberedValue2;
                    // The remembered DefaultCallback and the ClickForwarder fill the two callback
                    // positions; the trailing ints are flag masks for the callee.
                    FormattedTextUi.formattedText(this.button, modifierPadding, textStyle, 0L, 0, 0, false, defaultCallback, clickForwarder, null, composerImpl, 12582912, 632);
                    composerImpl.endNode();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composerImpl2 = (Composer) ((Composer) obj);
                int iIntValue2 = ((Number) obj2).intValue();
                if (composerImpl2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Unlike branch 0, the raw onClick takes the first callback position, and no
                    // Box, style or second callback is supplied.
                    FormattedTextUi.formattedText(this.button, null, null, 0L, 0, 0, false, this.$onClick, null, null, composerImpl2, 0, 894);
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The callee's changed mask is rebuilt from 1 through updateChangedFlags instead
                // of reusing the incoming integer.
                BuybackCardsKtKt.BuybackPriceHeader(this.button, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionUiComponents.ClickableText(this.button, this.$onClick, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the id from the third argument.
     */
    public ButtonComposableDispatcher(TextFormat textFormat, Function1 function1, int i) {
        this.$r8$classId = i;
        this.button = textFormat;
        this.$onClick = function1;
    }

    /**
     * Here the id comes from the last argument.
     */
    public ButtonComposableDispatcher(TextFormat textFormat, Function1 function1, int i, int i1) {
        this.$r8$classId = i1;
        this.button = textFormat;
        this.$onClick = function1;
    }
}
