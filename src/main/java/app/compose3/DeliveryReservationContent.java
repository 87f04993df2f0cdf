/*
 * Renders two composable slots of a delivery reservation screen from one view model and one
 * reservation detail, choosing the slot by variant. Variant 0 shows a confirm button labelled with
 * the detail's yes-action name; its click handler is remembered per view model and detail. Any
 * other variant shows an optional spinner driven by a Boolean derived from the view model state.
 * It then shows a centered column holding the description and a full-width colored inner column
 * with the optional new-time title and new-time text. Both slots apply the same skip check to the
 * incoming changed flags and return Unit.
 */
package app.compose3;

import kotlinx.coroutines.flow.StateFlow;
import app.cache.MappedFlow;
import app.gallery.PropertyGetter;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.compose2.ConfirmationScreens;
import chat.ui.ClickHandler;
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationDetail;
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;

import app.cart.collect.TextCalls;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DeliveryReservationContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final DeliveryReservationViewModel viewModel;
    public final DeliveryReservationDetail detail;

    /**
     * The variant is passed last and stays fixed for the life of the object; invoke never changes
     * it.
     */
    public DeliveryReservationContent(DeliveryReservationViewModel deliveryReservationViewModel, DeliveryReservationDetail deliveryReservationDetail, int i) {
        this.variant = i;
        this.viewModel = deliveryReservationViewModel;
        this.detail = deliveryReservationDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body may be skipped only when the two low flag bits equal 2. Flags of 2 give
                // notSkippable false, while 0, 1 or 3 give true. The low bit alone goes to
                // shouldExecute as forceFlag.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the output of the
                // previous composition and nothing new is emitted.
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    DeliveryReservationViewModel deliveryReservationViewModel = this.viewModel;
                    // changedInstance compares the view model by identity, and changed compares
                    // the detail. A change in either, or an empty slot on first composition,
                    // rebuilds the handler. Otherwise the same Function0 instance is reused, so
                    // the button sees a stable callback.
                    boolean changed = composerImpl.changedInstance(deliveryReservationViewModel);
                    DeliveryReservationDetail deliveryReservationDetail = this.detail;
                    // The non-short-circuit | makes both checks run every time, so each one
                    // records its current value in the composer.
                    boolean changed2 = changed | composerImpl.changed(deliveryReservationDetail);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickHandler(deliveryReservationViewModel, 25, deliveryReservationDetail);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                    // A null yes-action name is shown as an empty label rather than passed on as
                    // null.
                    String name = deliveryReservationDetail.getYesAction().getName();
                    ConfirmationScreens.showConfirmButton(0, name == null ? "" : name, onClick, null, composerImpl, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                if (composerImpl2.shouldExecute(notSkippable, forceFlag)) {
                    // The state flow is read from the view model on every composition, but it only
                    // feeds the remembered flow the first time.
                    StateFlow state = this.viewModel.state;
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // Only the Empty sentinel is checked. The mapped flow is therefore built once
                    // for this position in the composition and is not rebuilt if the view model or
                    // its state changes later.
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new MappedFlow(new PropertyGetter(14), state);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // collectAsStateWithLifecycle subscribes to the remembered flow. Its current
                    // Boolean decides whether the spinner is drawn above the column.
                    if ((Boolean) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) rememberedValue, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl2, 0, 7).getValue()) {
                        // Each branch opens a replace group with its own key, and the single
                        // endReplaceGroup below closes whichever one was opened. This lets the
                        // spinner appear and disappear without disturbing the slots that follow.
                        composerImpl2.startReplaceGroup(761505210);
                        ConfirmationScreens.Spinner(null, 0, composerImpl2, 3);
                    } else {
                        composerImpl2.startReplaceGroup(759626362);
                    }
                    composerImpl2.endReplaceGroup();
                    // Despite the variable name, this is a horizontal centering alignment, and
                    // both columns use it for their children.
                    androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // The same value of 8 serves as the outer column's item spacing and the inner
                    // column's padding.
                    float spacing = 8;
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(spacing), verticalAlignment, composerImpl2, 54);
                    long compositeKey = composerImpl2.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by xoring its high half into its
                    // low half. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl2, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column node. A fresh node is created only while the composer
                    // is inserting; otherwise the existing node is reused. The matching endNode is
                    // the second of the two at the end.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the node before any child is emitted. The inner column repeats the same
                    // setters in the same order.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl2);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.common4.ComposerUtils.set(locals, setLocals, composerImpl2);
                    Integer keyHashValue = keyHash;
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl2, keyHashValue, setHash);
                    kotlin.jvm.functions.Function1 init = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.common4.ComposerUtils.reconcile(init, composerImpl2);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.common4.ComposerUtils.set(materialized, setModifier, composerImpl2);
                    DeliveryReservationDetail deliveryReservationDetail2 = this.detail;
                    String description = deliveryReservationDetail2.getDescription();
                    ProvidableCompositionLocal localColors = AccountTheme.localColors;
                    // The description is the first child of the outer column, drawn in the theme's
                    // text color.
                    TextCalls.Text(description, null, ((ColorTheme) composerImpl2.consume(localColors)).getText().c(), null, 0L, null, null, 0L, null,
                            app.cart.collect.FoundationCalls.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 261114);
                    // The inner column fills the full width and gets the theme background color
                    // with a rectangle shape. The 8 of padding comes after the background in the
                    // chain, so it sits inside the painted area.
                    androidx.compose.ui.Modifier boxModifier = layout.PaddingKt.padding(foundation.BorderKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), ((ColorTheme) composerImpl2.consume(localColors)).getBlue50_0d7_KjU(),
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), spacing);
                    // Unlike the outer column, the inner one stacks its children from the top with
                    // no extra spacing.
                    MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), verticalAlignment, composerImpl2, 48);
                    long compositeKey2 = composerImpl2.getCompositeKeyHashCode();
                    int keyHash2 = (int) (compositeKey2 ^ compositeKey2 >>> 32);
                    CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl2, boxModifier);
                    // The inner node is opened before the outer one is closed, which makes it a
                    // child of the outer column, placed after the description.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    app.common4.ComposerUtils.set(rowPolicy2, setMeasurePolicy, composerImpl2);
                    app.common4.ComposerUtils.set(locals2, setLocals, composerImpl2);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(keyHash2, composerImpl2, setHash, composerImpl2, init);
                    app.common4.ComposerUtils.set(materialized2, setModifier, composerImpl2);
                    String newTimeTitleText = deliveryReservationDetail2.getNewTimeTitleText();
                    // A null title still opens and closes an empty replace group, so the group
                    // structure has the same shape in both cases.
                    if (newTimeTitleText == null) {
                        composerImpl2.startReplaceGroup(1439321529);
                    } else {
                        composerImpl2.startReplaceGroup(1439321530);
                        TextCalls.Text(newTimeTitleText, null, ((ColorTheme) composerImpl2.consume(localColors)).getText().c(), null, 0L, null, null, 0L,
                                null, app.cart.collect.FoundationCalls.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 261114);
                    }
                    composerImpl2.endReplaceGroup();
                    // The new-time text, when present, is drawn with the bold body style from the
                    // typography local, which the title and description do not pass.
                    String newTimeText = deliveryReservationDetail2.getNewTimeText();
                    if (newTimeText == null) {
                        composerImpl2.startReplaceGroup(1439503747);
                    } else {
                        composerImpl2.startReplaceGroup(1439503748);
                        TextStyle body1Bold = ((AlzaTextTypography) composerImpl2.consume(ThemeTypographyKey.localTypography)).getBody1Bold();
                        TextCalls.Text(newTimeText, null, ((ColorTheme) composerImpl2.consume(localColors)).getText().c(), null, 0L, null, null, 0L, null,
                                app.cart.collect.FoundationCalls.textAlign(3), 0L, 0, false, 0, 0, null, body1Bold, composerImpl2, 0, 0, 130042);
                    }
                    composerImpl2.endReplaceGroup();
                    // The first endNode closes the inner column and the second closes the outer
                    // one. Dropping either would leave the composer's node stack unbalanced.
                    composerImpl2.endNode();
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
