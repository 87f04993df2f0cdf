package errorhandling

import app.common.util.ErrorHandler
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase

/**
 * Extension forms of ErrorHandler's error mapping, as the reducers call them on a failure's
 * throwable (BririNo: `ErrorResult(throwable.toResourceState())`, `throwable.toLocalizedText()`).
 */

/** The error state of this failure, for an ErrorResult. */
fun Throwable.toResourceState(): ResourceStateBase = ErrorHandler.toResourceState(this)

/** The message for this failure; without one, the generic "try again later". */
fun Throwable?.toLocalizedText(): LocalizedText = ErrorHandler.toLocalizedText(this)

/** The message for [throwable], with this text where its error state has no text of its own. */
fun LocalizedText.toLocalizedText(throwable: Throwable?): LocalizedText =
    ErrorHandler.toLocalizedText(this, throwable)
