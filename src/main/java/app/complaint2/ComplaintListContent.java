/*
 * Builds the composable body of one lazy-list row. invoke gets the item scope, the row index, the
 * Composer and the caller's change bits, and from those bits decides whether the row must run. If
 * it must, invoke reads the item at that index from parent and draws a card whose click handler is
 * remembered in the composition. The row whose index equals bottomIndex also dispatches
 * OnBottomReached to the view model.
 */
package app.complaint2;

import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace;
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel;

import androidx.compose.runtime.Composer;
import app.complaint.guide.PlaceClickCallback;
import app.complaint.guide.PlaceListItemsKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.mvi.BaseViewModel;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Row content for lazy lists; predicate 0 renders orders with MelmeTecOrderViewModel, any
 * other value renders places with MelmeTecPlaceViewModel. The source must match, or the cast
 * fails.
 */
public final class ComplaintListContent implements Function4 {
    public final int predicate;
    public final BaseViewModel source;
    /**
     * Read with get(index), so it must hold at least as many items as the row count the lazy list
     * was given; its elements are cast to Order or ComplaintPlace, following predicate.
     */
    public final List parent;
    /**
     * Row index that sends OnBottomReached; a value that no row index takes means the intent is
     * never sent.
     */
    public final int bottomIndex;

    /**
     * The arguments come in a different order from the fields: list, view model, bottom index,
     * predicate.
     */
    public ComplaintListContent(List parent, BaseViewModel source, int bottomIndex, int predicate) {
        this.predicate = predicate;
        this.source = source;
        this.parent = parent;
        this.bottomIndex = bottomIndex;
    }

    /**
     * obj is the LazyItemScope, obj2 the row index as a Number, obj3 the Composer and obj4 the
     * caller's change bits; both branches follow the same steps and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (predicate) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int cx = ((Number) obj4).intValue();
                MelmeTecOrderViewModel viewModel = (MelmeTecOrderViewModel) this.source;
                int flags;
                // Bits 0x6 describe the scope and bits 0x30 the index; when the caller left them
                // at zero, the composer is asked, and it adds 4 or 32 for changed and 2 or 16 for
                // unchanged.
                if ((cx & 6) == 0) {
                    flags = (((Composer) composer).changed(scope) ? 4 : 2) | cx;
                } else {
                    flags = cx;
                }
                if ((cx & 0x30) == 0) {
                    flags |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                // The body can be skipped only when flags & 0x93 equals 146 (0x92), meaning the
                // caller set 0x80, scope and index are unchanged (2 and 16) and bit 1 is clear;
                // with cx = 0 and nothing changed, flags is 0x12, so the body runs.
                boolean required = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(required, forceFlag)) {
                    Order order = (Order) this.parent.get(index);
                    composerImpl.onEvent(-2030419685);
                    boolean hasChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(order);
                    Object key = composerImpl.rememberedValue();
                    // The remembered handler is rebuilt when the view model or the order changed,
                    // or when the slot holds ComposerEmpty.predicate, so a click dispatches for
                    // the current order.
                    if (hasChanged || key == ComposerEmpty.predicate) {
                        key = new OrderClickHandler(viewModel, order);
                        composerImpl.updateRememberedValue(key);
                    }
                    MelmeTecScreensKt.ComplaintOrderCard(order, (Function0) key, composerImpl, 0);
                    // This runs during composition, so the intent is sent again each time this
                    // row's body runs, not only the first time.
                    if (this.bottomIndex == index) {
                        viewModel.dispatch(MelmeTecOrderIntent.OnBottomReached.INSTANCE);
                    }
                    composerImpl.ref(false);
                } else {
                    composerImpl.div();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int cx = ((Number) obj4).intValue();
                // Same steps as the order branch, with ComplaintPlace, PlaceClickCallback and
                // MelmeTecPlaceIntent; a source that is not a MelmeTecPlaceViewModel throws
                // ClassCastException here.
                MelmeTecPlaceViewModel viewModel = (MelmeTecPlaceViewModel) this.source;
                int flags;
                if ((cx & 6) == 0) {
                    flags = (((Composer) composer).changed(scope) ? 4 : 2) | cx;
                } else {
                    flags = cx;
                }
                if ((cx & 0x30) == 0) {
                    flags |= ((Composer) composer).changedInt(index) ? 32 : 16;
                }
                boolean required = (flags & 0x93) != 146;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(required, forceFlag)) {
                    ComplaintPlace place = (ComplaintPlace) this.parent.get(index);
                    composerImpl.onEvent(-680113165);
                    boolean hasChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(place);
                    Object key = composerImpl.rememberedValue();
                    if (hasChanged || key == ComposerEmpty.predicate) {
                        key = new PlaceClickCallback(viewModel, place);
                        composerImpl.updateRememberedValue(key);
                    }
                    PlaceListItemsKt.PlaceItem(place, (Function0) key, composerImpl, 0);
                    if (this.bottomIndex == index) {
                        viewModel.dispatch(MelmeTecPlaceIntent.OnBottomReached.INSTANCE);
                    }
                    composerImpl.ref(false);
                } else {
                    composerImpl.div();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
