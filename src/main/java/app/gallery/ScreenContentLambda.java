/*
 * Renders one of ten screen parts, chosen by kind, from five untyped slots that the constructors
 * fill. Each branch casts the slots to the types its target composable needs and calls it with the
 * Composer from the first argument. A slot of the wrong type throws ClassCastException only when
 * invoke runs, so kind and slot contents must come from a matching constructor. Kinds 3 and 4 have
 * dedicated constructors that set kind themselves, while the two general constructors take kind
 * from the caller. Branches 3 and 4 build their layout inline, and every other branch delegates to
 * one composable.
 */
package app.gallery;

import app.box2box.ui.Box2BoxComposables;
import app.checkout.compose.ComplaintComposeKt;
import app.complaint.ui.ComplaintComposables;
import app.compose3.PointsComposables;
import app.delivery.map.QuaviDexMapState;
import app.order.ui2.OrderComposablesKt2;
import app.richtext.TextFormat;
import app.ui.components.ComposeWidgets;
import app.ui.content.ScreenComposableLambda;
import shoppinglist.ui.PickerScreenKt;
import text.range.CounterState;

import cz.pridador.base.api.order.api.model.data.Phase;
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint;
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code kind} selects which screen part it renders.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Fills the slots in parameter order callback, onAction, saveState, dismissesOnScrollout,
     * windowInsets. Branches 0, 1, 2, 5, 6 and 7 read the slots in this same order.
     */
    public ScreenContentLambda(Object callback, Object onAction, Object saveState, Function dismissesOnScrollout, Object windowInsets, int flags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.onAction = onAction;
        this.saveState = saveState;
        this.dismissesOnScrollout = dismissesOnScrollout;
        this.windowInsets = windowInsets;
    }

    /**
     * Maps parameters to slots in a different order: the first goes to saveState, the second to
     * dismissesOnScrollout, the third to callback, the fourth to windowInsets and the fifth to
     * onAction. These types match what branch 8 and the default branch read back.
     */
    public ScreenContentLambda(Object saveState, Function2 dismissesOnScrollout, String callback, Function1 windowInsets, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.saveState = saveState;
        this.dismissesOnScrollout = dismissesOnScrollout;
        this.callback = callback;
        this.windowInsets = windowInsets;
        this.onAction = onAction;
    }

    /**
     * Sets kind to 3. The slots hold the modifier, padding, vertical arrangement, horizontal
     * alignment and content of a column that branch 3 assembles node by node.
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues insets, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 3;
        this.callback = modifier;
        this.onAction = insets;
        this.saveState = arrangement;
        this.dismissesOnScrollout = alignment;
        this.windowInsets = content;
    }

    /**
     * Sets kind to 4. The Phase goes to onAction and the text to callback, and branch 4 reads them
     * back from those same slots.
     */
    public ScreenContentLambda(Phase originalStatus, String date, TextFormat menu, Function2 compositionError, Function1 body) {
        this.kind = 4;
        this.onAction = originalStatus;
        this.callback = date;
        this.saveState = menu;
        this.dismissesOnScrollout = compositionError;
        this.windowInsets = body;
    }

    @Override
    public final Object invoke(Object pA1, Object pA2) {
        switch (kind) {
            // Branches 0, 1, 2, 5, 6, 7, 8 and the default unbox the changed argument only to
            // check its type. They then pass a fixed constant through updateChangedFlags in place
            // of that value.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                String str = (String) this.callback;
                Function0 function0 = (Function0) this.onAction;
                Function0 function02 = (Function0) this.saveState;
                Function0 function03 = (Function0) this.dismissesOnScrollout;
                Function0 function04 = (Function0) this.windowInsets;
                GalleryComposables.drawImageSheet(str, function0, function02, function03, function04, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                List active = (List) this.callback;
                List merged = (List) this.onAction;
                Function1 compositionError = (Function1) this.saveState;
                Function1 dismissesOnScrollout = (Function1) this.dismissesOnScrollout;
                androidx.compose.ui.Modifier windowInsets = (androidx.compose.ui.Modifier) this.windowInsets;
                ComplaintComposeKt.renderProductList(active, merged, compositionError, dismissesOnScrollout, windowInsets, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callback;
                androidx.compose.runtime.MutableState dismiss = (androidx.compose.runtime.MutableState) this.onAction;
                CounterState maxZoom = (CounterState) this.saveState;
                Function1 saveState = (Function1) this.dismissesOnScrollout;
                Function1 onPageSelected = (Function1) this.windowInsets;
                ComposeWidgets.rangeSlider(modifier, dismiss, maxZoom, saveState, onPageSelected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }

            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callback;
                androidx.compose.foundation.layout.PaddingValues insets = (androidx.compose.foundation.layout.PaddingValues) this.onAction;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.saveState;
                androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) this.dismissesOnScrollout;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.windowInsets;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                int intValue = (Integer) pA2;
                // Only the low two bits decide changed. e.g. 2 or 6 give false, so shouldExecute
                // may let the composer skip the whole group below, while 0, 1 or 3 give true.
                boolean changed = (intValue & 3) != 2;
                int mask = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(changed, mask)) {
                    // The insets become padding on the caller's modifier before it is
                    // materialized, so the column and its children sit inside them.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, insets);
                    // Children are measured one above another, spaced by the stored arrangement
                    // and placed across by the stored alignment.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its halves; e.g.
                    // 0x0000000300000005 gives 3 ^ 5 = 6.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node opened here must be closed by endNode after the content has run.
                    // Every setter between these two calls applies to this node.
                    composerImpl.startReusableNode();
                    // Create the layout node when inserting, otherwise reuse the existing one.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node before content is invoked, so the children are composed under
                    // a fully configured parent.
                    app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    app.common4.ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    app.common4.ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    Integer integer = 6;
                    // The content receives ColumnScopeInstance as its receiver scope, so it is
                    // composed as the children of this column.
                    content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composerImpl, integer);
                    composerImpl.endNode();
                } else {
                    // The changed value allowed skipping and the composer chose to skip, so the
                    // previously emitted column is kept unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                int intValue8 = (Integer) pA2;
                boolean changed8 = (intValue8 & 3) != 2;
                int mask8 = intValue8 & 1;
                androidx.compose.runtime.Composer impl8 = (androidx.compose.runtime.Composer) composer;
                // Uses the same low-bit skip test as branch 3.
                if (impl8.shouldExecute(changed8, mask8)) {
                    // The box color comes from phaseColor for the stored Phase. The text, format
                    // and the two callbacks are wrapped in a keyed composable lambda built from
                    // ScreenComposableLambda and handed to ContentBox.
                    ComposeWidgets.ContentBox(null, 0L, OrderComposablesKt2.phaseColor((Phase) this.onAction, impl8),
                        0.0f,
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl8, 1235036002, true, new ScreenComposableLambda((String) this.callback, (TextFormat) this.saveState, (Function2) this.dismissesOnScrollout, (Function1) this.windowInsets, 26)),
                        impl8, 24576, 11);
                } else {
                    impl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                // Branches 5, 6 and 7 follow the first constructor's slot order, each with its own
                // model type in callback and four callbacks or a Modifier in the other slots.
                Box2BoxStartOrderItems orderItems = (Box2BoxStartOrderItems) this.callback;
                Function1 dtoFunction1 = (Function1) this.onAction;
                Function1 orderFunction = (Function1) this.saveState;
                Function1 boxClick = (Function1) this.dismissesOnScrollout;
                Function1 phaseColor = (Function1) this.windowInsets;
                Box2BoxComposables.ItemsScaffold(orderItems, dtoFunction1, orderFunction, boxClick, phaseColor, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                QuaviDexMapState mapState = (QuaviDexMapState) this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.onAction;
                Function1 currentGesture = (Function1) this.saveState;
                Function1 currentZoom = (Function1) this.dismissesOnScrollout;
                Function1 onContentAdd = (Function1) this.windowInsets;
                PointsComposables.MapContent(mapState, modifier, currentGesture, currentZoom, onContentAdd, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }

            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                int i = 1;
                ActiveComplaint effectModel = (ActiveComplaint) this.callback;
                Function1 onApprove = (Function1) this.onAction;
                Function1 onShowReplies = (Function1) this.saveState;
                Function1 onSendReply = (Function1) this.dismissesOnScrollout;
                Function1 onCancel = (Function1) this.windowInsets;
                ComplaintComposables.showActiveComplaint(effectModel, onApprove, onShowReplies, onSendReply, onCancel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            }

            case 8: {
                // Branch 8 and the default read the slots in the second constructor's order. They
                // differ only in what saveState holds: a List for ShoppingListPickerList, or a
                // ShoppingListPickerViewModel for PickerContent.
                List model = (List) this.saveState;
                Function2 onDelete = (Function2) this.dismissesOnScrollout;
                String label = (String) this.callback;
                Function1 onItemSelected = (Function1) this.windowInsets;
                Function0 onCancellation = (Function0) this.onAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                PickerScreenKt.ShoppingListPickerList(model, onDelete, label, onItemSelected, onCancellation, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 8, such as 9, ends up here.
            default: {
                ShoppingListPickerViewModel page = (ShoppingListPickerViewModel) this.saveState;
                Function2 currentSettings = (Function2) this.dismissesOnScrollout;
                String label = (String) this.callback;
                Function1 onItemSelected = (Function1) this.windowInsets;
                Function0 onCancellation = (Function0) this.onAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) pA1;
                ((Number) pA2).intValue();
                PickerScreenKt.PickerContent(page, currentSettings, label, onItemSelected, onCancellation, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The five slots are untyped, and their meaning depends on kind; the names fit only some
     * branches. e.g. in branch 3 callback holds the Modifier and onAction the padding.
     */
    public final Object callback;
    public final Object onAction;
    public final Object saveState;
    public final Object dismissesOnScrollout;
    public final Object windowInsets;
    /**
     * Chooses the branch that invoke runs. It is set once in the constructor and never changes.
     */
    public final int kind;
}
