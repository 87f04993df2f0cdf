/*
 * Packs up to four captured values and an int kind into one no-argument callback whose invoke runs
 * the branch picked by kind. Most branches launch a coroutine in a captured CoroutineScope,
 * forward an intent or callback, or add items to a lazy list scope; kind 3 instead returns a newly
 * built closure, and kind 4 can return null. The default branch runs a Composer's movable content
 * against a given change list and slot table, swapping the composer's state in and restoring it in
 * finally blocks. The three typed constructors set kinds 9, 7 and 10 and store their arguments in
 * the slots those branches read.
 */
package app.productdetail.ui;

import android.view.View;

import kotlin.Unit;
import changes.ChangeList;
import changes.ChangeListWriter;
import collections.IntMap;
import app.comparison.ComposeLambda;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo;
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState;
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm;
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import cz.pridador.base.lib.order.utils.PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure9x1;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;
import cz.pridador.base.widget.misc.model.data.IndexCounter;
import dynamicform.ui.ComposeContentLambda;
import app.coroutines3.SuspendBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.DraggableAnchors;
import lambda.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListState;
import lazy.ComposeContent;
import lazy.LazyScopes;
import app.intent.mapping.BririNoFunction;
import androidx.navigation.NavHostController;
import navigation.HistoryEntry;
import app.intent.payment.MultiInvokeFunction1;
import app.intent.payment.TransferPaymentFactory;
import reviews.ReviewFilter;
import androidx.compose.runtime.Composer;
import runtime.IntStateHolder;
import runtime.MovableContentReference;
import runtime.MutableValue;
import runtime.SlotStore;
import scrolling.IndexScrollLambda;
import sheet.BottomSheetState;
import app.cart.collect.DispatchedSuspendLambda;
import androidx.compose.material3.SheetValue;
import shoppinglist.ui.SelectTabCoroutine;
import shoppinglist.ShoppingListTab;
import cart.summary.ui.SummaryComponents;
import cart.summary.ui.SummaryItemContent;
import tabs.ButtonRowState;
import text.StyledText;
import app.ui2.CopyButtonComposable;
import widgets.ListPositionUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The slots first to fourth are untyped, so if a constructor stores values in an order other than
 * the one its branch casts, the error only shows up as a ClassCastException when invoke runs.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Kinds 0 through 10 have their own cases; any other value runs the default branch, which
     * expects a Composer, ChangeList, SlotStore and MovableContentReference in that slot order.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller chooses kind here and must pass the four values in the order that kind's branch
     * casts them.
     */
    public ActionDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                Function1 onIntent = (Function1) second;
                IndexCounter counter = (IndexCounter) third;
                LazyListState listState = (LazyListState) fourth;
                // The coroutine gets the counter and list state, and then the intent goes to
                // onIntent, in that order, on the invoking thread.
                CoroutineBuilders.launch(scope, null, new IndexScrollLambda(counter, listState, null, 7), 3);
                onIntent.invoke(ProductDetailIntent.OnShowSaleOverAlternativesClicked.INSTANCE);
                break;
            }
            case 1: {
                androidx.compose.ui.platform.w1_2 clipboard = (androidx.compose.ui.platform.w1_2) first;
                StyledText text = (StyledText) second;
                View view = (View) third;
                MutableValue visible = (MutableValue) fourth;
                CopyButtonComposable.copy(clipboard, text, view);
                // After the copy, the visible flag is set to false; kind 2 does the same copy but
                // signals through the onCopied callback instead.
                visible.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                androidx.compose.ui.platform.w1_2 clipboard = (androidx.compose.ui.platform.w1_2) first;
                StyledText text = (StyledText) second;
                View view = (View) third;
                Function0 onCopied = (Function0) fourth;
                CopyButtonComposable.copy(clipboard, text, view);
                onCopied.invoke();
                break;
            }
            case 3: {
                TransferPaymentFactory paymentFactory = (TransferPaymentFactory) first;
                String value = (String) second;
                BririNoFunction bririNo = (BririNoFunction) third;
                MultiInvokeFunction1 resultHandler = (MultiInvokeFunction1) fourth;
                // Nothing runs here: the four values are handed to a new closure, and that closure
                // becomes the return value instead of Unit.
                return new PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure9x1(paymentFactory, value, bririNo, resultHandler);
            }
            case 4: {
                DeliveryForm deliveryForm = (DeliveryForm) first;
                CartSummaryLoadedState state = (CartSummaryLoadedState) second;
                ComposeContent listScope = (ComposeContent) third;
                CartSummaryViewModel viewModel = (CartSummaryViewModel) fourth;
                // With no form, the item shows the state's delivery info; with a form, one item
                // built from state, form and viewModel is added, so this branch adds at most one
                // item to listScope.
                if (deliveryForm == null) {
                    DeliveryInfo deliveryInfo = state.getDeliveryInfo();
                    if (deliveryInfo == null) {
                        // nothing to show without delivery info
                        return null;
                    }
                    ComposeContentLambda content = new ComposeContentLambda(deliveryInfo, 1, viewModel);
                    LazyScopes.item(listScope, null, null, new ComposableLambdaImpl(content, true, -783986692), 3);
                } else {
                    ComposeLambda content = new ComposeLambda(state, deliveryForm, viewModel, 17);
                    LazyScopes.item(listScope, null, null, new ComposableLambdaImpl(content, true, -251238860), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BillingInfo billingInfo = (BillingInfo) first;
                ComposeContent listScope = (ComposeContent) second;
                CartSummaryLoadedState state = (CartSummaryLoadedState) third;
                CartSummaryViewModel viewModel = (CartSummaryViewModel) fourth;
                // A null billingInfo yields one SummaryItemContent item; otherwise a billing item
                // is followed by the shared separator item, so this branch adds one or two items.
                if (billingInfo == null) {
                    SummaryItemContent content = new SummaryItemContent(state, viewModel, 0);
                    LazyScopes.item(listScope, null, null, new ComposableLambdaImpl(content, true, 1939283620), 3);
                } else {
                    ComposeContentLambda content = new ComposeContentLambda(billingInfo, 2, viewModel);
                    LazyScopes.item(listScope, null, null, new ComposableLambdaImpl(content, true, -56544133), 3);
                    LazyScopes.item(listScope, null, null, SummaryComponents.separatorContent, 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AtomicBoolean done = (AtomicBoolean) first;
                Function2 callback = (Function2) second;
                NavHostController archiveState = (NavHostController) third;
                AtomicReference result = (AtomicReference) fourth;
                // compareAndSet lets only the first invoke on a given AtomicBoolean run the
                // callback; later or concurrent calls see true and do nothing.
                if (done.compareAndSet(false, true)) {
                    // The callback gets the destination route of the last history entry, or null
                    // when there is no entry, plus whatever result holds at that moment, which may
                    // be null.
                    HistoryEntry entry = archiveState.history.lastEntry();
                    callback.invoke(entry != null ? entry.destination.route : null, result.get());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ButtonRowState rowState = (ButtonRowState) second;
                LazyListState unreviewedList = (LazyListState) fourth;
                CoroutineScope scope = (CoroutineScope) first;
                LazyListState reviewedList = (LazyListState) third;
                // Each check reads the selected index afresh; a coroutine is launched for a list
                // only when its filter is the selected one and isAtTop reports false, so a list
                // already at the top launches nothing.
                if (((IntStateHolder) rowState.selection.current).getIntValue() == ReviewFilter.UNREVIEWED.index && !ListPositionUtils.isAtTop(unreviewedList)) {
                    CoroutineBuilders.launch(scope, null, new ListStateCoroutine(unreviewedList, null, 2), 3);
                }
                if (((IntStateHolder) rowState.selection.current).getIntValue() == ReviewFilter.REVIEWED.index && !ListPositionUtils.isAtTop(reviewedList)) {
                    CoroutineBuilders.launch(scope, null, new ListStateCoroutine(reviewedList, null, 3), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                Function0 onClick = (Function0) second;
                ButtonRowState rowState = (ButtonRowState) third;
                ReviewFilter filter = (ReviewFilter) fourth;
                // The coroutine gets rowState and the chosen filter, and onClick is called after
                // the launch call.
                CoroutineBuilders.launch(scope, null, new SuspendBlock(rowState, filter, null, 10), 3);
                onClick.invoke();
                break;
            }
            case 9: {
                BottomSheetState sheetState = (BottomSheetState) second;
                CoroutineScope scope = (CoroutineScope) first;
                androidx.compose.material3.SheetState handler = (androidx.compose.material3.SheetState) third;
                Function0 onHidden = (Function0) fourth;
                // From Expanded, when the anchors include PartiallyExpanded, two coroutines start
                // and the branch returns without ever calling onHidden.
                if (sheetState.getCurrentValue() == SheetValue.Expanded) {
                    DraggableAnchors anchors = sheetState.draggableState.getAnchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (anchors.positions.containsKey(partiallyExpanded)) {
                        CoroutineBuilders.launch(scope, null, new DispatchedSuspendLambda(handler, null, 1), 3);
                        CoroutineBuilders.launch(scope, null, new CoroutineLambda(sheetState, null, 17), 3);
                        return Unit.INSTANCE;
                    }
                }
                // In every other case, including Expanded without a PartiallyExpanded anchor, one
                // coroutine on sheetState starts, and onHidden is attached to its Job through
                // invokeOnCompletion, so it runs when that job completes, whether normally, by
                // failure or by cancellation.
                CoroutineBuilders.launch(scope, null, new CoroutineLambda(sheetState, null, 18), 3).invokeOnCompletion(new ActionWrapper(19, onHidden));
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) first;
                LazyListState listState = (LazyListState) fourth;
                Function1 onIntent = (Function1) second;
                ShoppingListTab tab = (ShoppingListTab) third;
                // onIntent, tab and listState all go into one coroutine; nothing else happens on
                // the calling thread.
                CoroutineBuilders.launch(scope, null, new SelectTabCoroutine(listState, onIntent, tab, null, 1), 3);
                break;
            }
            default: {
                // Runs the movable content against the given change list and table,
                // restoring the composer's previous state afterwards.
                Composer composer = (Composer) first;
                ChangeList changeList = (ChangeList) second;
                SlotStore table = (SlotStore) third;
                MovableContentReference reference = (MovableContentReference) fourth;
                // Each swapped piece of state is saved before it is replaced and put back in a
                // finally block, nested so that restoration runs in reverse order even if
                // invokeMovableContent throws.
                ChangeListWriter writer = composer.changeListWriter;
                ChangeList previousChangeList = writer.changeList;
                try {
                    writer.changeList = changeList;
                    SlotStore previousTable = composer.insertTable;
                    int[] previousOverrides = composer.nodeCountOverrides;
                    IntMap previousVirtualOverrides = composer.nodeCountVirtualOverrides;
                    // The node count overrides are cleared for the content call rather than
                    // carried into it, and the saved values are put back in the finally block
                    // below.
                    composer.nodeCountOverrides = null;
                    composer.nodeCountVirtualOverrides = null;
                    try {
                        composer.insertTable = table;
                        boolean previousImplicitRootStart = writer.implicitRootStart;
                        try {
                            // implicitRootStart is forced to false only around the content call.
                            writer.implicitRootStart = false;
                            composer.invokeMovableContent(reference.getContent(), reference.getLocals(), reference.getParameter(), true);
                        } finally {
                            writer.implicitRootStart = previousImplicitRootStart;
                        }
                    } finally {
                        composer.insertTable = previousTable;
                        composer.nodeCountOverrides = previousOverrides;
                        composer.nodeCountVirtualOverrides = previousVirtualOverrides;
                    }
                } finally {
                    writer.changeList = previousChangeList;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Scope goes to first and sheetState to second, the reverse of the parameter order, matching
     * the casts in case 9.
     */
    public ActionDispatcher(BottomSheetState sheetState, CoroutineScope scope, androidx.compose.material3.SheetState handler, Function0 onHidden) {
        kind = 9;
        second = sheetState;
        first = scope;
        third = handler;
        fourth = onHidden;
    }

    /**
     * Scope goes to first and rowState to second; the last list parameter goes to third and the
     * first list parameter to fourth.
     */
    public ActionDispatcher(ButtonRowState rowState, LazyListState unreviewedList, CoroutineScope scope, LazyListState reviewedList) {
        kind = 7;
        second = rowState;
        fourth = unreviewedList;
        first = scope;
        third = reviewedList;
    }

    /**
     * Scope goes to first, onIntent to second, tab to third and listState to fourth.
     */
    public ActionDispatcher(CoroutineScope scope, LazyListState listState, Function1 onIntent, ShoppingListTab tab) {
        kind = 10;
        first = scope;
        fourth = listState;
        second = onIntent;
        third = tab;
    }
}
