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
import parcelformat.ParcelFormats as SourceHolder
import app.version.BundleConverter
import bundlecodec.BundleDecoder

object ErrorMessageMapper {

    /**
     * Same as toErrorStateWithRetries with no TooManyRequests action, so that case always offers
     * retry.
     */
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
                when (exception) {
                    is ApiRepositoryException.NetworkConnectionUnavailable ->
                        BlockingError(
                            headline = ErrorMessages.offline,
                            action1Kind = ItemKind.WARNING,
                            body = ErrorMessages.checkInternetConnection,
                            action1Text = ErrorMessages.retry,
                            onAction1Clicked = onRetryClicked
                        )

                    is ApiRepositoryException.TooManyRequests ->
                        BlockingError(
                            headline = ErrorMessages.serverDown,
                            action1Kind = ItemKind.WARNING,
                            body = ErrorMessages.reportBugPrompt,
                            action1Text = if (onQuatinaryClick != null) ErrorMessages.report else ErrorMessages.retry,
                            onAction1Clicked = onQuatinaryClick ?: onRetryClicked
                        )

                    else ->
                        BlockingError(
                            headline = ErrorMessages.genericError,
                            action1Kind = ItemKind.ERROR,
                            body = ApiErrorTexts.messageOf(exception),
                            action1Text = ErrorMessages.retry,
                            onAction1Clicked = onRetryClicked
                        )
                }
            }

            is GeneralWithMessage -> {
                BlockingError(
                    headline = title,
                    action1Kind = ItemKind.ERROR,
                    body = description,
                    action1Text = action.text,
                    onAction1Clicked = onRetryClicked
                )
            }

            is LoginRequiredError -> {
                // Local copy so the null check below applies to the same value used in the text
                // and the second button.
                val secondaryAction = secondaryAction
                BlockingError(
                    headline = title,
                    action1Kind = ItemKind.SECONDARY,
                    body = description.concat(
                        if (secondaryAction != null) LocalizedText.fromString(" ").concat(detail)
                        else LocalizedText.fromString("")
                    ),
                    action1Text = action.text,
                    action2Text = secondaryAction?.text,
                    onAction1Clicked = onTertiaryClick,
                    onAction2Clicked = onQuaternaryClick
                )
            }

            is InformationalErrorException -> {
                BlockingError(
                    headline = title,
                    action1Kind = ItemKind.PRIMARY,
                    body = description,
                    action1Text = null
                )
            }
        }
    }

    fun ResourceStateBase.toErrorStateWithRetry(
        onRetryClick: () -> Unit
    ): BlockingError {
        return toErrorState(null, null, onRetryClick)
    }

    fun ResourceStateBase.toErrorStateWithOptions(
        onQuatinaryClick: (() -> Unit)?,
        onRetryClick: () -> Unit
    ): BlockingError {
        return toErrorStateWithRetries(null, null, onQuatinaryClick, onRetryClick)
    }

    fun getErrorMessage(state: ResourceStateBase): LocalizedText {
        // read without further use
        ErrorMessages.errorTitle
        return getErrorMessageWith(state, ErrorMessages.tryAgainLater)
    }

    fun getErrorMessageWith(state: ResourceStateBase, message: LocalizedText): LocalizedText {
        return when (state) {
            is ResponseErrorUnspecified -> ApiErrorTexts.messageOrDefault(message, state.exception)
            is GeneralWithMessage -> state.description
            is LoginRequiredError -> state.description
            is InformationalErrorException -> state.description
        }
    }

    fun createQuaviDexIntent(context: Context?, params: QuaviDexParams): Intent {
        val intent = Intent(context, QuaviDexActivity::class.java)
        // The extra key "QuaviDexParams" must match the key the activity reads the bundle
        // from.
        intent.putExtra(
            "QuaviDexParams",
            BundleDecoder.encode(
                BundleConverter(SourceHolder.EMPTY),
                params,
                QuaviDexParams::class
            )
        )
        return intent
    }
}
