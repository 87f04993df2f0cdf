/*
 * Renders a complaint's product card in Jetpack Compose. ComplaintProductContent puts a section
 * inside ComplaintComponents.ComplaintCard. ProductDetailsSection lays out a row that holds the
 * product header beside a column with the name, serial numbers, state, an optional full serial
 * list and an optional exchanged-item button. SerialNumbers chooses between a single labelled
 * serial, ShowMoreSerialNumbersButton, or nothing, and one boolean, z, drives both the toggle's
 * arrow and text and whether every serial is listed. LabeledValue is a separate caption-and-value
 * block. Each function follows the same protocol: it builds per-parameter change flags, skips when
 * nothing changed, otherwise emits nodes, then registers a restart scope holding its arguments.
 */
package complaint.ui;

import cz.pridador.base.android.order.ui.compose.BooleanContentLambda;
import cz.pridador.base.api.dynamicform.navigation.model.Attachments;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct;
import cz.pridador.base.lib.order.complaint.model.common.data.WarrantyClaimExchangedCommodity;
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachments;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;

import app.alza.button.ButtonAlignment;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.StartImage;
import app.alza.button.UrlImage;

import app.productdetail.ui.ContentLambda;

import app.catalog.ui.ActionInvoker;

import app.cart.collect.TextCalls;
import foundation.BorderKt;
import foundation.NodeHashUpdater;

import app.checkout.compose.PhaseColorKt;

import app.comparison.DiscussionPostLambda;

import app.box2box.ui.DelegatingAction;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.payment.ui2.PaymentLabelContent;

import app.resource.AllOptionsLabel;

import app.resources2.DrawableResources;

import app.texts.ReturnTexts;

import app.theme.color.ColorTheme;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import productheader.ProductHeader;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import chat.ui.ClickHandler;

import groups.ComposerGroups;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import dimens.QualifierFactory;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import resources.StringResources;

import graphics.BlendModeColorFilter;

import composed.ComposedModifierKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * Holds only static composable functions; the abstract class is never instantiated, it just groups
 * them.
 */
