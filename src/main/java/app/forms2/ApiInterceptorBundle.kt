/*
 * Runs one of many suspending operations, chosen by an integer variant, against an untyped
 * receiver and argument. `invoke` casts both to the types its branch expects. Most branches take a
 * repository, source or API from the receiver and pass it a `Form` or query taken from the
 * argument. A few branches do more: they build a random notice, settle an anchored state, filter a
 * places result or apply a rating locally. A variant paired with receiver or argument types that
 * do not match makes the first failing cast throw `ClassCastException` before any call is made.
 * The `continuation` constructor parameter is accepted but not read anywhere in the class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.forms2

import app.address.AddressActions
import app.alerts.ErrorNotice
import app.alerts.InfoNotice
import app.alerts.SuccessNotice
import app.alerts.WarningNotice
import app.anchors.AnchoredState
import app.anchors.restartOnChange
import app.buyback.BuybackRepository
import app.buyback.phone.UserInfoPipeline
import app.buyback.specs.SpecificationsPipeline
import app.cart.CartRepositoryImpl
import app.output.ComplaintFlowTransformer
import app.complaintrepo.FormRequestOptions
import app.coordinates.CoordinatesApi
import app.coordinates.CoordinatesQuery
import app.discussion.rate.RatePostRepository
import app.common2.DiscussionPostItemWrapper
import app.common2.DiscussionPostsMiddleware
import app.discussion.rating.RatingRejected
import app.discussion.rating.RatingUpdated
import app.discussion.texts.RatingTexts
import app.checkout.form.DisclaimerSource
import app.events.NoticeSink
import app.formpagedata.FormPageRepository
import app.formpages.FormPageSubmitter
import app.formpages.FormPageTransformer
import app.forms.FormTransformer
import app.forms.PromotionTransformer
import app.catalog.dialog.InfoDialogSource
import app.infotext.InfoDialogTextSource
import app.manuals.ManualsTransformer
import app.manuals.SearchInput
import app.messages.strings.MessageStrings
import app.event.notice.NoticeListProvider
import app.sync2.OpenPathUseCase
import app.orders.ActiveOrdersTransformer
import app.paths.PathOpener
import app.payment.subscription3.PaymentMethodOptionMapper
import app.pipeline.FormPipeline
import app.placesdata.PlacesSource
import app.placesloader.PlacesLoaderHolder
import app.placesstate.PlacesRequest
import app.placesui.PlacesCallback
import app.placeutil.detailPositionOf
import app.coroutine.fetch.PointsPlacesData
import app.product.ProductDetailRepository
import app.productinfo.BuyActionsRepository
import app.productinfo.ProductInfoRepository
import app.productmanuals.ProductManualsSource
import app.quickorder.QuickOrderTransformer
import app.results.ResponseState
import app.review.submit.ResumableTask
import app.review.submit.rerunOnChange
import app.subscription.SubscriptionFormSource
import app.tiledata.CategoryTilesSource
import app.localtitle.flow.LocalTitleItemsRepository
import box2box.flow.BuybackUserDataTransformer
import app.account.delivery.DeliveryAddressRepository
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItemWithDetailPosition
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.utils.event.model.data.EventType
import cz.pridador.base.utils.form.model.data.Form
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.random.Random

/**
 * Holds the operands for a single deferred call. `receiver` usually supplies the service and
 * `argument` the input. `variant` selects the branch, and any value outside 0 to 28, negatives
 * included, falls through to the `else` branch.
 */
