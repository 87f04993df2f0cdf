/*
 * Turns the catalog's city and branch tree into a flat list of what the product filter has
 * selected. When the branches resource is Success, a city whose branch ids are all selected is
 * returned as itself, and otherwise only its selected branches are kept. A standalone branch is
 * kept when its id is selected. invoke binds one filter-params value and one resource state to a
 * fresh instance, then runs invokeSuspend at once, and that call never suspends.
 */
package app.catalog.filter;

import cz.pridador.base.lib.catalog.model.param.data.CityBranch;
import cz.pridador.base.lib.catalog.model.param.data.CityBranches;
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams;
import cz.pridador.base.utils.repository.model.data.ResourceState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CityBranchFilterContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ProductFilterParams filterParams;
    public ResourceState resourceState;

    public CityBranchFilterContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ProductFilterParams params = (ProductFilterParams) object;
        ResourceState state = (ResourceState) object2;
        Continuation continuation = (Continuation) object3;
        CityBranchFilterContinuation lambda = new CityBranchFilterContinuation(3, continuation);
        lambda.filterParams = params;
        lambda.resourceState = state;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProductFilterParams params = this.filterParams;
        ResourceState state = this.resourceState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; on the first run it is Unit.
        ResultKt.throwOnFailure(result);
        if (state instanceof ResourceState.Success) {
            Iterable<CityBranch> cityBranches =
                    (Iterable) ((CityBranches) ((ResourceState.Success) state).getData()).getCityBranches();
            ArrayList selection = new ArrayList<>();
            for (CityBranch branch : cityBranches) {
                List branchSelection;
                if (branch instanceof CityBranch.City) {
                    List<Integer> selectedBranches = params.getSelectedBranches();
                    CityBranch.City city = (CityBranch.City) branch;
                    Iterable<CityBranch.Branch> children = (Iterable) city.getChildren();
                    // Collects the ids of all the city's branches, presized to the child count
                    // when it is a collection and to 10 otherwise.
                    ArrayList branchIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    for (CityBranch.Branch child : children) {
                        branchIdList.add(Integer.valueOf(child.getId()));
                    }

                    // Example: with selected [1, 2], a city with branches 1 and 2 yields the city,
                    // and one with branches 1, 2 and 3 yields branches 1 and 2. A city with no
                    // branches passes containsAll and is always added.
                    if (selectedBranches.containsAll(branchIdList)) {
                        // Every branch of the city is selected, so the city itself stands for them.
                        branchSelection = CollectionsKt.listOf(branch);
                    } else {
                        // Keeps children in their tree order, so the result follows catalog order
                        // rather than selection order.
                        ArrayList selectedChildren = new ArrayList<>();
                        for (Object child : (Iterable) city.getChildren()) {
                            if (params.getSelectedBranches().contains(Integer.valueOf(((CityBranch.Branch) child).getId()))) {
                                selectedChildren.add(child);
                            }
                        }
                        branchSelection = selectedChildren;
                    }
                } else if (branch instanceof CityBranch.Branch) {
                    ArrayList selectedBranch = new ArrayList<>();
                    // A top-level branch is wrapped in a one-element list and kept only if its id
                    // is selected, so an unselected branch adds nothing.
                    for (Object item : (Iterable) CollectionsKt.listOf(branch)) {
                        if (params.getSelectedBranches().contains(Integer.valueOf(((CityBranch.Branch) item).getId()))) {
                            selectedBranch.add(item);
                        }
                    }
                    branchSelection = selectedBranch;
                } else {
                    // A CityBranch that is neither City nor Branch stops the whole mapping with an
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                CollectionsKt.addAll(selection, (Iterable) branchSelection);
            }

            return new ResourceState.Success<>(selection);
        }

        // Every non-Success state, whatever its kind, maps to Loading.
        return ResourceState.Loading.INSTANCE;
    }
}
