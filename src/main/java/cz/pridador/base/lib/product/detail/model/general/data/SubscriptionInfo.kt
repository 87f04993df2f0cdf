/*
 * Bundles a Subscription with a flag saying whether it is currently active.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.product.detail.api.model.general.data.Subscription

data class SubscriptionInfo(
    val isActive: Boolean,
    val subscription: Subscription
)
