/*
 * Maps an integer type code, fixed at construction, to a value each time it is invoked. Most codes
 * return the result of a static factory call on a model class. A few return existing object
 * instances. Codes 11 to 14 look up an instance in the root scope of the globally held Koin
 * container. Nothing is cached, so the factory call or lookup runs again on every invocation.
 */
package app.provider

import app.crosssell.services.AnonymousOrderDetailContinuation
import app.messaging.AnalyticsViewModelFactoryProvider
import app.result2.CustomTabsSessionHolder
import app.sync2.UserAgentProvider
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams
import cz.pridador.base.api.setup.navigation.model.data.DapiVersion
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.model.data.PickServiceParams
import cz.pridador.base.lib.b2b.model.confirm.response.ConfirmOrder
import cz.pridador.base.lib.b2b.model.confirm.response.ConfirmOrders
import cz.pridador.base.lib.b2b.model.response.B2bAttachmentList
import cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.catalog.model.param.request.FilterParam
import cz.pridador.base.lib.catalog.model.param.request.HierarchicalFilterParams
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainIntent
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionPopupIntent
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent
import cz.pridador.base.lib.order.complaint.model.list.response.ActiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.response.ActiveComplaintList
import cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.response.SearchResults
import cz.pridador.base.lib.product.detail.model.param.response.Param
import cz.pridador.base.lib.product.detail.model.param.response.ParamGroup
import di.GlobalKoinHolder
import androidx.compose.ui.Modifier

/**
 * Codes 0 to 28 have their own branches. Any other value, negatives included, falls to the else
 * branch, so an unexpected code yields a CheckBoxState serializer instead of failing.
 */
class ModelProvider(val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> AppUpdateParams.createDescriptor()
            1 -> DapiVersion.createDescriptor()
            // Code 2 yields null, so callers of invoke must accept a null result.
            2 -> null
            3 -> ConfirmOrder.createChildSerializer()
            4 -> ConfirmOrders.createChildSerializer()
            5 -> FilterParam.valueSetSerializer()
            6 -> HierarchicalFilterParams.paramListSerializer()
            // Codes 7 to 10 hand back existing singleton objects rather than building new values.
            7 -> AnonymousOrderDetailContinuation.instance
            8 -> DoNotAskAgainIntent.OnViewInitialized
            9 -> InfoPopupIntent.OnViewInitialized
            10 -> InfoWithActionPopupIntent.OnViewInitialized
            // resolved from the globally started Koin container
            11 -> {
                // When Koin has not been started the holder is null and this throws
                // IllegalStateException. Codes 11 to 14 may therefore only be invoked after
                // startup has started Koin.
                val koin = GlobalKoinHolder.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                // No qualifier is passed, so only the unqualified root-scope definition for this
                // class is found. A missing definition fails inside Koin rather than returning
                // null.
                koin.scopes.rootScope.get(CustomTabsSessionHolder::class, null) as CustomTabsSessionHolder
            }
            12 -> {
                val koin = GlobalKoinHolder.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                koin.scopes.rootScope.get(UserAgentProvider::class, null) as UserAgentProvider
            }
            13 -> {
                val koin = GlobalKoinHolder.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                koin.scopes.rootScope.get(AnalyticsViewModelFactoryProvider::class, null) as AnalyticsViewModelFactoryProvider
            }
            // This resolves the same type as code 13, so codes 13 and 14 both return whatever that
            // root-scope definition yields.
            14 -> {
                val koin = GlobalKoinHolder.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                koin.scopes.rootScope.get(AnalyticsViewModelFactoryProvider::class, null) as AnalyticsViewModelFactoryProvider
            }
            15 -> ActiveComplaint.createComplaintProductsSerializer()
            16 -> ActiveComplaint.createAcceptMethodsSerializer()
            17 -> ActiveComplaintList.createChildSerializer()
            18 -> ArchiveComplaint.createChildSerializer()
            19 -> SearchResults.createChildSerializer()
            20 -> SearchResults.createListSerializer()
            21 -> Param.createChildSerializer()
            22 -> ParamGroup.createChildSerializer()
            23 -> ShoppingList.createDescriptor()
            24 -> GiftGroup.giftsSerializer()
            25 -> PickServiceParams.createChildSerializer()
            // Code 26 returns the Compose Modifier companion, the empty modifier that modifier
            // chains start from.
            26 -> Modifier.Companion
            27 -> B2bAttachmentList.attachmentListSerializer()
            28 -> B2bAttachmentsInfo.VerifiedPersons.personsSerializer()
            else -> CheckBoxState.createSerializer()
        }
    }
}
