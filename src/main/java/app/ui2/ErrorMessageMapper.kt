/*
 * Converts a resource error state into a BlockingError screen model or into a message text, and
 * builds the intent that opens QuaviDexActivity. Every toErrorState variant passes through
 * toErrorStateWithRetries and supplies null for any callback it does not expose. The state subtype
 * decides which callback a button fires. Unspecified response errors and general messages use the
 * retry callback, login-required states use the tertiary and quaternary callbacks, and
 * informational states have no action at all.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import cz.pridador.base.android.delivery.personal.ui.activity.QuaviDexActivity
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.resourcestate.ResourceStateBase
import app.resourcestate.ResponseErrorUnspecified
import app.resourcestate.GeneralWithMessage
import app.resourcestate.InformationalErrorException
import app.resourcestate.LoginRequiredError
import app.resource.LocalizedText
import app.resource.fromString
import app.errors.ApiErrorTexts
import app.errors.ErrorMessages
import app.mvi.BlockingError
import app.mvi.ItemKind
import parcelformat.ParcelFormats
import app.version.BundleConverter
import bundlecodec.BundleDecoder

object ErrorMessageMapper {

    fun ResourceStateBase.toErrorState(
        onTertiaryClick: (() -> Unit)?,
        onQuaternaryClick: (() -> Unit)?,
        onRetryClicked: () -> Unit
    ): BlockingError {
        return toErrorStateWithRetries(onTertiaryClick, onQuaternaryClick, null, onRetryClicked)
    }

    fun ResourceStateBase.toErrorStateWithRetries(
        onTertiaryClick: (() -> Unit)?,
        onQuaternaryClick: (() -> Unit)?,
        onQuatinaryClick: (() -> Unit)?,
        onRetryClicked: () -> Unit
    ): BlockingError {
        return when (this) {
            is ResponseErrorUnspecified -> {
                // Offline errors and other exceptions always retry. For too many requests, a
                // non-null onQuatinaryClick switches the button to the report label and fires that
                // callback; otherwise the button falls back to retry.
                when (exception) {
                    is ApiRepositoryException.NetworkConnectionUnavailable ->
                        BlockingError(
                            title = ErrorMessages.offline,
                            image = ItemKind.WARNING,
                            description = ErrorMessages.checkInternetConnection,
                            action = ErrorMessages.retry,
                            onActionClick = onRetryClicked
                        )

                    is ApiRepositoryException.TooManyRequests ->
                        BlockingError(
                            title = ErrorMessages.serverDown,
                            image = ItemKind.WARNING,
                            description = ErrorMessages.reportBugPrompt,
                            action = if (onQuatinaryClick != null) ErrorMessages.report else ErrorMessages.retry,
                            onActionClick = onQuatinaryClick ?: onRetryClicked
                        )

                    else ->
                        BlockingError(
                            title = ErrorMessages.genericError,
                            image = ItemKind.ERROR,
                            description = ApiErrorTexts.messageOf(exception),
                            action = ErrorMessages.retry,
                            onActionClick = onRetryClicked
                        )
                }
            }

            is GeneralWithMessage -> {
                // The label comes from the state's own action, but a click always runs
                // onRetryClicked.
                BlockingError(
                    title = title,
                    image = ItemKind.ERROR,
                    description = description,
                    action = action.label,
                    onActionClick = onRetryClicked
                )
            }

            is LoginRequiredError -> {
                // The local copy allows the null check below to smart-cast the value.
                val secondaryAction = secondaryAction
                // A space and descriptionSecondary are appended only when a secondary action
                // exists; otherwise an empty text is appended. Both click handlers may be null.
                BlockingError(
                    title = title,
                    image = ItemKind.SECONDARY,
                    description = description.plus(
                        if (secondaryAction != null) LocalizedText.fromString(" ").plus(descriptionSecondary)
                        else LocalizedText.fromString("")
                    ),
                    action = action.label,
                    secondaryAction = secondaryAction?.label,
                    onActionClick = onTertiaryClick,
                    onSecondaryActionClick = onQuaternaryClick
                )
            }

            is InformationalErrorException -> {
                // No action label is set and no callback is passed, so this screen has no button.
                BlockingError(
                    title = title,
                    image = ItemKind.PRIMARY,
                    description = description,
                    action = null
                )
            }
            // The four states above are every subclass of ResourceStateBase.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Supplies only the retry callback, so a login-required state gets null button handlers.
     */
    fun ResourceStateBase.toErrorStateWithRetry(
        onRetryClick: () -> Unit
    ): BlockingError {
        return toErrorState(null, null, onRetryClick)
    }

    /**
     * Supplies only the report callback and the retry callback; login-required buttons stay null.
     */
    fun ResourceStateBase.toErrorStateWithOptions(
        onQuatinaryClick: (() -> Unit)?,
        onRetryClick: () -> Unit
    ): BlockingError {
        return toErrorStateWithRetries(null, null, onQuatinaryClick, onRetryClick)
    }

    /** The message of [state], as getErrorMessage. */
    fun map(state: ResourceStateBase): LocalizedText = getErrorMessage(state)

    /**
     * Uses tryAgainLater as the fallback text when an unspecified response error has no specific
     * message.
     */
    fun getErrorMessage(state: ResourceStateBase): LocalizedText {
        // read without further use
        ErrorMessages.genericError
        return getErrorMessageWith(state, ErrorMessages.tryAgainLater)
    }

    /**
     * Unspecified response errors resolve their text through ApiErrorTexts, with message as the
     * default. The other three states return their own description.
     */
    fun getErrorMessageWith(state: ResourceStateBase, message: LocalizedText): LocalizedText {
        return when (state) {
            is ResponseErrorUnspecified -> ApiErrorTexts.messageOrDefault(message, state.exception)
            is GeneralWithMessage -> state.description
            is LoginRequiredError -> state.description
            is InformationalErrorException -> state.description
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Encodes params into a bundle with an empty parcel format set and attaches it under a fixed
     * key. The context may be null.
     */
    fun createQuaviDexIntent(context: Context?, params: QuaviDexParams): Intent {
        val intent = Intent(context, QuaviDexActivity::class.java)
        // The extra key "QuaviDexParams" must match the key the activity reads the bundle
        // from.
        intent.putExtra(
            "QuaviDexParams",
            BundleDecoder.encode(
                BundleConverter(ParcelFormats.EMPTY),
                params,
                QuaviDexParams::class
            )
        )
        // Only builds the intent; the caller has to start it.
        return intent
    }
}
