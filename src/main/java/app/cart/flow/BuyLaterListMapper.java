/*
 * Turns a product and the current cart view state into a deletion request for the buy-later list.
 * It runs as a three-argument suspend function that finishes without suspending. Each invoke call
 * works on a fresh instance, so the two fields belong to that one run.
 */
package app.cart.flow;

import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList;
import cz.pridador.base.cart.content.model.data.CartContentList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class BuyLaterListMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ProductEntity entity;
    public CartContentViewState loader;

    public BuyLaterListMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a ProductEntity, the second a CartContentViewState and the
        // third the continuation, or the casts throw.
        BuyLaterListMapper buyLaterListMapper = new BuyLaterListMapper(3, (Continuation) obj3);
        buyLaterListMapper.entity = (ProductEntity) obj;
        buyLaterListMapper.loader = (CartContentViewState) obj2;
        return buyLaterListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProductEntity productEntity = this.entity;
        CartContentViewState cartContentViewState = this.loader;
        // When the content state holds no data, or the list has no buy-later list, the result is
        // null rather than a deletion.
        CartContentList list = (CartContentList) cartContentViewState.getContentState().getData();
        if (list != null) {
            ShoppingList.Full buyLaterList = list.getBuyLaterList();
            if (buyLaterList != null) {
                long id = buyLaterList.getId();
                // The product's id comes first and the list's id second, e.g. product 15 in list 4
                // gives ProductDeletion(15, 4).
                return new app.shopping.ProductDeletion(productEntity.getProduct().getId(), id);
            }
        }
        return null;
    }
}
