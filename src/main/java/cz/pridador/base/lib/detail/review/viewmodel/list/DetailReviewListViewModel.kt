/*
 * Turns the review list screen's intents into work. transform splits the shared request stream by
 * intent type and hands each branch, through applyUseCase on Dispatchers.Default, to a processor
 * or a FunctionCallback. Every processor is built from the same repository and gets lambdas that
 * call back into this view model, so results return either as sendAction calls or as posts on the
 * dialog router. Lambdas that read state.value run when the processor calls them, so they see the
 * current view state rather than the initial DetailReviewListViewState.
 */
package cz.pridador.base.lib.detail.review.viewmodel.list

import app.callbacks.FunctionCallback
import app.catalog.placeholder.CatalogPlaceholder
import app.marker.Marker
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.state.modifier.DetailReviewListViewState
import kotlinx.coroutines.Dispatchers
import gallerynavigation.GalleryNavigationRouter
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import navigation.DetailNavigationRouter
import productnavigation.DetailReviewListSingleProductNavigationProcessor
import reviewaction.DetailReviewListLikeProcessor
import reviewlist.DetailReviewListReducer
import review.ReviewCommands

internal class DetailReviewListViewModel(
    repository: Marker,
    private val dialogNavigationRouter: CatalogPlaceholder,
    private val galleryNavigationRouter: GalleryNavigationRouter,
    private val detailWelriDexRouter: ReviewCommands,
    productDetailNavigationRouter: DetailNavigationRouter,
) : BaseViewModel<DetailReviewListIntent>(
    initialState = DetailReviewListViewState(),
) {
    /**
     * The first OnViewInitialized supplies the params, and take(1) drops any later one.
     * OnReloadClicked maps to null, so listReducer gets params once and null on each reload.
     * Image, verified-purchase and write-review clicks are turned into router results before they
     * reach galleryActionHandler, and OnClosed reaches it as null.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>) =
        merge(
            applyUseCase(
                merge(
                    intents.ofType<DetailReviewListIntent.OnViewInitialized>()
                        .take(1)
                        .map { it.params },
                    intents.ofType<DetailReviewListIntent.OnReloadClicked>().map { null },
                ),
                listReducer,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnReportClicked>().map { it.review },
                dialogActionHandler,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnToBottomScrolled>().map { },
                likeProcessor,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnImageClicked>()
                    .map { galleryNavigationRouter.gallery(it.index, it.images) },
                galleryActionHandler,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnVerifiedPurchaseClicked>()
                    .map { it.verifyPurchase }
                    .map { dialogNavigationRouter.verifiedPurchase(it) },
                galleryActionHandler,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnClosed>().map { null },
                galleryActionHandler,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnWriteReviewClicked>()
                    .map { detailWelriDexRouter.writeReview() },
                galleryActionHandler,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<DetailReviewListIntent.OnLikeClicked>().map { it.review },
                productNavigationProcessor,
                Dispatchers.Default
            )
        )

    /**
     * Gets the repository, a getter for the current state and four callbacks: three forward to
     * sendAction and one posts to the dialog router.
     */
    private val listReducer = DetailReviewListReducer(
        repository,
        { sendAction(it) },
        { state.value },
        { dialogNavigationRouter.post(it) },
        { sendAction(it) },
        { sendAction(it) },
    )

    /**
     * Wraps a post to the dialog router. Only report clicks reach it, carrying the clicked review.
     */
    private val dialogActionHandler = FunctionCallback({ dialogNavigationRouter.post(it) }, 2)

    /**
     * Gets the repository, one dialog post callback and one sendAction callback. Only
     * OnToBottomScrolled feeds it, mapped to Unit.
     */
    private val likeProcessor = DetailReviewListLikeProcessor(
        repository,
        { dialogNavigationRouter.post(it) },
        { sendAction(it) },
    )

    /**
     * Also receives productDetailNavigationRouter directly, plus a state getter, two sendAction
     * callbacks and one dialog post. Only like clicks are routed here, carrying the review.
     */
    private val productNavigationProcessor = DetailReviewListSingleProductNavigationProcessor(
        repository,
        productDetailNavigationRouter,
        { state.value },
        { sendAction(it) },
        { dialogNavigationRouter.post(it) },
        { sendAction(it) },
    )

    /**
     * Wraps sendAction and is shared by four branches: gallery, verified-purchase, write-review
     * and close.
     */
    private val galleryActionHandler = FunctionCallback({ sendAction(it) }, 2)
}
