/*
 * Builds the suspend block for a rating choice: variant 0 emits the callback's effect for the
 * default rating strings, and any other variant stores status 3 with a reminder a year out, then
 * emits an effect that asks for an app review and finishes.
 */
package app.rating2

import kotlin.time.Clock.System
import kotlinx.coroutines.flow.FlowCollector
import app.payment.afterorder.ScopeHolder
import app.rating.AppRatingRepository
import app.ui.strings3.RatingStrings
import app.wizard.effects.AppRatingCallback
import app.wizard.effects.AppRatingContent
import cz.pridador.base.lib.setup.navigation.command.RequestAppReviewAndFinish

public fun RatingStatusLambda(host: ScopeHolder, variant: Int): suspend FlowCollector<Any?>.() -> Unit = {
    when (variant) {
        0 -> {
            val effect = (host.appRatingCallback as AppRatingCallback).invoke(RatingStrings.defaultValue)
            emit(effect)
        }
        else -> {
            val repository = host.ratingRepository as AppRatingRepository
            val storage = repository.storage
            storage.preferences().putInt(3, "appRatingStatus")
            // Remind again in 365 days.
            val targetShowTime = System.now().toEpochMilliseconds() + 31536000000L
            storage.preferences().putLong(targetShowTime, "appRatingReminderTargetShowTime")
            val content = host.appRatingContent as AppRatingContent
            // The content is invoked with null as its first argument and a
            // RequestAppReviewAndFinish command, and its result is emitted unchanged.
            val effect = content.invoke(null, RequestAppReviewAndFinish())
            emit(effect)
        }
    }
}
