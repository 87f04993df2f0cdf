/*
 * Adds a nullable data accessor: the Success state yields its items, and every other state yields
 * null.
 */
@file:JvmName("ActiveOrdersContentStateKt")

package cz.pridador.base.api.order.api.model.data.active

val ActiveOrdersContentState.data: ActiveOrdersItems?
    get() = (this as? ActiveOrdersContentState.Success)?.data
