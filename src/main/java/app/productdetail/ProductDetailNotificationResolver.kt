/*
 * Maps incoming notifications to product detail navigation through the router. The message type
 * decides whether the plain detail, a review form or the discussion opens for the target product.
 */
package app.productdetail

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.navigation.command.SideEffect
import navigation.DetailNavigationRouter
import notification.NotificationHandler

class ProductDetailNotificationResolver(
    private val router: DetailNavigationRouter
) : NotificationHandler {

    /**
     * Returns null for every message, so no notification id is given.
     */
    override fun notificationId(msg: NotificationMsg): Int? = null

    /**
     * Returns null for any other message type, so this handler makes no navigation for it.
     */
    override fun resolveNotification(message: NotificationMsg): SideEffect? {
        return when (message.msgType) {
            1 -> {
                val arg = ProductDetailParams.WithId(message.targetId.toInt())
                router.detail(arg)
            }

            // Opens the same detail, then continues to writing a review.
            9 -> {
                val arg = ProductDetailParams.WithId(message.targetId.toInt())
                router.detail(arg, ProductDetailContinue.WriteReview)
            }

            // Opens the detail, then continues to its discussion.
            17 -> {
                val arg = ProductDetailParams.WithId(message.targetId.toInt())
                router.detail(arg, ProductDetailContinue.Discussion)
            }

            else -> null
        }
    }
}