class ApiInterceptorBundle(
    private val receiver: Any?,
    private val argument: Any?,
    continuation: Continuation<*>?,
    private val variant: Int,
) {
    /**
     * Builds the anchor-settling call. The state goes into `receiver` and the block into
     * `argument`, swapped relative to this constructor's parameter order, and the variant is fixed
     * at 9 so that branch's casts line up.
     */
    constructor(block: suspend (Any?) -> Unit, state: AnchoredState, continuation: Continuation<*>?) :
        this(state, block, continuation, 9)

    /**
     * Returns whatever the last expression of the chosen branch yields. Branches that only produce
     * side effects end in `Unit`. Branch 22 can leave early with a rejection.
     */
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val r = (receiver as ComplaintFlowTransformer).repository
                val form = argument as Form
                r.loadAttachments(form)
            }
            1 -> {
                val repo = (receiver as ManualsTransformer).repository
                val uc = argument as SearchInput
                // The stored search form is copied with its `searchTerm` value replaced by the
                // typed term, so the repository always searches with the latest input.
                val form = uc.searchForm.copyWithValue("searchTerm", uc.searchTerm)
                repo.searchManuals(form)
            }
            2 -> {
                val r = (receiver as BuybackUserDataTransformer).repository
                val form = argument as Form
                r.refresh(form)
            }
            3 -> {
                // The coordinates API is reached through the mapper's `variant` property, which
                // must be a `CoordinatesApi` at runtime.
                val api = (receiver as PaymentMethodOptionMapper).variant as CoordinatesApi
                val query = (argument as CoordinatesQuery).query
                api.searchCoordinates(query)
            }
            4 -> {
                val form = argument as Form
                val repository = (receiver as UserInfoPipeline).repository
                repository.getBuybackProductForms(form)
            }
            5 -> {
                val provider = receiver as NoticeListProvider
                // The level is picked at random from the repository's current state values.
                // Kotlin's `random()` throws `NoSuchElementException` when that collection, or the
                // notices list below, is empty.
                val level = provider.repository.state.value.values.random()
                // About half the time the notice carries no message, only the title for its level.
                val message = if (Random.nextBoolean()) provider.notices.random() else null
                // As a `when` expression with no `else`, this compiles only if these four cases
                // cover every `EventType` value.
                val notice = when (level) {
                    EventType.INFORMATION -> InfoNotice(MessageStrings.infoTitle, message)
                    EventType.WARNING -> WarningNotice(MessageStrings.warningTitle, message)
                    EventType.ERROR -> ErrorNotice(MessageStrings.errorTitle, message)
                    EventType.SUCCESS -> SuccessNotice(MessageStrings.successTitle, message)
                }
                (argument as NoticeSink).emit(notice)
                // Emitting the notice is the only effect, so the branch yields `Unit` instead of
                // the `emit` result.
                Unit
            }
            6 -> {
                val config = (receiver as OpenPathUseCase).configProvider as PathOpener
                val url = (argument as Form).meta.href
                // The raw result of opening the form's `href` is wrapped in `ResponseState` for
                // the caller.
                ResponseState(config.openPath(url))
            }
            7 -> {
                val ah = (receiver as DeliveryAddressRepository).addressService as AddressActions
                val form = (argument as AddressInputParams).form
                ah.getCreateAddressAction(form)
            }
            8 -> {
                val r = (receiver as InfoDialogSource).service
                val form = argument as Form
                r.loadInfoDialog(form)
            }
            9 -> {
                val state = receiver as AnchoredState
                val block = argument as suspend (Any?) -> Unit
                // Hands the block to `restartOnChange` with a provider that re-reads the current
                // anchors.
                restartOnChange({ state.anchors() }, { input -> block(input) })
                // Settle on the closest anchor when the offset is already close enough to it
                val offset = state.offset
                // `closestAnchor` returns null when there are no anchors, and in that case nothing
                // is settled.
                val closest = state.anchors().closestAnchor(offset.floatValue)
                if (closest != null) {
                    val position = state.anchors().positionOf(closest)
                    // The offset must lie within 0.5 of the anchor's position. For example, offset
                    // 100.3 against an anchor at 100.0 differs by 0.3 and settles, while 100.6
                    // does not. The state's `confirmValueChange` can still veto the change.
                    if (abs(offset.floatValue - position) < 0.5f && state.confirmValueChange(closest)) {
                        state.currentValue.value = closest
                        state.settleTo(closest)
                    }
                }
                Unit
            }
            10 -> {
                val r = (receiver as UserInfoPipeline).repository
                val form = argument as Form
                r.getCancellationReasons(form)
            }
            11 -> {
                val form = argument as Form
                val h = (receiver as ActiveOrdersTransformer).repository
                h.loadNextActiveOrders(form)
            }
            12 -> {
                val data = receiver as PointsPlacesData
                val request = argument as PlacesRequest
                val parameter = PlaceParameter(request.form, request.position, request.filter)
                // `getOrThrow` turns a failed load into an exception, so the callback below is not
                // invoked for a failure.
                val position = (data.source as PlacesSource).loadPlaces(parameter).getOrThrow()
                val placeItem = position.placeItem
                // Matches by id against the previous selection. For example, if the selected place
                // had id 7 and the reload lacks id 7, `match` is null.
                val match = position.placeItem.places.items.firstOrNull { it.id == request.selectedPlace?.id }
                // Keep the previously selected place only if it is still among the loaded places
                val item = placeItem.copy(selectedPlace = if (match != null) request.selectedPlace else null)
                (data.callback as PlacesCallback).invoke(PlaceItemWithDetailPosition(item, detailPositionOf(item)))
            }
            13 -> {
                val r = argument as Form
                ((receiver as OpenPathUseCase).configProvider as DisclaimerSource).fetchDisclaimer(r)
            }
            14 -> {
                val r = (receiver as SpecificationsPipeline).repository
                val form = argument as Form
                r.getBuybackSpecifications(form)
            }
            15 -> {
                val form = argument as Form
                val r = (receiver as QuickOrderTransformer).repository
                ResponseState(r.getQuickOrderForm(form))
            }
            16 -> {
                val u = argument as Form
                (receiver as FormTransformer).repository.load(u)
            }
            17 -> {
                val u = argument as Form
                (receiver as FormTransformer).repository.load(u)
            }
            18 -> {
                val u = argument as Form
                (receiver as PromotionTransformer).repository.loadPromotionActions(u)
            }
            19 -> {
                val u = argument as Form
                ((receiver as ProductManualsSource).repository as ProductInfoRepository).loadManuals(u)
            }
            20 -> {
                val u = argument as Form
                ((receiver as FormPipeline).source as SubscriptionFormSource).getSubscriptionForm(u)
            }
            21 -> {
                val form = argument as Form
                (receiver as BuybackRepository).pagination.getFirst(form)
            }
            22 -> {
                val detail = receiver as DiscussionPostItemWrapper
                val r = argument as DiscussionPostsMiddleware
                // A post that has already been rated cannot be rated again
                if (detail.postItem.isUpRated || detail.postItem.isDownRated) {
                    return RatingRejected(RatingTexts.alreadyRated)
                }
                (r.repository as RatePostRepository).api.get().ratePost(detail.postItem.id, detail.vote.isUpVote)
                val post = detail.postItem
                val isUpVote = detail.vote.isUpVote
                // The count moves by one in the vote's direction: 5 becomes 6 on an upvote and 4
                // on a downvote.
                val rateCnt = post.rateCnt + if (isUpVote) 1 else -1
                // Only the flag for the vote's direction is set. The other flag keeps its previous
                // value, which the guard above has already shown to be false.
                val upRated = if (isUpVote) true else post.isUpRated
                val downRated = if (isUpVote) post.isDownRated else true
                // The nested discussion post gets the same flags and counter changes. Because the
                // guard ensured both flags were false, exactly one counter grows: upRates 3 and
                // downRates 1 become 3 and 2 after a downvote.
                val item = post.copy(
                    rateCnt = rateCnt,
                    isUpRated = upRated,
                    isDownRated = downRated,
                    discussionPost = post.discussionPost.copy(
                        upRates = post.discussionPost.upRates + (if (upRated) 1 else 0),
                        downRates = post.discussionPost.downRates + (if (downRated) 1 else 0),
                        isUpRated = upRated,
                        isDownRated = downRated,
                    ),
                )
                // The caller receives the locally updated item rather than data reloaded from the
                // server.
                RatingUpdated(item)
            }
            23 -> {
                val form = argument as Form
                val repo = (receiver as CartRepositoryImpl).repository
                repo.getAuthenticationForm(form)
            }
            24 -> {
                val r = argument as String
                ((receiver as LocalTitleItemsRepository).source as CategoryTilesSource).loadCategoryTiles(r)
            }
            25 -> {
                val form = argument as Form
                val r = (receiver as FormPageTransformer).repository
                r.getFormPage(form)
            }
            26 -> {
                val form = argument as Form
                val r = (receiver as FormPageSubmitter).repository as FormPageRepository
                // The submit result is discarded, and the branch reports only completion through
                // `Unit`.
                r.api.get().submit(form, FormRequestOptions(2, 11, null))
                Unit
            }
            27 -> {
                val input = receiver as ResumableTask
                val block = argument as suspend (Any?) -> Unit
                // The provider always returns the same task, and `rerunOnChange` drives the block
                // with it.
                rerunOnChange({ input }, { value -> block(value) })
                Unit
            }
            28 -> {
                val form = (argument as PlacesLoaderHolder).params.form
                // The buy-actions repository is reached through the receiver's `actions` property,
                // and the form comes from the places loader's params.
                val r = (receiver as ProductDetailRepository).actions as BuyActionsRepository
                r.loadBuyActions(form)
            }
            else -> {
                // This branch handles every variant without an explicit case and loads formatted
                // info-dialog text for the form.
                val r = argument as Form
                ((receiver as FormPipeline).source as InfoDialogTextSource).loadInfoDialogFormattedText(r)
            }
        }
    }
}
