/*
 * Merges four UI state markers for the buyback list into one marker for the screen. invoke builds
 * a fresh instance per call, copies the four markers into its fields and runs invokeSuspend at
 * once, so no instance is shared between calls. invokeSuspend ranks the inputs: any error wins,
 * then any loading, and only when all four are confirmed does it build a BuybackListItems from
 * their values.
 */
package app.buyback.list2;

import cz.pridador.base.lib.buyback.model.list.data.BuybackListItems;
import cz.pridador.base.lib.buyback.model.list.data.BuybackListNavigation;
import cz.pridador.base.utils.action.model.data.PaginatedList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.labels.AllOptionsLabelHolder;

import app.mvi.ConfirmIntent;
import app.mvi.ErrorState2;
import app.mvi.LoadingStateMarker;
import app.mvi.UiMarker;

import app.resource.AllOptionsLabel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.ui.content.ItemsIndexedContent;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class BuybackListCombiner extends SuspendLambda implements ItemsIndexedContent {
        /**
         * Passed through unchanged as the first argument of every BuybackListItems built here.
         */
        public final BuybackListNavigation navigation;

        /**
         * Set only by invoke on the fresh instance; arguments map as p1 items, p2 pages, p3
         * promotions, p4 list, which differs from the declaration order.
         */
        public UiMarker itemsResult;
        public UiMarker listResult;
        public UiMarker pagesResult;
        public UiMarker promotionsResult;

        public BuybackListCombiner(BuybackListNavigation buybackListNavigation, Continuation continuation) {
            // Arity 5: four markers plus the continuation, which invoke receives last.
            super(5, continuation);
            this.navigation = buybackListNavigation;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            UiMarker uiMarker = this.itemsResult;
            UiMarker uiMarker2 = this.pagesResult;
            UiMarker uiMarker3 = this.promotionsResult;
            UiMarker uiMarker4 = this.listResult;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if obj carries a failure; invoke passes Unit here.
            kotlin.ResultKt.throwOnFailure(obj);
            // Errors are checked in the order items, pages, promotions, list; the first error's
            // throwable is rewrapped and the rest are ignored.
            if (uiMarker instanceof ErrorState2) {
                return new ErrorState2(((ErrorState2) uiMarker).throwable);
            }
            if (uiMarker2 instanceof ErrorState2) {
                return new ErrorState2(((ErrorState2) uiMarker2).throwable);
            }
            if (uiMarker3 instanceof ErrorState2) {
                return new ErrorState2(((ErrorState2) uiMarker3).throwable);
            }
            if (uiMarker4 instanceof ErrorState2) {
                return new ErrorState2(((ErrorState2) uiMarker4).throwable);
            }
            if ((uiMarker instanceof LoadingStateMarker) || (uiMarker2 instanceof LoadingStateMarker) || (uiMarker3 instanceof LoadingStateMarker) || (uiMarker4 instanceof LoadingStateMarker)) {
                return LoadingStateMarker.INSTANCE;
            }
            // Reached only with no error and no loading, so any other marker kind, including null,
            // ends here.
            if (!(uiMarker instanceof ConfirmIntent) || !(uiMarker2 instanceof ConfirmIntent) || !(uiMarker3 instanceof ConfirmIntent) || !(uiMarker4 instanceof ConfirmIntent)) {
                throw new IllegalStateException("Unexpected state");
            }
            List list = (List) ((ConfirmIntent) uiMarker).value;
            PaginatedList paginatedList = (PaginatedList) ((ConfirmIntent) uiMarker2).value;
            Collection collection = paginatedList != null ? (Collection)paginatedList.getValues() : null;
            // The empty label is set when pages is null or has no values and both promotions and
            // list values are null; items are not consulted. Example: pages with 0 values,
            // promotions null, list null gives emptyListLabel, but a non-null promotions value
            // gives null.
            AllOptionsLabel allOptionsLabel = (collection == null || collection.isEmpty()) && ((ConfirmIntent) uiMarker3).value == null && ((ConfirmIntent) uiMarker4).value == null ? AllOptionsLabelHolder.emptyListLabel : null;
            return new ConfirmIntent(new BuybackListItems(this.navigation, list, paginatedList, allOptionsLabel, (PaginatedList) ((ConfirmIntent) uiMarker3).value, (List) ((ConfirmIntent) uiMarker4).value));
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            BuybackListCombiner b = new BuybackListCombiner(this.navigation, (Continuation) p5);

            b.itemsResult = (UiMarker) p1;
            b.pagesResult = (UiMarker) p2;
            b.promotionsResult = (UiMarker) p3;
            b.listResult = (UiMarker) p4;

            return b.invokeSuspend(Unit.INSTANCE);
        }
    }
