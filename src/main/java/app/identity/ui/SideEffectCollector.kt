/*
 * Receives values from several flows and, by an integer kind, turns each value into an action on
 * the target. Kinds 0 to 2 run a navigation SideEffect on an activity, and kind 3 runs a boolean
 * handler with error reporting. Kinds 4 to 8 attach an action to a view, sync the cart, set a web
 * flag, move the gallery or scroll, and any other kind clears inbox notifications. Each branch
 * casts both value and target, so a kind paired with the wrong value or target throws
 * ClassCastException.
 */
package app.identity.ui

import android.os.Build
import android.view.View
import app.actions.ActionCompat
import app.actions.ActionSource
import app.cart2.CartItemsRepositoryImpl
import app.cart.collect.NavigationHandler
import errorhandling.ErrorHandlerHolder
import app.gallery.GalleryPositionUpdater
import app.inbox4.InboxNotificationManager
import app.dispatch2.TypedHolder
import app.scroll.ScrollHost
import app.target.ActivityTarget
import app.webview.WebFlagHandler
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.android.identity.ui.activity.LoginActivity
import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.api.order.api.model.data.OrderUpdatedEvent
import cz.pridador.base.cart.summary.ui.activity.userverification.UserVerificationFinalizeActivity
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind must match both the flow being collected and the type of target; for example,
 * collectLoginState pairs kind 0 with a LoginActivity.
 */
class SideEffectCollector(val kind: Int, val target: Any) : FlowCollector<Any?> {

    constructor(collector: FlowCollector<*>, target: Any, kind: Int) : this(kind, target)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { (value as SideEffect).execute(ActivityTarget(target as LoginActivity)); }
            1 -> { (value as SideEffect).execute(ActivityTarget(target as LogoutActivity)); }
            2 -> { (value as SideEffect).execute(ActivityTarget(target as UserVerificationFinalizeActivity)); }
            3 -> { handleBoolean(value as Boolean); }
            // The Unit value is only a signal. On API 34 (UPSIDE_DOWN_CAKE) and later the action
            // is attached to the view; on older versions nothing happens.
            4 -> { value as Unit
                target as ActionSource
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { ActionCompat.attachView(target.createAction(), target.view as View); }
            }
            // The event's content is not read, so every OrderUpdatedEvent triggers a full cart
            // sync.
            5 -> { value as OrderUpdatedEvent
                (target as CartItemsRepositoryImpl).syncCart(); }
            6 -> { val flag = value as Boolean
                (target as TypedHolder)
                // The handler is taken from the holder's first slot, so first must hold a
                // WebFlagHandler.
                val holder = target.first as WebFlagHandler
                holder.setFlag(flag)
            }
            7 -> {
                // Any Number is accepted and truncated to Int; for example, 2.7 becomes position
                // 2.
                val position = (value as Number).toInt()
                GalleryPositionUpdater.setPosition((target as GalleryViewModel).selection.state, position)
            }
            8 -> { value as Unit
                (target as ScrollHost).scrollTo(1, true); }
            else -> { value as String
                (target as TypedHolder)
                val holder = target.first as InboxNotificationManager
                // Clearing runs on Dispatchers.Default, and emit suspends until it finishes, so
                // the next string waits for it.
                withContext(Dispatchers.Default) { holder.clearNotification(); }
            }
        }
    }

    /**
     * Calls handleTrue or handleFalse on the target, which must be a NavigationHandler.
     */
    suspend fun handleBoolean(value: Boolean) {
        target as NavigationHandler
        // runCatching also catches CancellationException, so it is rethrown below instead of
        // being reported as an error.
        val error = runCatching {
            when (value) {
                true -> target.handleTrue()
                false -> target.handleFalse()
            }
        }.exceptionOrNull()
        // Rethrowing lets the collecting coroutine stop as a normal cancellation.
        if (error is CancellationException) throw error
        // Failures other than cancellation go to the global error handler
        if (error != null && error !is CancellationException) {
            // If no handler is registered, handler is null and nothing is reported.
            ErrorHandlerHolder.handler?.invoke(error)
        }
    }
}
