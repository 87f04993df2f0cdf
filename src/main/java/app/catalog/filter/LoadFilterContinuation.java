/*
 * Saved frame for a suspending HierarchicFilterLoader.applyFilter. Its fields hold the filter
 * data, list parameters, hierarchic filter, query, page, state marker and sink, plus four int
 * slots and a flag, so all of them outlive a suspension.
 */
package app.catalog.filter;

import cz.pridador.base.api.catalog.navigation.model.ParamListParams;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.FlowSink;
import app.localtitle.flow.StepMarkerC;

public final class LoadFilterContinuation extends ContinuationImpl {
    public final HierarchicFilterLoader owner;

    public OpenHierarchicFilterData filterData;
    public ProductListParams productParams;
    public ParamListParams.ListType.HierarchicFilter hierarchicFilter;
    public String query;
    public Integer pageNumber;
    public StepMarkerC filterState;
    public FlowSink collector;
    public int stateInt1;
    public int stateInt2;
    public int stateInt3;
    public int stateInt4;
    public boolean stateFlag;
    public Object result;
    public int label;

    public LoadFilterContinuation(HierarchicFilterLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Apart from this continuation, every argument is null or zero, so this object's fields
        // are the only inputs carried into the resumed call.
        return this.owner.applyFilter(null, null, null, 0, null, null, this);
    }
}
