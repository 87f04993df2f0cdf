/*
 * Builds and collects the screen state for one emitted product detail, writing everything into a
 * single ProducerScope. For the detail at index 0 only, invoke first walks its disclaimers. For
 * each unconfirmed type it sends a navigation command and suspends until that screen's result
 * arrives. It then builds fourteen section flows, most from UseCaseFlows.execute and some replaced
 * by constant defaults. These are combined through CombinedValuesTransform and
 * ProductDetailStateTransform and collected into ProductDetailStateCollector.
 */
package app.productdetail4

import app.cartitems.CartItemsUseCase
import app.cartstate.CartStateUseCase
import app.certificates.EshopCertificatesInput
import app.combine.CombinedValuesTransform
import app.detailsection.DetailSectionUseCase
import app.detailusecase.DetailUseCase
import app.eshop.EshopCertificatesUseCase
import app.featureflags.SetupCommands
import app.flowcache.FlowCache
import app.flowerror.FlowErrorHandler
import app.productdetail.flow.MappedFlow
import app.cart.summary.ProductListComposable
import app.remoteconfigflow.RemoteConfigFlows
import app.result.ResultDeferred
import app.result.ScreenResultOk
import app.sequence.SequenceFlow
import app.usecase.UseCaseFlows
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * params may be null, and every read of it goes through a safe call. A missing value falls back to
 * a null product name or image URL, or to an empty variant selection.
 */
