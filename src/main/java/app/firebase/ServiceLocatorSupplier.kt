/*
 * On each call, looks up one service in the initializer's container locator: id 0 returns the
 * ErrorLogHandler and any other id returns the FcmTokenScheduler.
 */
package app.firebase

import app.eventlog2.ErrorLogHandler
import app.notification.push.FcmTokenScheduler
import cz.pridador.base.lib.setup.init.FirebaseInitializer

class ServiceLocatorSupplier(
    private val initializer: FirebaseInitializer,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> initializer.container()
                .registry.locator.get(ErrorLogHandler::class, null)
            else -> initializer.container()
                .registry.locator.get(FcmTokenScheduler::class, null)
        }
    }
}
