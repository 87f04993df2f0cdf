/*
 * Empty common type for OrdersState and PurchasedGoodsState, which each carry a reload flag.
 */
package app.navigation.effects;

public interface OrderListState {}
