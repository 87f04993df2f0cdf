/*
 * Implements a three-argument suspend function in two modes, neither of which suspends. Mode 0
 * takes a sort number and a list of CategorySort options, finds the option with that sort or else
 * the first option, and pairs it with a label. Any other mode takes a Pair and a number and
 * returns the number paired with whether the pair's first element is below it. Each invoke copies
 * its arguments into a fresh instance and runs invokeSuspend on it at once.
 */
package app.action.flow;

import cz.pridador.base.api.catalog.api.model.data.CategorySort;

import app.resource.LabelFactory;
import app.resource.AllOptionsLabel;
import app.resource.TextStringResource;
import app.labels2.LocalizedLabels;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CategorySortLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the numeric argument in both modes.
     */
    public int threshold;
    /**
     * Holds the option list in mode 0 and the Pair in every other mode.
     */
    public Object data;
    /**
     * 0 selects the option lookup; any other value selects the Pair comparison.
     */
    public final int mode;

    /**
     * Builds a mode 0 instance with no completion; invoke then makes the working copy.
     */
    public CategorySortLambda() {
        super(3, null);
        this.mode = 0;
    }

    public CategorySortLambda(int arity, int mode, Continuation cont) {
        super(arity, cont);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {

        switch (this.mode) {
            case 0: {
                int sort = ((Number) a0).intValue();
                List options = (List) a1;
                Continuation cont = (Continuation) a2;
                // A new instance per call keeps threshold and data from being shared between
                // calls.
                CategorySortLambda lambda = new CategorySortLambda(3, 0, cont);
                lambda.threshold = sort;
                lambda.data = (List<CategorySort>) options;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            default: {
                Pair event = (Pair) a0;
                int sort = ((Number) a1).intValue();
                Continuation cont = (Continuation) a2;
                CategorySortLambda lambda = new CategorySortLambda(3, 1, cont);
                lambda.data = event;
                lambda.threshold = sort;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {

        switch (this.mode) {

            default: {
                Pair event = (Pair) this.data;
                int sort = this.threshold;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if suspendResult is a failure; invoke always passes Unit here.
                kotlin.ResultKt.throwOnFailure(suspendResult);
                Integer newSort = sort;
                // Example: event first 3 and sort 5 give (5, true); first 5 gives (5, false),
                // since the test is strictly below.
                boolean highOrder = ((Number) event.getFirst()).intValue() < sort;
                boolean value = highOrder;
                return new Pair(newSort, value);
            }

            case 0: {
                int sort = this.threshold;
                List options = (List) this.data;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(suspendResult);
                // Stays -1 when no option has the requested sort, otherwise the index of the first
                // match.
                int idx = -1;
                int i = 0;
                Iterator it = options.iterator();
                while (it.hasNext()) {
                    if (((CategorySort) it.next()).getSort() == sort) {
                        idx = i;
                        break;
                    }
                    ++i;
                }

                // A second pass fetches the first matching option itself.
                Iterable range = options;
                CategorySort target = null;
                Iterator it2 = range.iterator();
                while (it2.hasNext()) {
                    CategorySort candidate = (CategorySort) it2.next();
                    if (candidate.getSort() == sort) {
                        target = candidate;
                        break;
                    }
                }

                if (target == null) {
                    // With no match the first option is used; an empty list makes first throw
                    // NoSuchElementException.
                    target = (CategorySort) kotlin.collections.CollectionsKt.first(options);
                }

                // the first option (or none found) gets the generic label, any other its own description
                CancellationSubmitContinuation result;
                // Example: sorts 10, 20, 30 with sort 20 give index 1 and the description label;
                // sort 10 gives index 0 and sort 99 gives -1, both taking the all-options label.
                if (idx != -1 && idx != 0) {
                    String desc = target.getDescription();
                    TextStringResource label = LabelFactory.of(desc);
                    result = new CancellationSubmitContinuation(target, label);
                } else {
                    AllOptionsLabel allOptions = LocalizedLabels.allOptionsLabel;
                    result = new CancellationSubmitContinuation(target, allOptions);
                }

                return result;
            }
        }
    }
}
