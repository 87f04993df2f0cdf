package commands

import address.AddressContext
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Turns an app action into what carries it out, with or without a context; the action classes
 * in payment.actions implement it.
 */
interface CommandFactory {
    val priority: Int?

    suspend fun handle(action: AppAction): Any?

    suspend fun handleWithContext(action: AppAction, addressContext: AddressContext?): Any?
}
