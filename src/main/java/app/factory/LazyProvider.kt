/*
 * Returns a value chosen by the integer kind fixed at construction each time the function is
 * invoked. Kinds 0 to 23 and 25 call factory methods or constructors, or return singleton intents,
 * and kind 24 yields null. Kinds 26 to 28, and every other value, resolve objects from the root
 * scope of the globally started Koin application. Those Koin branches throw IllegalStateException
 * when no application has been started, so they must only be invoked after startup. The provider
 * keeps no state besides kind.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.factory

import com.google.android.gms.maps.GoogleMapOptions
import cz.pridador.base.api.address.delivery.api.model.response.DeliverySuggestItems
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.model.response.NewsPreviewResponse
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickProductIntent
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessage
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessages
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginIntent
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrder
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrders
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethod
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response.DeliveryMethods
import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariant
import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariantValue
import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariants
import hh.u1_2
import org.koin.core.qualifier.named
import vd1.o_2
import org.koin.core.context.GlobalContext

class LazyProvider(@JvmField val kind: Int) : () -> Any? {
    /**
     * Unknown kinds, negative ones included, do not fail here; they fall to the else branch and
     * resolve wx0.r_2 from Koin.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> LocalTitleResponse.CategoriesResponse.a()
        1 -> NewsPreviewResponse.a()
        2 -> fk.a_2.a()
        3 -> GoogleMapOptions()
        4 -> ComparisonIntent.OnViewInitialized
        5 -> ComparisonPickProductIntent.OnViewInitialized
        6 -> AnnouncementMessage.a()
        7 -> AnnouncementMessages.a()
        8 -> AdminLoginIntent.OnViewInitialized
        9 -> ValroTecOrder.a()
        10 -> ValroTecOrders.a()
        11 -> DeliveryMethod.a()
        12 -> DeliverySuggestItems.b()
        13 -> UserVerificationParams.a()
        14 -> UserVerificationParams.PhysicalId.b()
        15 -> ProductVariant.a()
        16 -> ProductVariantValue.a()
        17 -> ProductVariantValue.c()
        18 -> ProductVariantValue.b()
        19 -> ProductVariants.b()
        20 -> ProductVariants.a()
        21 -> DeliveryMethods.c()
        22 -> DeliveryMethods.b()
        23 -> DeliveryMethods.a()
        // Callers of invoke must accept a null result for this kind.
        24 -> null
        25 -> hk.b_2()
        26 -> {
            // getOrNull returns null before Koin starts; that null becomes an
            // IllegalStateException here and in the three branches below.
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            val qualifier = named("paymentDestinations")
            // Keeps only the destinations registered under the payment qualifier.
            val destinations = koin.scopeRegistry.rootScope.getAll<Any>(v71.a_2::class).mapNotNull { item ->
                val entry = item as v71.a_2
                if (entry.a.a == qualifier.a) entry.b else null
            }
            // The filtered list, which may be empty, is passed to o_2.x1, and its result is the
            // provided value.
            o_2.x1(destinations)
        }
        27 -> {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            // Hands the lookup of entries under the paymentEntries qualifier to u1_2.G together
            // with the Koin instance.
            u1_2.G(koin, named("paymentEntries"))
        }
        28 -> {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            // Resolves the unqualified q71.c_2 definition; Koin's get throws when no such
            // definition exists.
            koin.scopeRegistry.rootScope.get<Any>(q71.c_2::class, null) as q71.c_2
        }
        else -> {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            koin.scopeRegistry.rootScope.get<Any>(wx0.r_2::class, null) as wx0.r_2
        }
    }
}
