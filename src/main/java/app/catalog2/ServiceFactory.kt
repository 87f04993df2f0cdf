/*
 * Maps an integer variant to the result of one no-argument factory, so one class can serve as many
 * small lambdas. Most variants return a kotlinx.serialization serializer for catalog, order,
 * wizard and related models. A few build an object directly or look one up in the global Koin
 * container. Each invoke call computes its result again, nothing is cached, and the class holds no
 * state besides variant. Variants outside 0 to 28, negative ones included, fall through to the
 * BaseResponse serializer.
 */
package app.catalog2

import tab.TabIdentifier
import app.common4.CardClickedContinuation
import app.messaging.AnalyticsViewModelFactoryProvider
import app.misc.MiscMarker
import app.ui.compose5.createMutex
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListInstanceType
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.api.catalog.navigation.model.data.ProductListContinue
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.wizard.model.WizardParams
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import org.koin.core.context.GlobalContext
import rating.api.model.rating.AddAttachmentContinuation
import x20.AppUpdateCallback

/**
 * No-argument factories; [variant] selects which one [invoke] runs.
 */
class ServiceFactory(val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> CatalogParams.serializer()
            1 -> CatalogScreenState.serializer()
            // Variants 2 to 5 return the serializers of nested CatalogScreenState subtypes, which
            // are separate from the parent serializer returned by variant 1.
            2 -> CatalogScreenState.CategoryDirectory.serializer()
            3 -> CatalogScreenState.Homepage.serializer()
            4 -> CatalogScreenState.ProductList.serializer()
            5 -> CatalogScreenState.Suggest.serializer()
            6 -> ParamListParams.productListParamsSerializer()
            7 -> ParamListParams.listTypeSerializer()
            8 -> ProductListInstanceType.serializer()
            9 -> ProductListInstanceType.CategoryCatalog.serializer()
            10 -> ProductListInstanceType.HomepageCatalog.serializer()
            11 -> ProductListInstanceType.Params.serializer()
            12 -> ProductListParams.serializer()
            13 -> ProductListParams.Search.productListContinueSerializer()
            14 -> ProductListParams.Search.productListInstanceTypeSerializer()
            15 -> SuggestParams.createSearchSourceSerializer()
            16 -> SuggestParams.createSuggestVariantSerializer()
            17 -> WizardParams.serializer()
            18 -> TextToBeFormatted.actionsSerializer()
            // Unlike the serializer branches, this one builds a new TabIdentifier on every call.
            19 -> TabIdentifier(97243221, "chat")
            20 -> ProductListContinue.serializer()
            21 -> Box2BoxGuideStep.serializer()
            22 -> OrderType.serializer()
            23 -> {
                // The value is read but not returned.
                createMutex
                // Callers that choose variant 23 always receive null.
                null
            }
            24 -> CardClickedContinuation.serializer()
            25 -> AddAttachmentContinuation()
            // Variants 26 to 28 look up instances in Koin's global context, so Koin must already
            // be started with these types registered, or the lookup throws.
            26 -> GlobalContext.get().get<MiscMarker>()
            27 -> GlobalContext.get().get<AnalyticsViewModelFactoryProvider>()
            28 -> GlobalContext.get().get<AppUpdateCallback>()
            else -> {
                BaseResponse.serializer()
            }
        }
    }

}
