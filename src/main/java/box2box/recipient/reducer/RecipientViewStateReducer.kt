/*
 * Copies view states of many screens in response to a UiMarker result. The kind fixed at
 * construction picks both the view state type that invoke expects and the way message is read.
 * Most kinds come in pairs: one stores a ConfirmIntent value, usually as a SuccessResult, and the
 * other reads an ErrorState2 throwable into error fields such as an ErrorResult, a one-shot
 * ErrorEventMessage, or both. Kinds 5, 10, 12, 13 and 20 instead switch on the marker's own type,
 * LoadingStateMarker included. A view state or marker of the wrong type fails its cast with
 * ClassCastException.
 */
package box2box.recipient.reducer

import app.action.flow.CategoryBannerOutput
import app.buyback3.BuybackStateViewState
import app.cart.verification2.UserVerificationViewState
import app.catalog.flow2.ProductListViewState
import app.country3.CountryViewState
import app.detail.effects.PagedListViewState
import app.flow16.DisclaimerViewState
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.flow.emit5.ProductCartState
import app.intents.filter.VerifiedUserPaymentFailedViewState
import app.localization.LocalizationKeys
import app.mvi.ConfirmIntent
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorMessage
import app.mvi.ErrorResult
import app.mvi.ErrorState2
import app.mvi.IdleState
import app.mvi.LoadingStateMarker
import app.mvi.OneShotEvent
import app.mvi.SuccessMessage
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.navigation.state.SecuritySettingsViewState
import app.order.dropshipment.OrderDropshipmentCancelViewState
import app.flow21.OrdersPerProductViewState
import app.productdetail.flow.ProductDetailContentState
import app.productdetail.flow.ProductDetailViewState
import app.emit5.VerifiedUserReAuthenticationViewState
import startorder.StartOrderViewState
import app.flow15.Box2BoxSummaryViewState
import app.ui2.ErrorMessageMapper
import app.ui.message.ErrorEventMessage
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * message is a private val, so after its first cast inside a branch Kotlin smart-casts it, and
 * later reads such as message.throwable rely on that earlier cast.
 */
