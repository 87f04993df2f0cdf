/*
 * Saved frame for a suspending HierarchicalFilterHandler.handleFilterGroup. Its fields keep the
 * filter data, hierarchic filter, query, sort key, category, page, state marker, sink and four
 * ints across a suspension.
 */
package app.catalog.filter;

import cz.pridador.base.api.catalog.navigation.model.ParamListParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.FlowSink;
import app.localtitle.flow.StepMarkerC;

public final class ProductListContinuation extends ContinuationImpl {
    /**
     * The handler to resume; the field named owner instead holds SelectHierarchicFilterData.
     */
    public final HierarchicalFilterHandler owner2;

    public SelectHierarchicFilterData owner;
    public ParamListParams.ListType.HierarchicFilter hierarchicFilter;
    public String query;
    public String sortKey;
    public Integer categoryId;
    public StepMarkerC filterState;
    public FlowSink request;
    public Integer pageNumber;
    public int stateInt1;
    public int stateInt2;
    public int stateInt3;
    public int stateInt4;
    public Object result;
    public int label;

    public ProductListContinuation(HierarchicalFilterHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries information; the other arguments are null or zero.
        return this.owner2.handleFilterGroup(null, null, 0, null, null, this);
    }
}
