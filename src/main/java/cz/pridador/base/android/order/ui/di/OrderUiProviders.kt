/*
 * Supplies the order UI's Dagger bindings as static provider methods on the companion of an
 * abstract module. One provider builds the order tab's content factories under the order key, with
 * a single OrderFragment.Factory for ORDERS. Two build the order bottom-bar item through the
 * shared orderBottomBarItem helper at orders 3 and 4, using the injected RemoteConfig. The
 * remaining twelve each return one destination entry. No provider keeps state or calls another, so
 * they can be invoked in any order.
 */
package cz.pridador.base.android.order.ui.di

import app.content.ContentFactories
import app.inappmessaging.CoreUtils
import app.navigation.screen.DestinationFactory
import cz.pridador.base.android.order.ui.destination.AnonymousOrderGetHashEntry
import cz.pridador.base.android.order.ui.destination.OrderAddProductEntry
import cz.pridador.base.android.order.ui.destination.OrderCancelEntry
import cz.pridador.base.android.order.ui.destination.OrderDetailEntry
import cz.pridador.base.android.order.ui.destination.OrderEntry
import cz.pridador.base.android.order.ui.destination.OrderHelpdeskEntry
import cz.pridador.base.android.order.ui.destination.OrderProductDetailEntry
import cz.pridador.base.android.order.ui.destination.OrderProductManualsEntry
import cz.pridador.base.android.order.ui.destination.OrderRemoveProductEntry
import cz.pridador.base.android.order.ui.destination.OrdersPerProductEntry
import cz.pridador.base.android.order.ui.destination.ScoringFailedEntry
import cz.pridador.base.android.order.ui.destination.SplitOrderEntry
import cz.pridador.base.android.order.ui.fragment.OrderFragment
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.lib.order.model.data.order.OrderType
import dagger.Module
import dagger.Provides
import remoteconfig.RemoteConfig

/**
 * The Dagger form of the order UI bindings that the OrderUiModule_* factories call: each provider
 * hands out what [orderUiModule] registers for the same screen (the destination entry of its route,
 * the "OrderStack" content, the order tab of both bottom bars), as in VisionCode128UiModule.
 */
@Module
abstract class OrderUiModule {

    companion object {

        /**
         * A new ContentFactories is built on every call. Its single factory opens OrderFragment
         * with ORDERS, the same root content that orderBottomBarItem gives the order tab.
         */
        @Provides
        @JvmStatic
        fun provideContentFactories(): ContentFactories = ContentFactories(
            tabIdentifier = CoreUtils.createOrderKey(),
            factories = listOf(
                OrderFragment.Factory(
                    params = OrderType.ORDERS,
                ),
            ),
        )

        /** The order tab of the default bottom bar (order 3), as createOrderBottomBarItem. */
        @Provides
        @JvmStatic
        fun provideBottomBarOrderItem(remoteConfiguration: RemoteConfig): BottomBarItem =
            orderBottomBarItem(remoteConfiguration, order = 3)

        /** The same tab in the PersonalizedHomeScreen bottom bar (order 4). */
        @Provides
        @JvmStatic
        fun provideBottomBarOrderItemPersonalized(remoteConfiguration: RemoteConfig): BottomBarItem =
            orderBottomBarItem(remoteConfiguration, order = 4)

        /**
         * This provider and the eleven below it return a shared object reference rather than a new
         * instance, so every injection of one of them receives the same entry.
         */
        @Provides
        @JvmStatic
        fun provideOrderDestinationEntry(): DestinationFactory = OrderEntry

        @Provides
        @JvmStatic
        fun provideOrderCancelDestinationEntry(): DestinationFactory = OrderCancelEntry

        @Provides
        @JvmStatic
        fun provideOrderProductDetailDestinationEntry(): DestinationFactory = OrderProductDetailEntry

        @Provides
        @JvmStatic
        fun provideOrderProductManualsDestinationEntry(): DestinationFactory = OrderProductManualsEntry

        /**
         * Like the other entry providers, the binding is to DestinationFactory, not to the
         * concrete entry type.
         */
        @Provides
        @JvmStatic
        fun provideOrderDetailDestinationEntry(): DestinationFactory = OrderDetailEntry

        @Provides
        @JvmStatic
        fun provideOrderHelpdeskDestinationEntry(): DestinationFactory = OrderHelpdeskEntry

        @Provides
        @JvmStatic
        fun provideScoringFailedDestinationEntry(): DestinationFactory = ScoringFailedEntry

        @Provides
        @JvmStatic
        fun provideOrderAddProductDestinationEntry(): DestinationFactory = OrderAddProductEntry

        @Provides
        @JvmStatic
        fun provideSplitOrderDestinationEntry(): DestinationFactory = SplitOrderEntry

        /**
         * Unlike the providers above, this name and the two below drop the "DestinationEntry"
         * suffix; only the method name differs, and the bound type is still DestinationFactory.
         */
        @Provides
        @JvmStatic
        fun provideOrderRemoveProductEntry(): DestinationFactory = OrderRemoveProductEntry

        @Provides
        @JvmStatic
        fun provideOrdersPerProductEntry(): DestinationFactory = OrdersPerProductEntry

        @Provides
        @JvmStatic
        fun provideAnonymousOrderGetHashEntry(): DestinationFactory = AnonymousOrderGetHashEntry
    }
}
