/*
 * Bundles the repositories, routers, mappers and config that the product detail pipeline reads,
 * and applies the detail transformation to an upstream flow. transformFlow wraps the upstream in
 * OperatorFlow and then calls transformLatest, handing this instance to
 * ProductDetailLatestTransform so the per-emission work takes its collaborators from here. Because
 * transformLatest is used, a new upstream value cancels the block still running for the previous
 * one. The file-level Suppress silences the visibility and exposure diagnostics for types used in
 * this public signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail4

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.localtitle.flow.CatalogApiRepository
import app.comparison.ComparisonRepository
import app.detailconfig.DetailConfig
import app.detailmisc.GalsaLixFavoriteRepository
import app.detailmisc.DetailMiscNavigationRouter
import app.disclaimer.UserDisclaimerRepository
import app.featureflags.FeatureFlags
import app.flowtransform.ProductDetailLatestTransform
import app.formoutput.FormOutputCollector
import app.form.FormService
import app.marker.Marker
import markers.EmptyMarker
import app.productdetail.flow.IntentDispatcher
import app.productdetail.flow.ProductDetailReducer
import app.productdetail.ui.NavigationCommandMapper
import app.product.ProductDetailRepository2
import remoteconfig.RemoteConfig
import app.usecase.FlowTransformer
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.transformLatest

/**
 * Only parameters declared with val become properties, so formServiceKtor and userRepository are
 * constructor inputs and cannot be read afterwards. Several properties share a type: three
 * NavigationCommandMapper, two IntentDispatcher and two UserRepository. Callers must therefore
 * pick them by name.
 */
class ProductDetailDependencies(
    formServiceKtor: FormService,
    val json: Json,
    val formOutputCollector: FormOutputCollector,
    val repository: ProductDetailRepository2,
    val cartItemsRepository: CartItemsRepository,
    val detailConfig: DetailConfig,
    val comparisonRepository: ComparisonRepository,
    userRepository: UserRepository,
    val userDisclaimerRepository: UserDisclaimerRepository,
    val userDataRepository: UserRepository,
    val analyticsNavigationRouter: AnalyticsApiProvider,
    val detailReviewRepository: Marker,
    val remoteConfig: RemoteConfig,
    val productRepository: CatalogApiRepository,
    val galsaLixFavoriteRepository: GalsaLixFavoriteRepository,
    val detailMiscNavigationRouter: DetailMiscNavigationRouter,
    val suggestRepository: EmptyMarker,
    val setupNavigationRouter: FeatureFlags,
    val intentDispatcher: IntentDispatcher,
    val navigationMapper: NavigationCommandMapper,
    val reducer: ProductDetailReducer,
    // Turns navigation commands into values sent to the detail's producer scope
    val commandMapper: NavigationCommandMapper,
    val actionDispatcher: IntentDispatcher,
    val eventMapper: NavigationCommandMapper,
) : FlowTransformer {

    /**
     * Inside this extension, plain this is the upstream Flow, so the qualified
     * this@ProductDetailDependencies is what passes the dependency holder to the transform.
     */
    override fun Flow<Any?>.transformFlow(): Flow<Any?> =
        app.flow3.OperatorFlow(this, 0).transformLatest(ProductDetailLatestTransform(null, this@ProductDetailDependencies, 13))
}
