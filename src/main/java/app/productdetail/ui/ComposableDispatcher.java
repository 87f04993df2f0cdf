/*
 * Renders a single LocalizedText as one of eleven small composables, picked by the integer id
 * stored at construction. Ids 0, 1, 2, 4, 6 and 9, and any value without its own case, forward the
 * text to a composable defined elsewhere. Ids 3, 5, 7 and 8 resolve the text to a String and draw
 * it inline, reading color and typography from theme composition locals. The inline branches
 * honour the incoming changed mask and skip when nothing changed, while the forwarding branches
 * pass a mask rebuilt from 1.
 */
package app.productdetail.ui;

import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.account.ui.UserDataComponents;
import account.address.edit.AddressScreenKt;
import app.box2box.ui.Box2BoxListComposables;
import app.box2box.ui.Box2BoxUi;
import app.buyback.ui.BuybackCardsKt;
import app.theme.color.ColorTheme;
import app.delivery.ui.DeliveryScreens;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingKt;
import app.cart.collect.TextCalls;
import app.common.util.ErrorHandler;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.resource.LocalizedText;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import resources.StringResources;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import units.QualifierFactory;
import app.vision.VisionComposables;
import app.ui2.ButtonRow;

public final class ComposableDispatcher implements Function2 {
    /**
     * Branch selector. Only the values 0 to 9 have their own case; anything else draws the Box2Box
     * order header.
     */
    public final int $r8$classId;
    /**
     * Text used by every branch. The inline branches resolve it with StringResources.resolve
     * during composition, so the result follows the current composition.
     */
    public final LocalizedText state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Like the other forwarding branches, this builds the callee's mask from 1 rather
                // than from the incoming integer.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailComposables.ParamTitle(this.state, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens.infoText(this.state, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BuybackCardsKt.BuybackTitle(this.state, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composerImpl = (Composer) ((Composer) obj);
                int iIntValue3 = ((Number) obj2).intValue();
                // A mask whose low two bits are 2 means unchanged parameters, so the text is
                // skipped when the composer allows; any other value composes it.
                if (composerImpl.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // Fills the width, then pads with 8.
                    Modifier modifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8);
                    String string = StringResources.resolve(this.state, composerImpl);
                    // Text gets the resolved string, this modifier, the theme's getColor() text
                    // color, sp 20, the alignment from textAlign(3) and sp 30. This branch uses
                    // getColor(), not getPrimary() as cases 7 and 8 do.
                    long sp = QualifierFactory.sp(20);
                    long sp2 = QualifierFactory.sp(30);
                    TextCalls.Text(string, modifier, ((ColorTheme) composerImpl.consume(AccountTheme.LocalTheme)).getText().getColor(), null, sp, null, null, 0L, null, app.cart.collect.FoundationCalls.textAlign(3), sp2, 0, false, 0, 0, null, null, composerImpl, 24624, 48, 259048);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VisionComposables.ActionDescriptionSection(this.state, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                Composer composerImpl2 = (Composer) ((Composer) obj);
                int iIntValue = ((Number) obj2).intValue();
                if (composerImpl2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Builds a Column layout node by hand with top arrangement and start
                    // alignment, then runs the usual create-or-reuse node sequence.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                    long compositeKeyHash = composerImpl2.getCompositeKeyHashCode();
                    // Xors the high and low 32 bits of the key hash, e.g. a hash of
                    // 0x0000000500000003 gives 5 ^ 3 = 6.
                    int hashFromMap = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierMaterialized = ErrorHandler.materializeModifier(companion, composerImpl2);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // createNode runs only while inserting; during recomposition useNode
                    // reattaches the existing node. The endNode(true) after the children must
                    // balance this startNode.
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Node properties are set before any children are emitted, because the button
                    // row and footer below become this Column's children.
                    ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2);
                    ComposerUtils.set(compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2);
                    ComposerUtils.setCompositeKeyHash(composerImpl2, hashFromMap, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl2);
                    ComposerUtils.set(modifierMaterialized, ComposeUiNode.Companion.getSetModifier(), composerImpl2);
                    String string4 = StringResources.resolve(this.state, composerImpl2);
                    // The resolved string goes to ButtonRow with horizontal padding of 16,
                    // followed by the save-changes footer. Both sit in the Column in call order.
                    ButtonRow.show(PaddingKt.paddingSymmetric(companion, 16, 0.0f, 2), string4, composerImpl2, 48, 0);
                    AddressScreenKt.SaveChangesFooter(composerImpl2, 0);
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UserDataComponents.showReferenceText(this.state, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 7:
                Composer composerImpl3 = (Composer) ((Composer) obj);
                int iIntValue7 = ((Number) obj2).intValue();
                if (composerImpl3.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    String string2 = StringResources.resolve(this.state, composerImpl3);
                    // Uses Headline3Medium from the theme typography with the primary text color.
                    // Case 8 is identical except that it uses Body1Regular.
                    TextStyle headline3Medium = ((AlzaTextTypography) composerImpl3.consume(ThemeTypographyKey.Typography)).getHeadline3Medium();
                    TextCalls.Text(string2, null, ((ColorTheme) composerImpl3.consume(AccountTheme.LocalTheme)).getText().getPrimary(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline3Medium, composerImpl3, 0, 0, 131066);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composerImpl4 = (Composer) ((Composer) obj);
                int iIntValue8 = ((Number) obj2).intValue();
                if (composerImpl4.shouldExecute((iIntValue8 & 3) != 2, iIntValue8 & 1)) {
                    String string3 = StringResources.resolve(this.state, composerImpl4);
                    TextStyle body1Regular = ((AlzaTextTypography) composerImpl4.consume(ThemeTypographyKey.Typography)).getBody1Regular();
                    TextCalls.Text(string3, null, ((ColorTheme) composerImpl4.consume(AccountTheme.LocalTheme)).getText().getPrimary(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl4, 0, 0, 131066);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Id 9 and the unmatched ids both forward to Box2Box composables, one as title
                // text and the other as an order header.
                Box2BoxUi.titleText(this.state, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxListComposables.OrderHeader(this.state, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
        }
    }

    /**
     * The id comes from the second argument.
     */
    public ComposableDispatcher(LocalizedText localizedText, int i) {
        this.$r8$classId = i;
        this.state = localizedText;
    }

    /**
     * The id comes from the third argument here.
     */
    public ComposableDispatcher(LocalizedText localizedText, int i, int i1) {
        this.$r8$classId = i1;
        this.state = localizedText;
    }
}
