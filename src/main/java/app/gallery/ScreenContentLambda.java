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
     * The flags parameter is accepted but never stored; kind picks the branch in invoke.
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
     * The field mapping differs from the first constructor, so the order of the arguments matters.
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
     * Always kind 3, and the fields hold the layout parts in the order modifier, insets,
     * arrangement, alignment, content.
     */
    public ScreenContentLambda(n3.r_2 modifier, r1.w1_2 insets, r1.j_2 arrangement, n3.d_2 alignment, h3.g_2 content) {
        this.kind = 3;
        this.callback = modifier;
        this.onAction = insets;
        this.saveState = arrangement;
        this.dismissesOnScrollout = alignment;
        this.windowInsets = content;
    }

    /**
     * Always kind 4; note that onAction holds the phase and callback holds the string.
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
        // Each kind reads the five Object fields with its own types, so a mismatch between
        // constructor and kind fails here with a ClassCastException.
        switch (kind) {
            case 0: {
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                String str = (String) this.callback;
                Function0 function0 = (Function0) this.onAction;
                Function0 function02 = (Function0) this.saveState;
                Function0 function03 = (Function0) this.dismissesOnScrollout;
                Function0 function04 = (Function0) this.windowInsets;
                // The value 1 forces recomposition of the sheet.
                GalleryComposables.drawImageSheet(str, function0, function02, function03, function04, composer, z2.q_2.N(1));
                return Unit.INSTANCE;
            }

            case 1: {
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                List active = (List) this.callback;
                List merged = (List) this.onAction;
                Function1 compositionError = (Function1) this.saveState;
                Function1 dismissesOnScrollout = (Function1) this.dismissesOnScrollout;
                n3.r_2 windowInsets = (n3.r_2) this.windowInsets;
                ComplaintComposeKt.renderProductList(active, merged, compositionError, dismissesOnScrollout, windowInsets, composer, z2.q_2.N(1));
                return Unit.INSTANCE;
            }

            case 2: {
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                n3.r_2 modifier = (n3.r_2) this.callback;
                z2.y0_2 dismiss = (z2.y0_2) this.onAction;
                CounterState maxZoom = (CounterState) this.saveState;
                Function1 saveState = (Function1) this.dismissesOnScrollout;
                Function1 onPageSelected = (Function1) this.windowInsets;
                // Kind 2 passes the changed flags 3073 instead of 1.
                ComposeWidgets.rangeSlider(modifier, dismiss, maxZoom, saveState, onPageSelected, composer, z2.q_2.N(3073));
                return Unit.INSTANCE;
            }

            case 3: {
                n3.r_2 modifier = (n3.r_2) this.callback;
                r1.w1_2 insets = (r1.w1_2) this.onAction;
                r1.j_2 arrangement = (r1.j_2) this.saveState;
                n3.d_2 alignment = (n3.d_2) this.dismissesOnScrollout;
                h3.g_2 content = (h3.g_2) this.windowInsets;
                z2.l composer = (z2.l) pA1;
                int intValue = (Integer) pA2;
                // In the low two bits, a value of 2 means nothing changed, so this is false only
                // in that case.
                boolean changed = (intValue & 3) != 2;
                int mask = intValue & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                // The body is skipped when the composer allows skipping, and V() then skips the
                // group.
                if (composerImpl.S(mask, changed)) {
                    n3.r_2 paddedModifier = r1.m_2.u(modifier, insets);
                    r1.c0_2 measurePolicy = r1.a0_2.a(arrangement, alignment, composerImpl, 0);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into an int; for example 0x100000002 gives 0x2 ^ 0x1 =
                    // 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    z2.m1_2 localMap = composerImpl.l();
                    n3.r_2 materialized = wd.e_2.O(paddedModifier, composerImpl);
                    n4.g_2 nodeFactory = n4.h_2.b;
                    // Starts the node group, which must be closed by q(true) further down.
                    composerImpl.g0();
                    // Create the layout node when inserting, otherwise reuse the existing one.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // Measure policy, locals, key, modifier: these setters apply to the node that
                    // was just created or reused.
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl);
                    z2.q_2.J(localMap, n4.h_2.e, composerImpl);
                    z2.q_2.x(composerImpl, compositeKey, n4.h_2.g);
                    z2.q_2.F(n4.h_2.h, composerImpl);
                    z2.q_2.J(materialized, n4.h_2.d, composerImpl);
                    // Changed flags passed to the content slot.
                    Integer integer = 6;
                    content.invoke(r1.e0_2.a, composerImpl, integer);
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                z2.l composer = (z2.l) pA1;
                int intValue8 = (Integer) pA2;
                // Same skip rule as kind 3: a value of 2 in the low two bits means unchanged.
                boolean changed8 = (intValue8 & 3) != 2;
                int mask8 = intValue8 & 1;
                z2.p_2 impl8 = (z2.p_2) composer;
                if (impl8.S(mask8, changed8)) {
                    ComposeWidgets.ContentBox(null, 0L, OrderComposablesKt2.phaseColor((Phase) this.onAction, impl8),
                        0.0f,
                        h3.h_2.e(1235036002, new ScreenComposableLambda((String) this.callback, (TextFormat) this.saveState, (Function2) this.dismissesOnScrollout, (Function1) this.windowInsets, 26), impl8),
                        impl8, 24576, 11);
                } else {
                    impl8.V();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                z2.l composer9 = (z2.l) pA1;
                ((Number) pA2).intValue();
                Box2BoxStartOrderItems orderItems = (Box2BoxStartOrderItems) this.callback;
                Function1 dtoFunction1 = (Function1) this.onAction;
                Function1 orderFunction = (Function1) this.saveState;
                Function1 boxClick = (Function1) this.dismissesOnScrollout;
                Function1 phaseColor = (Function1) this.windowInsets;
                Box2BoxComposables.ItemsScaffold(orderItems, dtoFunction1, orderFunction, boxClick, phaseColor, composer9, z2.q_2.N(1));
                return Unit.INSTANCE;
            }

            case 6: {
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                QuaviDexMapState mapState = (QuaviDexMapState) this.callback;
                n3.r_2 modifier = (n3.r_2) this.onAction;
                Function1 currentGesture = (Function1) this.saveState;
                Function1 currentZoom = (Function1) this.dismissesOnScrollout;
                Function1 onContentAdd = (Function1) this.windowInsets;
                // Kinds 6 and the default branch force with 9 instead of 1.
                PointsComposables.MapContent(mapState, modifier, currentGesture, currentZoom, onContentAdd, composer, z2.q_2.N(9));
                return Unit.INSTANCE;
            }

            case 7: {
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                int i = 1;
                ActiveComplaint effectModel = (ActiveComplaint) this.callback;
                Function1 onApprove = (Function1) this.onAction;
                Function1 onShowReplies = (Function1) this.saveState;
                Function1 onSendReply = (Function1) this.dismissesOnScrollout;
                Function1 onCancel = (Function1) this.windowInsets;
                ComplaintComposables.showActiveComplaint(effectModel, onApprove, onShowReplies, onSendReply, onCancel, composer, z2.q_2.N(i));
                return Unit.INSTANCE;
            }

            case 8: {
                // Kind 8 uses the second constructor's mapping: saveState is the list and callback
                // is the label.
                List model = (List) this.saveState;
                Function2 onDelete = (Function2) this.dismissesOnScrollout;
                String label = (String) this.callback;
                Function1 onItemSelected = (Function1) this.windowInsets;
                Function0 onCancellation = (Function0) this.onAction;
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                PickerScreenKt.ShoppingListPickerList(model, onDelete, label, onItemSelected, onCancellation, composer, z2.q_2.N(1));
                return Unit.INSTANCE;
            }

            default: {
                // Every kind not listed above lands here, so an unknown kind is cast as a picker
                // view model.
                ShoppingListPickerViewModel page = (ShoppingListPickerViewModel) this.saveState;
                Function2 currentSettings = (Function2) this.dismissesOnScrollout;
                String label = (String) this.callback;
                Function1 onItemSelected = (Function1) this.windowInsets;
                Function0 onCancellation = (Function0) this.onAction;
                z2.l composer = (z2.l) pA1;
                ((Number) pA2).intValue();
                PickerScreenKt.PickerContent(page, currentSettings, label, onItemSelected, onCancellation, composer, z2.q_2.N(9));
                return Unit.INSTANCE;
            }
        }
    }

    public final Object callback;
    public final Object onAction;
    public final Object saveState;
    public final Object dismissesOnScrollout;
    public final Object windowInsets;
    public final int kind;
}
