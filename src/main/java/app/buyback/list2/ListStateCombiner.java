/*
 * Combines several inputs into one state object for a list screen, in one of two modes picked by
 * kind. In both modes, invoke makes a fresh instance of the same kind, stores its first three
 * arguments in first, second and third, and runs invokeSuspend at once with Unit. Mode 0 merges
 * three UI markers into a BuybackListItems marker with an empty items list. Mode 1 turns param
 * list data into a pair of the root UI state and one UI state per stacked param.
 */
package app.buyback.list2;

import cz.pridador.base.lib.buyback.model.list.data.BuybackListItems;
import cz.pridador.base.lib.buyback.model.list.data.BuybackListNavigation;
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem;
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams;
import cz.pridador.base.utils.action.model.data.PaginatedList;
import cz.pridador.base.utils.repository.model.data.ResourceState;

import app.catalog.filter.ParamListData;
import app.catalog.filter.ParamListStateMapper;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.labels.AllOptionsLabelHolder;

import app.mvi.ConfirmIntent;
import app.mvi.DataHolder;
import app.mvi.ErrorState2;
import app.mvi.LoadingStateMarker;
import app.mvi.UiMarker;

import app.resource.AllOptionsLabel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.ui.content.ComposableContent4;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListStateCombiner extends SuspendLambda implements ComposableContent4 {

    /**
     * Inputs for one run, typed by kind: three UiMarker values in mode 0, or ParamListData,
     * ResourceState and ProductFilterParams in mode 1.
     */
    public Object first;
    public Object second;
    public Object third;

    // 0: combines buyback list states, otherwise maps the param list state
    public final int kind;

    /**
     * Mode 0 expects a CostEstimateEmitContinuation, read for its navigation; other modes expect a
     * ParamListStateMapper. A mismatch fails with ClassCastException at the cast in invoke.
     */
    public final Object source;

    public ListStateCombiner(Object source, Continuation continuation, int kind) {
        // Arity 4: three inputs plus the continuation, which invoke receives last.
        super(4, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override // app.ui.content.ComposableContent4
    public final Object invoke(Object p1,
                         Object p2,
                         Object p3,
                         Object p4) {
        switch (kind) {
            case 0: {
                // The new instance keeps kind 0, so invokeSuspend takes the same branch.
                ListStateCombiner c = new ListStateCombiner((CostEstimateEmitContinuation) source, (Continuation) p4, 0);
                c.first = (UiMarker) p1;
                c.second = (UiMarker) p2;
                c.third = (UiMarker) p3;
                return c.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ListStateCombiner c = new ListStateCombiner((ParamListStateMapper) source, (Continuation) p4, 1);
                c.first = (ParamListData) p1;
                c.second = (ResourceState) p2;
                c.third = (ProductFilterParams) p3;
                return c.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                UiMarker uiMarker = (UiMarker) first;
                UiMarker uiMarker2 = (UiMarker) second;
                UiMarker uiMarker3 = (UiMarker) third;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Same ranking as the four-input buyback combiner: the first error in argument
                // order wins, then any loading, and only three confirmed markers go on.
                if (uiMarker instanceof ErrorState2) {
                    return new ErrorState2(((ErrorState2) uiMarker).throwable);
                }
                if (uiMarker2 instanceof ErrorState2) {
                    return new ErrorState2(((ErrorState2) uiMarker2).throwable);
                }
                if (uiMarker3 instanceof ErrorState2) {
                    return new ErrorState2(((ErrorState2) uiMarker3).throwable);
                }
                if ((uiMarker instanceof LoadingStateMarker) || (uiMarker2 instanceof LoadingStateMarker) || (uiMarker3 instanceof LoadingStateMarker)) {
                    return LoadingStateMarker.INSTANCE;
                }
                if (!(uiMarker instanceof ConfirmIntent) || !(uiMarker2 instanceof ConfirmIntent) || !(uiMarker3 instanceof ConfirmIntent)) {
                    throw new IllegalStateException("Unexpected state");
                }

                BuybackListNavigation buybackListNavigation = ((CostEstimateEmitContinuation) source).navigation;

                PaginatedList paginatedList = (PaginatedList) ((ConfirmIntent) uiMarker).value;
                Collection collection = paginatedList != null ? (Collection)paginatedList.getValues() : null;
                // The empty label needs pages null or empty, and both the second and third values
                // null. Example: pages with 2 values gives null whatever the others hold.
                AllOptionsLabel allOptionsLabel = (collection == null || collection.isEmpty()) && ((ConfirmIntent) uiMarker2).value == null && ((ConfirmIntent) uiMarker3).value == null ? AllOptionsLabelHolder.emptyListLabel : null;

                PaginatedList paginatedList2 = (PaginatedList) ((ConfirmIntent) uiMarker2).value;
                // This mode has no items input, so the items slot always gets the shared empty
                // list.
                EmptyList list = EmptyList.INSTANCE;
                BuybackListItems buybackListItems = new BuybackListItems(buybackListNavigation, list, paginatedList, allOptionsLabel, paginatedList2, (List) ((ConfirmIntent) uiMarker3).value);

                return new ConfirmIntent(buybackListItems);
            }
            default: {
                ParamListData p = (ParamListData) first;
                ResourceState r = (ResourceState) second;
                ProductFilterParams pp = (ProductFilterParams) third;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ParamListStateMapper paramListStateMapper = (ParamListStateMapper) source;
                // The root and every stacked param go through the same toUiState with the same
                // resource state, data and filter params, so both parts of the pair are built
                // alike.
                DataHolder rootState = ParamListStateMapper.toUiState(paramListStateMapper, p.root, r, p, pp);
                Iterable list2 = (Iterable) p.params;
                // Presized with CollectionUtils.sizeOrDefault, with 10 given as the default; the
                // order of p.params is kept.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(ParamListStateMapper.toUiState(paramListStateMapper, (ParamListStackItem) it.next(), r, p, pp));
                }
                // First is the root state, second the mapped params in stack order; an empty
                // params list gives an empty second.
                return new Pair(rootState, arrayList);
            }
        }
    }
}
