/*
 * Combines a ProductsWithTitle and a List into a new ProductsWithTitle, as a three-argument
 * suspend lambda. invoke builds a fresh instance with the same variant for each call, stores the
 * two values in fields and runs invokeSuspend at once. Both variants build the result the same
 * way, and nothing suspends.
 */
package app.productdetail4;

import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TitledProductsCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int variant;

    public List items;

    public ProductsWithTitle products;

    /**
     * Arity is the lambda's argument count, and invoke always passes 3: two values plus the
     * continuation. variant only selects which branch of invoke runs.
     */
    public TitledProductsCombiner(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call gets a new instance, so concurrent invocations never share the products and
        // items fields.
        int selected = this.variant;
        ProductsWithTitle productsWithTitle = (ProductsWithTitle) p1;
        List list = (List) p2;
        Continuation continuation = (Continuation) p3;
        switch (selected) {
            case 0:
                TitledProductsCombiner titledProductsCombiner = new TitledProductsCombiner(3, 0, continuation);
                titledProductsCombiner.products = productsWithTitle;
                titledProductsCombiner.items = list;
                return titledProductsCombiner.invokeSuspend(Unit.INSTANCE);
            default:
                TitledProductsCombiner otherCombiner = new TitledProductsCombiner(3, 1, continuation);
                otherCombiner.products = productsWithTitle;
                otherCombiner.items = list;
                return otherCombiner.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Reads the stored fields before the failure check. A failed Result passed in is still
        // rethrown before anything is built.
        ProductsWithTitle productsWithTitle = this.products;
        List list = this.items;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The new value is built from the previous ProductsWithTitle and the list.
        return new ProductsWithTitle(productsWithTitle, list);
    }
}
