/*
 * Builds a reducer for the orders view model on each invoke, choosing the CatalogLambdas variant
 * by kind.
 */
package app.order.flow;

import app.catalog.ui.CatalogLambdas;
import app.mvi.ViewModelReducers;

import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel;

import kotlin.jvm.functions.Function0;

public final class OrderListLoader implements Function0 {
    public final int kind;
    /**
     * View model handed to createReducer in both branches.
     */
    public final OrdersViewModel source;

    public OrderListLoader(OrdersViewModel ordersViewModel, int kind) {
        this.kind = kind;
        source = ordersViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CatalogLambdas reducer = new CatalogLambdas(16);
                return ViewModelReducers.createReducer(source, reducer);
            // Any kind other than 0, negatives included, takes variant 15; kind 0 takes 16.
            default:
                CatalogLambdas reducer2 = new CatalogLambdas(15);
                return ViewModelReducers.createReducer(source, reducer2);
        }
    }
}
