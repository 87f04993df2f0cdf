/*
 * Bundles a kind selector and one boolean, so a single Function2 can either re-run a composable
 * driven by that boolean or validate a pair of strings. Kinds 0, 1 and 3 forward the boolean to a
 * composable with a fixed flag word. Kind 2 builds a Box, Row and Column node tree holding an icon
 * and a login label, and the boolean decides where the label goes. Every other kind treats its two
 * arguments as strings and returns a ValidationState. For the composable kinds, the first argument
 * must be a Composer and the second a Number.
 */
package app.ui.compose3;

import app.cart.collect.TextCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;
import kotlin.Unit;
import app.common.util.ErrorHandler;
import app.form.actions.CountryScreens;
import foundation.BorderKt;
import app.foundation.ErrorFactory;
import kotlin.jvm.functions.Function2;
import app.graphics.DrawPaint;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.painting.IconPainter;
import app.resources.CollectionsKt;
import app.resources2.DrawableResources;
import resources.StringResources;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.strings.UiStrings;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import layout.PaddingKt;
import layout.RowColumnImplKt;
import layout.SizeKt;
import app.ui3.ModifierFactory;
import complaint.guide.ui.MelmeTecScreens;
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ConstantEmitContinuation implements Function2 {

    // Selects which composable or validation this lambda runs.
    public final int kind;
    /**
     * For kinds 0, 1 and 3 this value is forwarded to the composable, and in kind 2 it chooses
     * where the label goes. In validation it decides whether a non-empty first string yields
     * Disabled or Valid.
     */
    public final boolean flag;

    public ConstantEmitContinuation(int tag, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public ConstantEmitContinuation(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer iconComposer = (Composer) first;
                ((Number) second).intValue();
                // The flag word is built from 1, and the incoming int read above is ignored.
                DeliveryPaymentUiKt.SuccessIcon(this.flag, iconComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer buttonComposer = (Composer) first;
                ((Number) second).intValue();
                CountryScreens.CountryConfirmButton(this.flag, buttonComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer rowComposer = (Composer) first;
                // Unlike the other composable branches, this one keeps the incoming int to decide
                // whether to skip.
                int changedFlags = ((Number) second).intValue();
                Composer composerImpl = (Composer) rowComposer;
                // The first argument is whether the low two bits differ from 2, which is false for
                // 2 and true for 0 or 3, and the second is bit 0. A false result goes to
                // skipToGroupEnd and composes nothing.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer Box takes the remaining space with weight 1 and aligns its child
                    // top-start.
                    Modifier weight = RowColumnImplKt.weight(modifierCompanion, 1.0f);
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long hash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its two halves; for example,
                    // 0x0000000100000002 gives 3.
                    int keyHash = (int) (hash ^ (hash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ErrorHandler.withErrorHandling(weight, composerImpl);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the Box node, creating it while inserting and reusing the existing
                    // node otherwise. The three nodes opened in this branch are closed by three
                    // endNode calls at the end, innermost first.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node in this order, and the same setters are reused for the Row and the
                    // Column below.
                    ComposerUtils.set(boxMeasurePolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, setLocals, composerImpl);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUtils.setCompositeKeyHash(composerImpl, keyHashValue, setKeyHash);
                    kotlin.jvm.functions.Function1 nodeCallback = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUtils.reconcile(nodeCallback, composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(composed, setModifier, composerImpl);
                    // The value 16 serves as the first padding value and as the gap between Row
                    // children. The value 4 serves as the second padding value and the gap between
                    // Column children.
                    float outerSpacing = 16;
                    float innerSpacing = 4;
                    Modifier padding = PaddingKt.padding(modifierCompanion, outerSpacing, innerSpacing);
                    Alignment.Vertical alignmentKey = Alignment.Companion.getCenterVertically();
                    // The Row places its children 16 apart and centers them vertically.
                    MeasurePolicy rowMeasure = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(outerSpacing), alignmentKey, composerImpl, 54);
                    long rowHash = composerImpl.getCompositeKeyHashCode();
                    int rowKeyHash = (int) (rowHash ^ (rowHash >>> 32));
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowComposed = ErrorHandler.withErrorHandling(padding, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(rowMeasure, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(rowLocalMap, setLocals, composerImpl);
                    // One call applies the key hash and the node callback for the Row, where the
                    // Box used separate steps.
                    ErrorFactory.updateContent(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
                    ComposerUtils.set(rowComposed, setModifier, composerImpl);
                    // The Column stacks the icon and, when flag is set, the label 4 apart,
                    // centered horizontally.
                    MeasurePolicy columnMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(innerSpacing), Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
                    long columnHash = composerImpl.getCompositeKeyHashCode();
                    int columnKeyHash = (int) (columnHash ^ (columnHash >>> 32));
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnComposed = ErrorHandler.withErrorHandling(modifierCompanion, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(columnMeasure, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(columnLocalMap, setLocals, composerImpl);
                    ErrorFactory.updateContent(columnKeyHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
                    ComposerUtils.set(columnComposed, setModifier, composerImpl);
                    Modifier iconModifier = SizeKt.size(modifierCompanion, 32);
                    // The 32-size icon is tinted with the gray that LocalColorTheme provides.
                    IconPainter painterResource = CollectionsKt.painterResource(DrawableResources.icBankId.getResId(), composerImpl, 0);
                    CompositionLocal localColorTheme = AccountTheme.LocalColorTheme;
                    long iconTint = ((ColorTheme) composerImpl.consume(localColorTheme)).getGray0_0d7_KjU();
                    app.cart.collect.FoundationCalls.Image(painterResource, null, iconModifier, null, null, 0.0f, new DrawPaint(iconTint, 5), composerImpl, 440, 56);
                    boolean showText = this.flag;
                    // When flag is set, the label sits under the icon inside the Column. Each
                    // branch opens a group with its own key, and the single endReplaceGroup that
                    // follows closes whichever one was opened.
                    if (showText) {
                        composerImpl.startReplaceableGroup(1629990003);
                        TextCalls.Text(StringResources.getString(UiStrings.loginViaBankId, composerImpl), null, ((ColorTheme) composerImpl.consume(localColorTheme)).getGray0_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.startReplaceableGroup(1622023654);
                    }
                    composerImpl.endReplaceGroup();
                    // This closes the Column, so anything composed next lands in the Row beside
                    // it.
                    composerImpl.endNode();
                    // When flag is clear, the label goes in the Row instead, after a 20-size box
                    // filled with the same gray. Either way the label text is composed exactly
                    // once.
                    if (!showText) {
                        composerImpl.startReplaceableGroup(-1771655070);
                        androidx.compose.foundation.layout.BoxKt.Box(SizeKt.size(ModifierFactory.rounded(BorderKt.background(modifierCompanion, ((ColorTheme) composerImpl.consume(localColorTheme)).getGray0_0d7_KjU(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1), 20), composerImpl, 0);
                        TextCalls.Text(StringResources.getString(UiStrings.loginViaBankId, composerImpl), null, ((ColorTheme) composerImpl.consume(localColorTheme)).getGray0_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.startReplaceableGroup(-1779926180);
                    }
                    composerImpl.endReplaceGroup();
                    // These two calls close the Row and then the Box.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer infoComposer = (Composer) first;
                ((Number) second).intValue();
                MelmeTecScreens.renderPreferredResolutionInfo(this.flag, infoComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // A null or empty first string gives Idle when the second is also null or empty,
                // and Valid otherwise. A non-empty first string gives Disabled when flag is set
                // and Valid when it is not. For example, ("", "x") gives Valid, and ("a", "") with
                // flag true gives Disabled.
                String value = (String) first;
                String otherValue = (String) second;
                return (value == null || value.length() == 0) ? (otherValue == null || otherValue.length() == 0) ? ValidationState.Idle.INSTANCE : ValidationState.Valid.INSTANCE : this.flag ? ValidationState.Disabled.INSTANCE : ValidationState.Valid.INSTANCE;
        }
    }
}
