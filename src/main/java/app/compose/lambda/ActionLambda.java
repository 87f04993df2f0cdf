/*
 * Packs up to three captured values and a kind number into one no-argument function, and invoke
 * switches on that kind to decide how to cast the values and what to do with them. The first
 * constructor takes the kind as given, while the second always fixes kind 3. Depending on the
 * kind, a call runs captured callbacks, writes captured state holders, launches a coroutine in a
 * captured scope, or builds and returns a new object, so the returned value differs by kind.
 * Nothing is cached, because every call rereads the captured values.
 */
package app.compose.lambda;

import android.view.View;

import app.delivery.flow.ViewModelSuspendLambda;
import app.productdetail.ui.EntryPointLambda;
import app.ui.components.DropdownMenuItem;
import app.ui2.CopyButtonComposable;
import chat.ui.ConversationChatStatus;

import cz.pridador.base.api.gallery.navigation.model.GalleryImage;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;
import cz.pridador.base.lib.delivery.personal.model.data.place.Place;
import cz.pridador.base.lib.delivery.personal.model.data.search.PlaceSearchResult;
import cz.pridador.base.lib.detail.review.common.model.list.data.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generic Function0 implementation that holds three captured values.
 */
public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 falls through to the search-result
     * branch, so an unknown kind still casts first to PlaceSearchResult.
     */
    public final int kind;
    /**
     * The three captured slots have no fixed type: each kind casts them to what it needs, so a
     * value of the wrong type for the kind fails with ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the values as given for any kind; the caller must pass values whose runtime types
     * match the casts in that kind's branch.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function2 callback = (Function2) this.first;
                Review review = (Review) this.second;
                GalleryImage image = (GalleryImage) this.third;
                // The index is looked up at call time as the first position of image in the
                // review's images, and the callback gets that index first and the whole image
                // collection second.
                callback.invoke(review.getImages().indexOf(image), review.getImages());
                return Unit.INSTANCE;
            }
            case 1: {
                z2.d0_2 itemsState = (z2.d0_2) this.first;
                androidx.compose.foundation.lazy.LazyListState groupContent = (androidx.compose.foundation.lazy.LazyListState) this.second;
                androidx.compose.foundation.lazy.LazyItemScopeImpl itemKeys = (androidx.compose.foundation.lazy.LazyItemScopeImpl) this.third;
                // Both state values are read when the function runs, not when it is built, so each
                // call builds a fresh object from the current values.
                androidx.compose.foundation.lazy.LazyListScope items = (androidx.compose.foundation.lazy.LazyListScope) itemsState.getValue();
                qe1.g_2 range = (qe1.g_2) ((v1.o0_2) groupContent.e.e).getValue();
                return new t1.k_2(groupContent, items, itemKeys,
                        new gg1.j_2(range, items));
            }
            case 2: {
                u2.o9 sheetHolder = (u2.o9) this.first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                u2.o9 navigationHandler = (u2.o9) this.third;
                // The coroutine is launched only when the predicate held in sheetHolder answers
                // true for SheetValue.Expanded, yet the branch returns TRUE either way.
                if (((Boolean) sheetHolder.e.d
                        .invoke(androidx.compose.material3.SheetValue.Expanded)).booleanValue()) {
                    // launch returns at once without waiting; the empty context adds nothing, so
                    // the work runs in the scope's own context.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new EntryPointLambda(navigationHandler, null, 23));
                }
                return Boolean.TRUE;
            }
            case 3: {
                // Each call builds a new swipe state that starts Settled; nothing ties the objects
                // from two calls together.
                androidx.compose.material3.SwipeToDismissBoxValue initialValue = androidx.compose.material3.SwipeToDismissBoxValue.Settled;
                androidx.compose.ui.unit.Density offsetScope = (androidx.compose.ui.unit.Density) this.first;
                Function1 onDragActive = (Function1) this.second;
                Function1 onTargetReached = (Function1) this.third;
                // The two captured functions are passed on in the order they were stored.
                return new androidx.compose.material3.SwipeToDismissBoxState(initialValue, offsetScope,
                        onDragActive, onTargetReached);
            }
            case 4: {
                u2.m_2 dragState = (u2.m_2) this.first;
                androidx.compose.ui.unit.Density offsetScope = (androidx.compose.ui.unit.Density) this.second;
                // contentBounds is declared by its wider type but must hold a androidx.compose.runtime.MutableState at runtime,
                // because the cast is done on the stored value.
                androidx.compose.runtime.State contentBounds = (androidx.compose.runtime.MutableState) this.third;
                // offset carries two 32-bit float bit patterns, x in the high half and y in the
                // low half; each half is unpacked, passed through offsetScope.X and repacked in
                // the same layout, e.g. x = 1.5f and y = 2.0f go out as X(1.5f) high and X(2.0f)
                // low.
                long offset = u2.cd_2.q(dragState);
                float x = offsetScope.X(Float.intBitsToFloat((int) (offset >> 32)));
                float y = offsetScope.X(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
                // The low half is masked to 32 bits before the OR: a negative y such as -1.0f has
                // its sign bit set, and without the mask sign extension would fill the high half
                // with ones and overwrite x.
                long packed = (Float.floatToRawIntBits(y) & 0xFFFFFFFFL)
                        | ((long) Float.floatToRawIntBits(x) << 32);
                return ((androidx.compose.ui.geometry.Rect) contentBounds.getValue()).a(packed);
            }
            case 5: {
                u2.md_2 paymentState = (u2.md_2) this.first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                androidx.compose.runtime.MutableState isValidated = (androidx.compose.runtime.MutableState) this.third;
                // Nothing happens and the flag is left as it was unless paymentState.b() is true.
                if (paymentState.b()) {
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ViewModelSuspendLambda(paymentState, null, 19));
                    // The flag is cleared right after launch returns, without waiting for the
                    // launched work, so a reader may see false before that work has run.
                    isValidated.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.platform.w1_2 clipboardManager =
                        (androidx.compose.ui.platform.w1_2) this.first;
                String title = (String) this.second;
                View view = (View) this.third;
                // The title is wrapped in a new x4.g_2 before being handed, together with the
                // clipboard object and the view, to CopyButtonComposable.copy.
                CopyButtonComposable.copy(clipboardManager,
                        new x4.g_2(title), view);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.MutableState dialogVisible = (androidx.compose.runtime.MutableState) this.first;
                re1.f_2 chatListener = (re1.f_2) this.second;
                u7.y_2 viewModel = (u7.y_2) this.third;
                // Order: the dialog state is set false first, then the restart intent goes through
                // chatListener, then u7.y_2.e is called with the default status and false.
                dialogVisible.setValue(Boolean.FALSE);
                ((Function1) chatListener).invoke(ChatIntent.OnRestartChatClicked.INSTANCE);
                u7.y_2.e(viewModel, ConversationChatStatus.INSTANCE.defaultStatus, false);
                return Unit.INSTANCE;
            }
            case 8: {
                x1.g_2 node = (x1.g_2) this.first;
                n4.e1_2 coordinates = (n4.e1_2) this.second;
                androidx.compose.ui.platform.t_2 rectManager =
                        (androidx.compose.ui.platform.t_2) this.third;
                // G0 may give null, in which case the branch skips every check below and returns
                // null.
                androidx.compose.ui.geometry.Rect bounds = x1.g_2.G0(node, coordinates, rectManager);
                androidx.compose.ui.geometry.Rect result = null;
                if (bounds != null) {
                    n1.c0_2 requesterNode = node.o;
                    // If l5.l.a answers true for the stored v and 0L, the helper throws
                    // IllegalStateException with this message and no result is returned.
                    if (l5.l.a(requesterNode.v, 0L)) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long containerSize = requesterNode.v;
                    // The long from J0 has the top bit of each 32-bit half flipped; when those
                    // halves hold floats, as in the packing of kind 4, this negates both, e.g.
                    // (3f, -2f) becomes (-3f, 2f), before the value is passed to bounds.j.
                    result = bounds.j(
                            requesterNode.J0(bounds, containerSize, 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 9: {
                DropdownMenuItem item = (DropdownMenuItem) this.first;
                androidx.compose.runtime.MutableState menuVisible = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState selectedItem = (androidx.compose.runtime.MutableState) this.third;
                Function0 onClick = item.onClick;
                // onClick is optional; a null handler is skipped, but the menu state and the
                // selected item are still written.
                if (onClick != null) {
                    onClick.invoke();
                }
                // Both state writes happen after the handler, so the two states still hold their
                // earlier values while the handler runs.
                menuVisible.setValue(Boolean.FALSE);
                selectedItem.setValue(item);
                return Unit.INSTANCE;
            }
            case 10: {
                Place place = (Place) this.first;
                Function1 onActionOpen = (Function1) this.second;
                Function1 onLimitedAccess = (Function1) this.third;
                // Both conditions are needed: a place with availability info that is not enabled,
                // or an enabled place with no info, goes to onLimitedAccess.
                if (place.getAvailabilityInfo() != null && place.isEnabled()) {
                    onActionOpen.invoke(place);
                } else {
                    onLimitedAccess.invoke(place);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unlike kind 10, only the availability info is checked here, with no enabled
                // test; this branch also catches every kind not listed above.
                PlaceSearchResult searchResult = (PlaceSearchResult) this.first;
                Function1 onActionOpen = (Function1) this.second;
                Function1 onLimitedAccess = (Function1) this.third;
                if (searchResult.getAvailabilityInfo() != null) {
                    onActionOpen.invoke(searchResult);
                } else {
                    onLimitedAccess.invoke(searchResult);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 3, so invoke will build a SwipeToDismissBoxState from these three values.
     */
    public ActionLambda(androidx.compose.ui.unit.Density first, Function1 second, Function1 third) {
        this.kind = 3;
        androidx.compose.material3.SwipeToDismissBoxValue startToEnd = androidx.compose.material3.SwipeToDismissBoxValue.StartToEnd;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
