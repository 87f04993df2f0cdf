/*
 * Builds the view model for the purchased-product detail screen, which owns several section use
 * cases. In transform, it splits the shared request stream into filtered intent streams, runs each
 * one through a use case on the default dispatcher, and merges all resulting state streams into
 * one output. Each use case reaches this view model through wrapper objects that carry an index.
 * Because the outputs are merged, responses from different sections interleave in the order they
 * arrive, with no ordering between sections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail

import app.auth.form.ActionResolvingTransformer
import actionresolving.ActionResolvingProvider
import boundflows.ViewModelBoundFlow
import callbacks.IndexedViewModelCallback
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cartsection.CartFormSectionUseCase
import counter.ProductCounterSectionUseCase
import detailflows.IntentMappingFlow
import detailform.OrderProductDetailFormIntentHandler
import detailintents.TypedIntentFlow
import kotlinx.coroutines.Dispatchers
import effects.IntentToViewEffectMapper
import kotlinx.coroutines.flow.Flow
import flows.IndexedFlowOperator
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import formflows.FormRequestFlow
import mapping.MappingFlow
import app.ui.message.EventMessageHandler
import app.mvi.BaseViewModel
import app.mvi.Request
import mvi.ResponseState
import app.mvi.applyUseCase
import price.PriceFormSectionUseCase
import app.viewmodel.effects2.OrderProductDetailState
import app.flow28.FormRepository
import review.ReviewCommands
import reviewapi.DetailReviewApiProvider
import sections.EffectUseCase
import sections.SectionTransformer
import app.viewmodel.effects2.PurchasedGoodsDetailProvider
import app.viewmodel.effects2.PurchasedGoodsHandler

class OrderProductDetailViewModel(
    repository: FormRepository,
    cartItemsRepository: CartItemsRepository,
    actionResolvingProvider: ActionResolvingProvider,
    val detailReview: ReviewCommands,
    mutableSharedEventMessageSource: EventMessageHandler,
    val detailReviewApiProvider: DetailReviewApiProvider,
) : BaseViewModel<OrderProductDetailState>(OrderProductDetailState()) {

    /**
     * Across all fields, the PurchasedGoodsHandler indices run 0 to 9 and the
     * PurchasedGoodsDetailProvider indices run 0 to 4, and each index is used exactly once.
     */
    val detailIntentHandler = OrderProductDetailFormIntentHandler(
        repository,
        actionResolvingProvider,
        PurchasedGoodsDetailProvider(this, 0),
        IndexedViewModelCallback(10, this),
        PurchasedGoodsHandler(this, 0)
    )

    val priceSection = PriceFormSectionUseCase(
        repository,
        PurchasedGoodsDetailProvider(this, 1),
        PurchasedGoodsHandler(this, 1),
        PurchasedGoodsHandler(this, 2)
    )

    val ratingSection = SectionTransformer(
        PurchasedGoodsHandler(this, 3),
        2
    )

    val actionSection = ActionResolvingTransformer(
        actionResolvingProvider,
        PurchasedGoodsDetailProvider(this, 2),
        PurchasedGoodsHandler(this, 4),
        PurchasedGoodsHandler(this, 5)
    )

    val productCounter = ProductCounterSectionUseCase(
        repository,
        PurchasedGoodsHandler(this, 6)
    )

    /**
     * reviewLoader and secondaryLoader are built the same way and differ only in the mapper index,
     * 8 versus 9; transform feeds them from different intent streams.
     */
    val reviewLoader = EffectUseCase(this, 4, IntentToViewEffectMapper(8))

    val cartSection = CartFormSectionUseCase(
        cartItemsRepository,
        mutableSharedEventMessageSource,
        PurchasedGoodsDetailProvider(this, 3),
        PurchasedGoodsHandler(this, 7),
        PurchasedGoodsHandler(this, 8),
        PurchasedGoodsDetailProvider(this, 4),
        PurchasedGoodsHandler(this, 9)
    )

    val secondaryLoader = EffectUseCase(this, 4, IntentToViewEffectMapper(9))

    override fun transform(inputFlow: SharedFlow<Request>): Flow<ResponseState> {
        // Each filtered intent stream taken from the input is counted before it is built.
        val counter = subscriptionCount
        counter.incrementAndGet()
        // This first stream is wrapped twice, in an indexed operator and then in a form-request
        // flow, before it reaches ratingSection.
        val firstIntents = FormRequestFlow(IndexedFlowOperator(TypedIntentFlow(inputFlow, 18), 1), 25)
        counter.incrementAndGet()
        val combinedSource = TypedIntentFlow(inputFlow, 19)
        counter.incrementAndGet()
        // combineFlows joins the two typed streams using the intent combiner; the joined result is
        // then mapped and merged with firstIntents, so both feed ratingSection.
        val combined = combineFlows(combinedSource, TypedIntentFlow(inputFlow, 20), OrderProductDetailIntentCombiner())
        // A single Default dispatcher is passed to every applyUseCase call below.
        val dispatcher = Dispatchers.Default
        val ratingSectionFlow = applyUseCase(merge(firstIntents, MappingFlow(combined, 12)), ratingSection, dispatcher)
        counter.incrementAndGet()
        val secondaryLoaderFlow = applyUseCase(TypedIntentFlow(inputFlow, 21), secondaryLoader, dispatcher)
        counter.incrementAndGet()
        // actionSection is applied here and again in the final merge, so one instance handles
        // intents from two separate typed streams.
        val actionSectionFlow = applyUseCase(IntentMappingFlow(TypedIntentFlow(inputFlow, 22), 6), actionSection, dispatcher)
        counter.incrementAndGet()
        val reviewLoaderFlow = applyUseCase(ViewModelBoundFlow(TypedIntentFlow(inputFlow, 23), this, 4), reviewLoader, dispatcher)
        counter.incrementAndGet()
        val productCounterFlow = applyUseCase(TypedIntentFlow(inputFlow, 24), productCounter, dispatcher)
        counter.incrementAndGet()
        val cartSource = IntentMappingFlow(TypedIntentFlow(inputFlow, 25), 7)
        counter.incrementAndGet()
        // Two mapped typed streams are merged so that the cart section receives intents from both
        // through one use case.
        val cartSectionFlow = applyUseCase(
            merge(cartSource, IntentMappingFlow(TypedIntentFlow(inputFlow, 26), 8)),
            cartSection,
            dispatcher
        )
        // The counter is incremented ten times in total per transform call, and this last
        // increment comes after the cart flow is built.
        counter.incrementAndGet()
        // merge collects all seven flows concurrently and completes only after every one of them
        // has completed.
        return merge(
            ratingSectionFlow,
            secondaryLoaderFlow,
            actionSectionFlow,
            reviewLoaderFlow,
            productCounterFlow,
            cartSectionFlow,
            applyUseCase(IntentMappingFlow(TypedIntentFlow(inputFlow, 17), 9), actionSection, dispatcher)
        )
    }
}