public abstract class ComplaintProductViewKt {
    /**
     * Takes fifteen data and callback parameters plus the Composer and the caller's flag word;
     * none of the callbacks is invoked here, they are only captured into the card body and the
     * restart object.
     */
    public static final void ComplaintProductContent(ComplaintProduct complaintProduct, ComplaintAttachments complaintAttachments, Attachments attachments, boolean z, boolean z10, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function02, Function1 function17, Function1 function18, Composer composer, int i10) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-923311424);
        // Parameter n owns a three-bit slot worth 4·8^n when changed and 2·8^n when unchanged,
        // e.g. complaintAttachments (n = 1) adds 32 or 16; ten slots fill i11, so the last five
        // start again at base 1 in i12.
        int i11 = i10 | (impl.changed(complaintProduct) ? 4 : 2) | (impl.changed(complaintAttachments) ? 32 : 16)
                | (impl.changedInstance(attachments) ? 256 : 128) | (impl.changed(z) ? 2048 : 1024)
                | (impl.changed(z10) ? 16384 : 8192) | (impl.changedInstance(function0) ? 131072 : 65536)
                | (impl.changedInstance(function1) ? 1048576 : 524288) | (impl.changedInstance(function12) ? 8388608 : 4194304)
                | (impl.changedInstance(function13) ? 67108864 : 33554432)
                | (impl.changedInstance(function14) ? 536870912 : 268435456);
        int i12 = (impl.changedInstance(function15) ? 4 : 2) | (impl.changedInstance(function16) ? 32 : 16)
                | (impl.changedInstance(function02) ? 256 : 128) | (impl.changedInstance(function17) ? 2048 : 1024)
                | (impl.changedInstance(function18) ? 16384 : 8192);
        // The masked words equal 306783378 and 9362 only when every slot carries its unchanged bit
        // and none its changed bit, so any changed argument, or a set low bit in i10, makes the
        // card recompose.
        if (impl.shouldExecute((i11 & 0x12492493) != 306783378 || (i12 & 0x2493) != 9362, i11 & 1)) {
            // The card receives its body as a remembered composable lambda, so the section object
            // built from the current arguments is what draws inside the card.
            ComplaintComponents.ComplaintCard(0L, 0L,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl,
                            2078685880, true,
                            new ComplaintProductSection(complaintProduct, z10, function0, function1, function12, attachments,
                                    complaintAttachments, z, function13, function14, function15, function16, function02,
                                    function18, function17)), impl, 384, 3);
        } else {
            // With nothing changed, the previously emitted card and its slots are kept as they
            // are.
            impl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a rerun, so no restart object is
        // needed.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores every argument plus the original i10 rather than i11, so a rerun recomputes
            // its change flags from scratch.
            endRestartGroup.updateScope(new ComplaintProductSection(complaintProduct, complaintAttachments, attachments, z, z10, function0, function1, function12, function13, function14, function15, function16, function02, function17, function18, i10));
        }
    }

    /**
     * Row padded 20 on start, top and end holding ProductHeader, then a column with name, serials,
     * state, optional serial list and optional exchanged-item button; z selects the full list,
     * function0 goes to the serial toggle, function1 is captured with the product detail action
     * into the header click, and function12 with the exchanged commodity into the button click.
     */
    public static final void ProductDetailsSection(ComplaintProduct complaintProduct, boolean z, Function0 function0, Function1 function1, Function1 function12, Composer composer, int i10) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2128888795);
        int i11 = i10 | (impl.changed(complaintProduct) ? 4 : 2) | (impl.changed(z) ? 32 : 16)
                | (impl.changedInstance(function0) ? 256 : 128) | (impl.changedInstance(function1) ? 2048 : 1024)
                | (impl.changedInstance(function12) ? 16384 : 8192);
        // Worked example: all five unchanged gives 2+16+128+1024+8192 = 9362, which survives the
        // 0x2493 mask, so the body is skipped; if z changed its slot becomes 32, the sum masks to
        // 9346 and the body runs.
        if (impl.shouldExecute((i11 & 0x2493) != 9362, i11 & 1)) {
            float f = 20;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier m = PaddingKt.padding(modifierCompanion, f, f, f, 0.0F, 8);
            MeasurePolicy a4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
            // Folds the 64-bit id into an int by XORing its high and low halves; the result is set
            // as the node's composite key hash.
            long j = impl.uniqueId;
            int i15 = (int) (j ^ j >>> 32);
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(m, impl);
            ComposeUiNode.Companion.getClass();
            Function0 applierNode = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion and reused afterwards; the setters
            // below then push measure policy, composition locals, key hash and modifier onto it in
            // that order.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(applierNode);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(a4, setMeasurePolicy, impl);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(currentCompositionLocalMap, setCompositionLocals, impl);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUtils.setCompositeKeyHash(impl, (Object) Integer.valueOf(i15), setCompositeKeyHash);
            Function1 initCallback = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUtils.reconcile(initCallback, impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialize, setModifier, impl);
            // Without a detail action the header gets a null click handler; the empty group keeps
            // slot positions matching the other branch.
            AppAction productDetailAction = complaintProduct.getProductDetailAction();
            Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            Function0 onProductClick;
            if (productDetailAction == null) {
                impl.startReplaceableGroup(-1625839710);
                impl.endReplaceableGroup(false);
                onProductClick = null;
            } else {
                impl.startReplaceableGroup(-1625839709);
                // The handler is rebuilt when function1's slot (bits 10–12) equals 2048, meaning
                // changed, or when the action itself changed; otherwise the remembered instance is
                // reused so the header sees the same lambda on each pass.
                boolean changed = (i11 & 0x1c00) == 2048 | impl.changed(productDetailAction);
                Object rememberedValue = impl.rememberedValue();
                // Also builds it on first composition, when the slot still holds the composer's
                // empty marker.
                if (changed || rememberedValue == emptyComposerSlot) {
                    rememberedValue = new ActionInvoker(16, productDetailAction, function1);
                    impl.updateRememberedValue(rememberedValue);
                }
                onProductClick = (Function0) rememberedValue;
                impl.endReplaceableGroup(false);
            }
            // Only complaintProduct's slot (i11 & 0xe) is forwarded, since it sits in the same bit
            // position as the header's first parameter.
            ProductHeader.Header(complaintProduct, null, onProductClick, impl, i11 & 0xe, 2);
            // Second node: a column indented 20 on the start side only, nested in the row after
            // the header and reusing the same constructor and setters.
            Modifier m2 = PaddingKt.padding(modifierCompanion, f, 0.0F, 0.0F, 0.0F, 14);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy b = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            long j2 = impl.uniqueId;
            int i16 = (int) (j2 ^ j2 >>> 32);
            CompositionLocalMap currentCompositionLocalMap2 = impl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(m2, impl);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(applierNode);
            } else {
                impl.useNode();
            }
            ComposerUtils.set(b, setMeasurePolicy, impl);
            ComposerUtils.set(currentCompositionLocalMap2, setCompositionLocals, impl);
            // Same key-hash step as for the row, done through a helper that also receives the
            // deactivation callback.
            NodeHashUpdater.updateCompositeKeyHash(i16, impl, setCompositeKeyHash, impl, initCallback);
            ComposerUtils.set(materialize2, setModifier, impl);
            String name = complaintProduct.getName();
            // A null name emits no text, but a group is still opened and closed so later slots do
            // not shift.
            if (name == null) {
                impl.startReplaceableGroup(1704838517);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(1704838518);
                // The name uses the theme's brand primary colour with default typography.
                TextCalls.Text(name, null, ((ColorTheme) impl.consume(AccountTheme.LocalColors)).getBrandPrimary_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262138);
                impl.endReplaceableGroup(false);
            }
            // Masking with 0x3f0 keeps just the z and function0 slots, which occupy bits 4–9 here
            // exactly as in SerialNumbers, leaving the list's slot for SerialNumbers to compute.
            SerialNumbers(complaintProduct.getSerialNumbers(), z, function0, impl, i11 & 0x3f0);
            // State text at 12 sp, coloured by the product's phase.
            TextCalls.Text(complaintProduct.getState(), null, PhaseColorKt.phaseColor(complaintProduct.getPhase(), impl), null, QualifierFactory.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
            // When z is true, every serial is listed in its own column with 16 top padding, below
            // the summary SerialNumbers already drew.
            if (z) {
                impl.startReplaceableGroup(1705239937);
                Modifier l10 = PaddingKt.padding(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
                MeasurePolicy b3 = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                long j3 = impl.uniqueId;
                int i18 = (int) (j3 ^ j3 >>> 32);
                CompositionLocalMap currentCompositionLocalMap3 = impl.getCurrentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materialize(l10, impl);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(applierNode);
                } else {
                    impl.useNode();
                }
                ComposerUtils.set(b3, setMeasurePolicy, impl);
                ComposerUtils.set(currentCompositionLocalMap3, setCompositionLocals, impl);
                NodeHashUpdater.updateCompositeKeyHash(i18, impl, setCompositeKeyHash, impl, initCallback);
                ComposerUtils.set(materialize3, setModifier, impl);
                impl.startReplaceableGroup(-2124113055);
                // One Text per serial inside its own group, so the list length may differ between
                // passes; an empty list yields an empty column.
                for (String text : complaintProduct.getSerialNumbers()) {
                    TextCalls.Text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                }
                // closes the loop group, the column node and the branch group
                ComposerGroups.endGroups(impl, false, true, false);
            } else {
                // With z false, an empty group under its own key keeps the slot table aligned with
                // the true branch.
                impl.startReplaceableGroup(1696810231);
                impl.endReplaceableGroup(false);
            }
            WarrantyClaimExchangedCommodity exchangedCommodity = complaintProduct.getExchangedCommodity();
            // A null commodity still opens a group; the shared end after the branch closes it.
            if (exchangedCommodity == null) {
                impl.startReplaceableGroup(1705506815);
            } else {
                impl.startReplaceableGroup(1705506816);
                // Adds a gap of 10 inside the column scope before the button.
                QualifierFactory.Spacer(ColumnScopeInstance.INSTANCE, 10, impl, 54);
                ButtonStyle buttonStyle = ButtonStyle.TERTIARY;
                ButtonAlignment buttonAlignment = ButtonAlignment.START;
                String actionName;
                // The leading image loads from the commodity's image URL, and a null action name
                // is replaced before reaching StartImage.
                StartImage startImage = new StartImage(new UrlImage(exchangedCommodity.getImageUrl()),
                        (actionName = exchangedCommodity.getOnActionClick().getName()) == null ? "" : actionName, null, false, 28);
                // function12's slot (bits 13–15) equals 16384 only when that callback was reported
                // changed; that or a changed commodity forces a new click handler.
                boolean functionChanged = (i11 & 0xe000) == 16384;
                boolean changed2 = impl.changed(exchangedCommodity) | functionChanged;
                Object rememberedValue2 = impl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyComposerSlot) {
                    rememberedValue2 = new ClickHandler(function12, 20, exchangedCommodity);
                    impl.updateRememberedValue(rememberedValue2);
                }
                // Gets the remembered handler, so the click target stays the same object while
                // neither function12 nor the commodity changes.
                ButtonKt.Button(null, (Function0) rememberedValue2, buttonStyle, startImage, null, null, false, false, false, buttonAlignment, null, false, "ComplaintExchangedCommodityButton", null, impl, 805310848, 384, 11761);
            }
            // Closes whichever commodity group was opened; the two ends after it close the column
            // and then the row, in reverse order of opening.
            impl.endReplaceableGroup(false);
            impl.endReplaceableGroup(true);
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart object holds the five arguments and the original i10.
            endRestartGroup.updateScope(new ContentLambda(complaintProduct, z, function0, function1, function12, i10));
        }
    }

    /**
     * Shows a caption above a value: str is the value and str2 the caption; when str2 is null the
     * caption comes from string resources, the return-reason label if z is true, otherwise the
     * defect-description label.
     */
    public static final void LabeledValue(String str, String str2, boolean z, Composer composer, int i10) {
        String str3;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1449469597);
        int i11 = i10 | (impl.changed(str) ? 4 : 2) | (impl.changed(str2) ? 32 : 16) | (impl.changed(z) ? 256 : 128);
        // Example: three unchanged arguments give 2+16+128 = 146, which survives the 0x93 mask and
        // skips; a changed str gives 148, masked to 144, so the body runs.
        if (impl.shouldExecute((i11 & 0x93) != 146, i11 & 1)) {
            float f = 20;
            // Padding of 20 on start and end, 16 at the bottom and none at the top.
            Modifier m = PaddingKt.padding(Modifier.Companion, f, 0.0F, f, 16, 2);
            MeasurePolicy a4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            long j = impl.uniqueId;
            int i12 = (int) (j >>> 32 ^ j);
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(m, impl);
            ComposeUiNode.Companion.getClass();
            Function0 applierNode = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(applierNode);
            } else {
                impl.useNode();
            }
            ComposerUtils.set(a4, ComposeUiNode.Companion.getSetMeasurePolicy(), impl);
            ComposerUtils.set(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl);
            ComposerUtils.setCompositeKeyHash(impl, (Object) Integer.valueOf(i12), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl);
            ComposerUtils.set(materialize, ComposeUiNode.Companion.getSetModifier(), impl);
            if (str2 == null) {
                impl.startReplaceableGroup(-31662532);
                AllOptionsLabel allOptionsLabel = z ? ReturnTexts.returnReasonLabel : ReturnTexts.defectDescriptionLabel;
                AllOptionsLabel allOptionsLabel2 = ReturnTexts.describeProblemHint;
                str3 = StringResources.getString(allOptionsLabel, impl);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(-31665756);
                impl.endReplaceableGroup(false);
                str3 = str2;
            }
            // Caption in gray at 12 sp, then a spacer of 10, then the value in body1 regular
            // typography with str's flag slot forwarded.
            TextCalls.Text(str3, null, ((ColorTheme) impl.consume(AccountTheme.LocalColors)).getGray5_0d7_KjU(), null, QualifierFactory.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
            QualifierFactory.Spacer(ColumnScopeInstance.INSTANCE, 10, impl, 54);
            TextCalls.Text(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AlzaTextTypography) impl.consume(ThemeTypographyKey.LocalTypography)).getBody1Regular(), impl, i11 & 0xe, 0, 131070);
            // Closes the column node opened above.
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart object keeps both strings, z and the original i10.
            endRestartGroup.updateScope(new PaymentLabelContent(str, str2, z, i10, 1));
        }
    }

    /**
     * Exactly one serial is shown as the serial-number label, a space and the serial, in gray;
     * more than one shows only ShowMoreSerialNumbersButton; an empty list emits nothing but an
     * empty group.
     */
    public static final void SerialNumbers(List list, boolean z, Function0 function0, Composer composer, int i10) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1529606711);
        int i11 = i10 | (impl.changedInstance(list) ? 4 : 2) | (impl.changed(z) ? 32 : 16) | (impl.changedInstance(function0) ? 256 : 128);
        if (impl.shouldExecute((i11 & 0x93) != 146, i11 & 1)) {
            if (list.size() == 1) {
                impl.startReplaceableGroup(1089633356);
                TextCalls.Text(StringResources.getString(ReturnTexts.serialNumber, impl) + " " + list.get(0), null, ((ColorTheme) impl.consume(AccountTheme.LocalColors)).getGray5_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262138);
                impl.endReplaceableGroup(false);
            } else {
                if (list.size() > 1) {
                    impl.startReplaceableGroup(1089835941);
                    // Shifting right by 3 moves z and function0 to the callee's bits 1–6; e.g. z
                    // changed (32) and function0 unchanged (128) become 4 and 16, so the callee
                    // gets 20 and, with both slots non-zero, does not recheck them.
                    ShowMoreSerialNumbersButton(z, function0, impl, i11 >> 3 & 0x7e);
                } else {
                    // The empty case still opens a group; the end below closes whichever one was
                    // opened.
                    impl.startReplaceableGroup(1079583001);
                }
                impl.endReplaceableGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart object keeps the list, z, function0 and the original i10.
            endRestartGroup.updateScope(new DiscussionPostLambda(list, z, function0, i10, 18));
        }
    }

    /**
     * Draws a clickable row that toggles the serial list: an up arrow with the hide-serial-numbers
     * text when z is true, a down arrow with the show text otherwise; each click reaches function0
     * through a remembered wrapper.
     */
    public static final void ShowMoreSerialNumbersButton(boolean z, Function0 function0, Composer composer, int i10) {
        int i11;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1164738989);
        // A non-zero slot means the caller already supplied the change state, so it is computed
        // here only when the caller left it blank.
        if ((i10 & 6) == 0) {
            i11 = (impl.changed(z) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if ((i10 & 48) == 0) {
            i11 |= impl.changedInstance(function0) ? 32 : 16;
        }
        // Unchanged z and function0 give 2+16 = 18, so the body is skipped only when neither
        // changed and the low bit is clear.
        if (impl.shouldExecute((i11 & 0x13) != 18, i11 & 1)) {
            // The wrapper is rebuilt only when function0's slot reads 32, meaning changed, or the
            // slot is still empty.
            boolean changed = (i11 & 0x70) == 32;
            Object rememberedValue = impl.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new DelegatingAction(6, function0);
                impl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Clickable comes before the vertical padding of 4, so the padded area is part of the
            // touch target.
            Modifier m = PaddingKt.paddingSymmetric(BorderKt.clickable(modifierCompanion, onClick, null, false, 15), 0.0F, 4, 1);
            MeasurePolicy a4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
            long j = impl.uniqueId;
            int i12 = (int) (j >>> 32 ^ j);
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(m, impl);
            ComposeUiNode.Companion.getClass();
            Function0 applierNode = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(applierNode);
            } else {
                impl.useNode();
            }
            ComposerUtils.set(a4, ComposeUiNode.Companion.getSetMeasurePolicy(), impl);
            ComposerUtils.set(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl);
            ComposerUtils.setCompositeKeyHash(impl, (Object) Integer.valueOf(i12), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl);
            ComposerUtils.set(materialize, ComposeUiNode.Companion.getSetModifier(), impl);
            DrawableResources drawableResources = z ? DrawableResources.icArrowUp : DrawableResources.icArrowDown;
            Painter painter = PainterResources_androidKt.painterResource(drawableResources.getResId(), impl, 0);
            CompositionLocal localColors = AccountTheme.LocalColors;
            long blue500 = ((ColorTheme) impl.consume(localColors)).getBlue500_0d7_KjU();
            // The arrow is tinted blue500 through a blend-mode colour filter and gets no content
            // description.
            androidx.compose.foundation.ImageKt.Image(painter, null, null, null, null, 0.0F, new BlendModeColorFilter(blue500, 5), impl, 56, 60);
            String string = StringResources.getString(z ? ReturnTexts.hideSerialNumbers : ReturnTexts.showSerialNumbers, impl);
            long textColor = ((ColorTheme) impl.consume(localColors)).getBlue500_0d7_KjU();
            // The label uses the same blue, is underlined, and has start padding of 8 to separate
            // it from the arrow.
            TextCalls.Text(string, PaddingKt.padding(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), textColor, null, 0L, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null, null, impl, 805306416, 0, 261624);
            // Closes the row node.
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart object keeps z, function0 and the original i10.
            endRestartGroup.updateScope(new BooleanContentLambda(z, function0, i10, 3));
        }
    }
}
