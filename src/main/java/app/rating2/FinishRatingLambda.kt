/*
 * Builds the suspend block run when rating finishes: it stores status 2 and a reminder time in
 * preferences, then emits the callback's result for a finish command.
 */
package app.rating2

import kotlin.time.Clock.System
import kotlinx.coroutines.flow.FlowCollector
import app.dispatch2.TypedHolder
import app.rating.AppRatingRepository
import app.wizard.effects.AppRatingCallback
import cz.pridador.base.utils.navigation.command.FinishCommand

/**
 * host.first must be the AppRatingRepository and host.second the AppRatingCallback, or the casts
 * throw.
 */
public fun FinishRatingLambda(host: TypedHolder): suspend FlowCollector<Any?>.() -> Unit = {
    val repository = host.first as AppRatingRepository
    val storage = repository.storage
    storage.preferences().putInt(2, "appRatingStatus")
    // Remind again in 30 days.
    val targetShowTime = System.now().toEpochMilliseconds() + 2592000000L
    storage.preferences().putLong(targetShowTime, "appRatingReminderTargetShowTime")
    val callback = host.second as AppRatingCallback
    val finish = callback.invoke(FinishCommand(afterTransition = true))
    emit(finish)
}