class RecipientViewStateReducer(
    private val message: UiMarker,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // RecipientEventMapper builds this class only with kind 0, for ErrorState2
                // markers. The same throwable feeds both the ErrorResult in state and the message
                // text, so the error is kept in state as well as sent as a one-shot message.
                val state = value as RecipientViewState

                state.copy(
                    state = ErrorResult(
                        ErrorHandler.toResourceState(
                            ((message as ErrorState2).throwable)
                        )
                    ),
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                throwable = message.throwable
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            1 -> {
                val state = value as OrderDropshipmentCancelViewState

                // Kind 1 replaces contentState with the confirmed value and hides the progress
                // dialog. Kind 2 is its failure pair: it hides the dialog and posts a message but
                // leaves contentState unchanged.
                state.copy(
                    contentState = SuccessResult((message as ConfirmIntent).value),
                    progressDialogVisible = false,
                )
            }

            2 -> {
                val state = value as OrderDropshipmentCancelViewState

                // ErrorMessages.processingError is passed to toErrorText as defaultMessage here
                // and in kinds 5, 10, 12, 19 and 21. Kinds 0, 4, 7 and 25 pass only the throwable.
                state.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                defaultMessage = ErrorMessages.processingError,
                                throwable = (message as ErrorState2).throwable,
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            3 -> {
                val state = value as StartOrderViewState

                // Kinds 3 and 4 are the success and failure pair for StartOrderViewState. Only the
                // failure posts a message; success touches only state.
                state.copy(
                    state = SuccessResult(
                        data = (message as ConfirmIntent).value
                    )
                )
            }

            4 -> {
                val state = value as StartOrderViewState

                state.copy(
                    state = ErrorResult(
                        ErrorHandler.toResourceState(
                            throwable = (message as ErrorState2).throwable
                        )
                    ),
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                throwable = message.throwable
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            5 -> {
                val state = value as BuybackStateViewState

                // Loading sets state to PrilaNorEmpty, a confirm stores its value and an error
                // stores an ErrorResult plus a message. Any other UiMarker throws
                // NoWhenBranchMatchedException.
                when (message) {
                    is LoadingStateMarker -> state.copy(
                        state = PrilaNorEmpty,
                    )

                    is ConfirmIntent -> state.copy(
                        state = SuccessResult(data = message.value)
                    )

                    is ErrorState2 -> {
                        val resouceState = ErrorHandler.toResourceState(
                            throwable = message.throwable
                        )

                        state.copy(
                            state = ErrorResult(resouceState),
                            message = OneShotEvent(
                                ErrorEventMessage(
                                    errorMessageText = ErrorHandler.toErrorText(
                                        defaultMessage = ErrorMessages.processingError,
                                        throwable = message.throwable,
                                    ),
                                    onCancelListener = null,
                                )
                            )
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val state = value as Box2BoxSummaryViewState

                // Kinds 6 and 7 both reset confirmationState to IdleState.instance, so it is idle
                // after either a success or a failure.
                state.copy(
                    confirmationState = IdleState.instance,
                    state = SuccessResult((message as ConfirmIntent).value),
                )
            }

            7 -> {
                val state = value as Box2BoxSummaryViewState

                state.copy(
                    confirmationState = IdleState.instance,
                    state = ErrorResult(
                        resourceState = ErrorHandler.toResourceState(
                            throwable = (message as ErrorState2).throwable,
                        )
                    ),
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                throwable = message.throwable
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            8 -> {
                val state = value as DisclaimerViewState

                // Kind 8 records the failure only in contentState and posts no message, and kind 9
                // stores the success in the same field.
                state.copy(
                    contentState = ErrorResult(
                        ErrorHandler.toResourceState(
                            throwable = (message as ErrorState2).throwable
                        )
                    )
                )
            }

            9 -> {
                val state = value as DisclaimerViewState

                state.copy(
                    contentState = SuccessResult((message as ConfirmIntent).value)
                )
            }

            10 -> {
                val state = value as ProductDetailViewState

                // Loading sets isLoading to true, and both results set it back to false. A confirm
                // does not replace contentState; it passes a kind 11 instance as the transform to
                // updateSuccessData on the current content. An error posts a message and leaves
                // contentState as it was.
                when (message) {
                    is LoadingStateMarker -> state.copy(
                        isLoading = true
                    )

                    is ConfirmIntent -> state.copy(
                        contentState = state.contentState.updateSuccessData(
                            transform = RecipientViewStateReducer(
                                message = message,
                                kind = 11,
                            ),
                        ),
                        isLoading = false,
                    )

                    is ErrorState2 -> state.copy(
                        isLoading = false,
                        message = OneShotEvent(
                            ErrorEventMessage(
                                errorMessageText = ErrorHandler.toErrorText(
                                    defaultMessage = ErrorMessages.processingError,
                                    throwable = message.throwable,
                                ),
                                onCancelListener = null,
                            )
                        )
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            11 -> {
                // Kind 11 receives a ProductDetailContentState rather than a whole view state. The
                // ConfirmIntent value must be a non-null List, or the cast fails.
                val state = value as ProductDetailContentState

                state.copy(
                    relatedProducts = (message as ConfirmIntent).value as List<*>,
                )
            }

            12 -> {
                val state = value as ProductCartState

                // Kind 12 reads the confirmed value as a nullable ShoppingList and takes its id
                // for listId, falling back to the current listId. Example: a listId of 5 and a
                // list with id 9 gives 9, while a null value keeps 5. Loading sets isLoading, and
                // both results clear it.
                when (message) {
                    is ErrorState2 -> state.copy(
                        isLoading = false,
                        message = OneShotEvent(
                            ErrorEventMessage(
                                errorMessageText = ErrorHandler.toErrorText(
                                    defaultMessage = ErrorMessages.processingError,
                                    throwable = message.throwable,
                                ),
                                onCancelListener = null,
                            )
                        )
                    )

                    is LoadingStateMarker -> state.copy(
                        isLoading = true
                    )

                    is ConfirmIntent -> state.copy(
                        listId = ((message as ConfirmIntent).value as ShoppingList?)?.id
                            ?: state.listId,
                        isLoading = false,
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            13 -> {
                val state = value as ProductCartState

                // Kind 13 works on the state field and not on isLoading. Loading sets
                // PrilaNorEmpty and clears isRefreshing, success clears it too, and the error
                // branch leaves isRefreshing as it was.
                when (message) {
                    is ErrorState2 -> state.copy(
                        state = ErrorResult(
                            resourceState = ErrorHandler.toResourceState(
                                throwable = message.throwable,
                            )
                        )
                    )

                    is LoadingStateMarker -> state.copy(
                        state = PrilaNorEmpty,
                        isRefreshing = false,
                    )

                    is ConfirmIntent -> {
                        // An empty list leaves a missing list id unset.
                        val loaded = (message as ConfirmIntent).value as List<ShoppingListTab>
                        // -1 marks a missing list id; the first loaded tab supplies it then
                        val listId = if (state.listId == -1L) {
                            // Example: a listId of -1 and tabs whose first listId is 42 give 42,
                            // an empty list keeps -1, and a listId of 7 stays 7 whatever loads.
                            loaded.firstOrNull()?.listId ?: state.listId
                        } else {
                            state.listId
                        }
                        state.copy(
                            state = SuccessResult(loaded),
                            listId = listId,
                            isRefreshing = false,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            14 -> {
                val state = value as UserVerificationViewState

                // Kinds 14 and 16 make the same update. Each drops pendingAction and shows the
                // throwable as an ErrorMessage, whose title is ErrorMessageMapper.toLocalizedText
                // applied to its resource state.
                state.copy(
                    pendingAction = null,
                    confirmationState = ErrorMessage(
                        title = ErrorMessageMapper.toLocalizedText(
                            ErrorHandler.toResourceState(
                                (message as ErrorState2).throwable
                            )
                        ),
                    )
                )
            }

            15 -> {
                val state = value as UserVerificationViewState

                // Kinds 15 and 17 keep the confirmed value as pendingSideEffect, so the
                // ConfirmIntent value must be a SideEffect. Unlike the error kinds, they leave
                // pendingAction as it is. Kind 17 differs only in giving SuccessMessage the
                // LocalizationKeys.allOptions title.
                state.copy(
                    pendingSideEffect = (message as ConfirmIntent).value as SideEffect,
                    confirmationState = SuccessMessage(),
                )
            }

            16 -> {
                val state = value as UserVerificationViewState

                state.copy(
                    pendingAction = null,
                    confirmationState = ErrorMessage(
                        title = ErrorMessageMapper.toLocalizedText(
                            ErrorHandler.toResourceState(
                                (message as ErrorState2).throwable
                            )
                        ),
                    )
                )
            }

            17 -> {
                val state = value as UserVerificationViewState

                state.copy(
                    pendingSideEffect = (message as ConfirmIntent).value as SideEffect,
                    confirmationState = SuccessMessage(
                        title = LocalizationKeys.allOptions,
                    ),
                )
            }

            18 -> {
                val state = value as CountryViewState

                // Kinds 18 and 19 drive menuItems. On failure, kind 19 stores an ErrorResult()
                // with no resource state, unlike the other error kinds, and puts the error text in
                // a message.
                state.copy(
                    menuItems = SuccessResult((message as ConfirmIntent).value)
                )
            }

            19 -> {
                val state = value as CountryViewState

                state.copy(
                    menuItems = ErrorResult(),
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                defaultMessage = ErrorMessages.processingError,
                                throwable = (message as ErrorState2).throwable,
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            20 -> {
                val state = value as OrdersPerProductViewState

                // Kind 20 follows the same three-way pattern as kind 5 but on the content field,
                // and its error branch posts no message.
                when (message) {
                    is ErrorState2 -> state.copy(
                        content = ErrorResult(
                            resourceState = ErrorHandler.toResourceState(
                                throwable = message.throwable
                            )
                        )
                    )

                    is LoadingStateMarker -> state.copy(
                        content = PrilaNorEmpty
                    )

                    is ConfirmIntent -> state.copy(
                        content = SuccessResult((message as ConfirmIntent).value)
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            21 -> {
                val state = value as SecuritySettingsViewState

                // Kind 21 handles only failure: it hides the progress dialog, posts the message
                // and leaves all other fields unchanged.
                state.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                defaultMessage = ErrorMessages.processingError,
                                throwable = (message as ErrorState2).throwable,
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            22 -> {
                val state = value as VerifiedUserPaymentFailedViewState

                // Kinds 22 and 23 follow the same pattern as kinds 26 and 27, on different view
                // states. Their error messages come from ErrorMessageMapper.toLocalizedText of the
                // resource state rather than from ErrorHandler.toErrorText, so the message and the
                // ErrorResult are both derived from the same resource state.
                state.copy(
                    contentState = SuccessResult((message as ConfirmIntent).value)
                )
            }

            23 -> {
                val state = value as VerifiedUserPaymentFailedViewState

                state.copy(
                    contentState = ErrorResult(
                        ErrorHandler.toResourceState(
                            throwable = (message as ErrorState2).throwable,
                        )
                    ),
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorMessageMapper.toLocalizedText(
                                resource = ErrorHandler.toResourceState(
                                    (message as ErrorState2).throwable
                                )
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            24 -> {
                val state = value as PagedListViewState

                // Kinds 24 and 25 both set hasMore to false, so it is false after either result.
                // The success value replaces state outright.
                state.copy(
                    state = SuccessResult((message as ConfirmIntent).value),
                    hasMore = false,
                )
            }

            25 -> {
                val state = value as PagedListViewState

                state.copy(
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorHandler.toErrorText(
                                throwable = (message as ErrorState2).throwable
                            ),
                            onCancelListener = null,
                        )
                    ),
                    state = ErrorResult(
                        resourceState = ErrorHandler.toResourceState(
                            throwable = message.throwable
                        )
                    ),
                    hasMore = false,
                )
            }

            26 -> {
                val state = value as VerifiedUserReAuthenticationViewState

                state.copy(
                    contentState = SuccessResult(
                        data = (message as ConfirmIntent).value
                    )
                )
            }

            27 -> {
                val state = value as VerifiedUserReAuthenticationViewState

                state.copy(
                    contentState = ErrorResult(
                        resourceState = ErrorHandler.toResourceState(
                            throwable = (message as ErrorState2).throwable,
                        )
                    ),
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessageText = ErrorMessageMapper.toLocalizedText(
                                resource = ErrorHandler.toResourceState(
                                    throwable = (message as ErrorState2).throwable
                                )
                            ),
                            onCancelListener = null,
                        )
                    )
                )
            }

            28 -> {
                val state = value as ProductListViewState

                // Kind 28 marks only the category banner as failed. The carousel and variant keep
                // their values, and no message is posted.
                state.copy(
                    categoryActionBanner = ErrorResult(
                        ErrorHandler.toResourceState(
                            throwable = (message as ErrorState2).throwable,
                        )
                    ),
                )
            }

            else -> {
                val state = value as ProductListViewState
                // Every kind from 29 up, and every negative kind, lands here. A non-null
                // CategoryBannerOutput fills the banner, the carousel and the variant together. A
                // null value returns state.copy(), a new instance equal to the old one.
                val bannerResult = (message as ConfirmIntent).value as CategoryBannerOutput?
                if (bannerResult != null) {
                    state.copy(
                        categoryActionBanner = SuccessResult(bannerResult.banner),
                        categoryActionBannerCarousel = SuccessResult(bannerResult.carousel),
                        categoryActionVariant = bannerResult.variant,
                    )
                } else {
                    state.copy()
                }
            }
        }
    }
}