internal class ProductDetailFlowLoader(
    private val dependencies: ProductDetailDependencies,
    private val collector: ProducerScope<Any?>,
    private val params: WithDetailParams?,
    private val sourceContext: ProductListComposable,
) {
    /**
     * The collect at the end suspends here, so one call stays busy with one detail until the
     * combined flow finishes or the call is cancelled.
     */
    suspend operator fun invoke(indexedDetail: IndexedValue<OldProductDetail>) {
        with(dependencies) {
            val index = indexedDetail.index
            val detail = indexedDetail.value

            // Only the first emitted detail asks for disclaimers not confirmed yet
            if (index == 0) {
                val disclaimers = detail.disclaimers
                if (disclaimers.isNotEmpty()) {
                    for (action in disclaimers) {
                        // The confirmed set is queried anew on each iteration, not once before the
                        // loop.
                        if (!userDisclaimerRepository.confirmedDisclaimerTypes().contains(action.type)) {
                            // A fresh ResultDeferred goes into each disclaimer command, and await
                            // below suspends the loader until that deferred is completed.
                            val result = ResultDeferred<Unit>()
                            val form = action.disclaimer.form
                            collector.send(
                                commandMapper.invoke(detailMiscNavigationRouter.disclaimerForResult(form, result))
                            )
                            if (result.await() !is ScreenResultOk) {
                                // A disclaimer that was not confirmed leads to the setup screen
                                collector.send(commandMapper.invoke(SetupCommands.setupCommand(setupNavigationRouter)))
                                // Any non-OK result sends the setup command and skips the
                                // remaining disclaimers, but loading still continues to the
                                // section flows below.
                                break
                            }
                        }
                    }
                }
            }

            val reviewFlow = UseCaseFlows.execute(
                DetailSectionUseCase(detailReviewRepository, cartItemsRepository, repository),
                detail,
                null
            )
            val cartFlow = UseCaseFlows.execute(CartStateUseCase(cartItemsRepository, repository, true), detail, null)
            // Only this section flow is wrapped in FlowCache.share, with its own FlowErrorHandler.
            val infoFlow = FlowCache.share(
                UseCaseFlows.execute(
                    DetailInfoUseCase(
                        detailConfig,
                        comparisonRepository,
                        repository,
                        galsaLixFavoriteRepository,
                        suggestRepository
                    ),
                    detail,
                    null
                ),
                arrayOf(),
                FlowErrorHandler(3, 9, null),
            )
            val cartItemsFlow = UseCaseFlows.execute(CartItemsUseCase(cartItemsRepository), detail, null)
            val detailActionFlow = UseCaseFlows.execute(
                DetailSectionUseCase(repository, detailConfig, analyticsNavigationRouter),
                DetailActionInput(
                    detail.detailAction.form,
                    detail,
                    params?.params?.productInfo?.name,
                    params?.params?.productInfo?.imgUrl
                ),
                null
            )
            // Sections whose form is absent get a one-value flowOf default, so all fourteen flows
            // still emit. Banner falls back to null, hooks to an empty list and variants to
            // ProductVariants.NONE.
            val bannerFlow = detail.detailBannerAction?.form
                ?.let { UseCaseFlows.execute(FormUseCase(repository, 3), it, null) }
                ?: flowOf(null)
            val hooksFlow = detail.productHooks?.form
                ?.let { UseCaseFlows.execute(FormUseCase(repository, 4), it, null) }
                ?: flowOf(emptyList<Any>())
            val variantsFlow = detail.productVariantsAction?.form
                ?.let {
                    UseCaseFlows.execute(
                        DetailUseCase(repository, analyticsNavigationRouter),
                        ProductVariantsInput(it, params?.selectedVariants ?: emptyList()),
                        null
                    )
                }
                ?: flowOf(ProductVariants.NONE)
            val purchasedTogetherForm = detail.purchasedTogetherAction?.form
            // When present, the carousel flow drops consecutive equal emissions through
            // distinctUntilChanged.
            val purchasedTogetherFlow = if (purchasedTogetherForm != null) {
                (
                    UseCaseFlows.execute(
                        ProductCarouselUseCase(productRepository, cartItemsRepository, 1),
                        purchasedTogetherForm,
                        null
                    )).distinctUntilChanged()
            } else {
                flowOf(null)
            }
            val certificatesFlow = MappedFlow(
                UseCaseFlows.execute(
                    EshopCertificatesUseCase(productRepository),
                    EshopCertificatesInput(detail.eshopCertificates),
                    null
                ),
                22
            )
            val visitedCarouselFlow = detail.commodityVisitedCarouselAction?.form
                ?.let { UseCaseFlows.execute(ProductCarouselUseCase(productRepository, cartItemsRepository, 0), it, null) }
                ?: flowOf(null)
            // Mapped with tag 23 and deduplicated, so repeated identical offer states are not
            // passed on.
            val offerFlow = (
                MappedFlow(UseCaseFlows.execute(DetailUseCase(remoteConfig, userDataRepository), detail, null), 23)).distinctUntilChanged()
            // Observes the remote config key productDetailSequence and, unlike the other section
            // flows, receives the collector and dependencies directly.
            val sequenceFlow = SequenceFlow(
                RemoteConfigFlows.observe(remoteConfig, "productDetailSequence"),
                collector,
                dependencies,
                20
            )
            val formFlow = UseCaseFlows.execute(FormUseCase(repository, 1), detail, null)
            // The state transform gets the same detail, params, source context and collector, so
            // its output refers to this exact detail.
            val stateTransform = ProductDetailStateTransform(dependencies, detail, params, sourceContext, collector, null)
            // The flows are passed as one positional list. Reordering or inserting entries changes
            // which position each section occupies for the combining transform.
            val flows = listOf(
                reviewFlow,
                cartFlow,
                infoFlow,
                cartItemsFlow,
                detailActionFlow,
                bannerFlow,
                hooksFlow,
                variantsFlow,
                purchasedTogetherFlow,
                certificatesFlow,
                visitedCarouselFlow,
                offerFlow,
                sequenceFlow,
                formFlow,
            )
            // The state collector gets the same index used for the disclaimer check, along with
            // the shared collector it writes states into.
            app.flow3.BuilderFlow(af1.h1_2(flows, CombinedValuesTransform(stateTransform, null, 9), null))
                .collect(ProductDetailStateCollector(collector, index, dependencies))
        }
    }
}
