/*
 * Acts as a no-argument factory that returns one object chosen by a fixed integer index. On each
 * invoke call it switches on that index and builds a serializer, resolves an instance from the
 * global Koin container, or returns a constant. The lookups for index 1 and indices 3 to 14 use
 * GlobalContext, so Koin must already be started before those indices are invoked, otherwise the
 * lookup throws. The class keeps no cache of its own, so whether repeated Koin lookups give the
 * same instance depends on how those instances are defined.
 */
package app.factory3

import app.bottombar.BottomBarService
import remoteconfig.RemoteConfig
import app.markers.MarkersApi
import app.messaging.AnalyticsViewModelFactoryProvider
import app.navigation9.AnalyticsApiProvider
import app.notification.push.FcmTokenScheduler
import app.preferences.Preferences
import app.push.PushAnalytics
import app.tracking.Tracker2
import app.worker.factory.EventLogWorkerFactory
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.getBottomBarItems
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.cart.common.model.response.AddInfo
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import org.koin.core.qualifier.named
import org.koin.core.context.GlobalContext
import app.cart.collect.j2_2
import app.cart.collect.p4
import app.cart.collect.sd_2
import app.cart.collect.t4_2

class DependencyProvider(
    @JvmField val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // The result is typed Any because the branches return unrelated types; callers must cast
        // to whatever type their index yields.
        var value: Any
        when (this.index) {
            0 -> {
                value = LazyProvider(0)
            }
            1 -> {
                value = GlobalContext.get().get<EventLogWorkerFactory>()
            }
            2 -> {
                value = AddInfo.createSerializer()
            }
            3 -> {
                value = GlobalContext.get().get<RemoteConfig>()
            }
            4 -> {
                value = GlobalContext.get().get<BottomBarService>()
            }
            5 -> {
                value = GlobalContext.get().get<AnalyticsViewModelFactoryProvider>()
            }
            6 -> {
                // getAll returns a list of every registered BottomBarItemCountProvider, which may
                // be empty, rather than a single instance.
                value = GlobalContext.get().getAll<BottomBarItemCountProvider>()
            }
            7 -> {
                value = GlobalContext.get().get<AnalyticsApiProvider>()
            }
            8 -> {
                // Index 8 asks for the item set qualified as PersonalizedHomeScreen; index 9 makes
                // the same call without a qualifier.
                value = GlobalContext.get().getBottomBarItems(named(BottomBarItemSet.PersonalizedHomeScreen))
            }
            9 -> {
                value = GlobalContext.get().getBottomBarItems()
            }
            10 -> {
                value = GlobalContext.get().get<PushAnalytics>()
            }
            11 -> {
                value = GlobalContext.get().get<Tracker2>()
            }
            12 -> {
                value = GlobalContext.get().get<FcmTokenScheduler>()
            }
            13 -> {
                value = GlobalContext.get().get<Preferences>()
            }
            14 -> {
                value = GlobalContext.get().get<MarkersApi>()
            }
            15 -> {
                value = RemoveProductParams.createSerializer()
            }
            16 -> {
                value = ConversationItem.createSerializer()
            }
            17 -> {
                value = DelPayOptions.createSerializer()
            }
            18 -> {
                value = DeliveryReservationParams.createSerializer()
            }
            19 -> {
                value = Profile.Default.createSerializer()
            }
            20 -> {
                value = AddressInputParams.createSerializer()
            }
            21 -> {
                // The time is read on each call, so the result is the invocation time in epoch
                // milliseconds, not the time of construction.
                value = System.currentTimeMillis()
            }
            22 -> {
                value = LogoutDestinationParams.createDefaultSerializer()
            }
            23 -> {
                value = LogoutDestinationParams.createSerializer()
            }
            24 -> {
                value = sd_2(-3.4028235E38F, 0.0F, 0.0F)
            }
            25 -> {
                value = p4.a
            }
            26 -> {
                value = t4_2.a
            }
            27 -> {
                value = j2_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535)
            }
            28 -> {
                value = true
            }
            else -> {
                // Reached for negative indices and for any index of 29 or above.
                value = 1.0F
            }
        }
        return value
    }
}
