/*
 * Installs a process-wide uncaught exception handler that first stamps the error time into the
 * appRating preferences. For a set of manufacturer- and platform-specific exceptions it then kills
 * the process. Any other exception goes to ErrorHandlerHolder and then to the default handler that
 * was installed before. create captures that previous handler before replacing it, so the chain is
 * kept. The companion function receives the initializer instance to reach its Koin-backed
 * preferences provider.
 */
package cz.pridador.base.lib.setup.init

import android.content.Context
import android.os.Build
import android.os.DeadSystemException
import android.os.Process
import android.os.RemoteException
import android.os.TransactionTooLargeException
import androidx.startup.Initializer
import app.cache.BuildChecks
import errorhandling.ErrorHandlerHolder
import org.koin.androix.startup.KoinInitializer
import org.koin.java.KoinJavaComponent
import preferences.PreferencesProvider
import java.util.Locale
import java.util.concurrent.CancellationException

class ErrorHandlerInitializer : Initializer<Unit> {

    companion object {
        fun handleUncaughtException(
            t: ErrorHandlerInitializer,
            previous: Thread.UncaughtExceptionHandler?,
            thread: Thread?,
            exception: Throwable,
        ) {
            // Runs for every uncaught exception, before any filtering, so the timestamp is written
            // even when the process is then killed.
            val store = t.appRatingLazy.openPreferences("appRating")
            store.putLong(System.currentTimeMillis(), "appRatingLastErrorTime")
            // Lowercased with Locale.ROOT so the substring checks below do not depend on the
            // device locale.
            val cond = Build.MANUFACTURER.lowercase(Locale.ROOT)

            // Known vendor and platform errors end the process without reaching the crash handlers.
            if (
                (exception is TransactionTooLargeException ||
                        exception.cause is TransactionTooLargeException) && cond.contains("samsung")
            ) {
                killApp()
                return
            }

            if (!BuildChecks.notBeforeO()) {
                if (
                    (exception is DeadSystemException || exception.cause is DeadSystemException) &&
                    cond.contains("samsung")
                ) {
                    killApp()
                    return
                }
            }

            // Because && binds tighter than ||, a CancellationException kills the process on any
            // manufacturer. A SecurityException or ClassNotFoundException, thrown directly or as
            // the cause, does so only when the manufacturer contains huawei.
            if (
                ((exception is SecurityException || exception.cause is SecurityException) &&
                        cond.contains("huawei") ||
                        exception is CancellationException ||
                        exception is ClassNotFoundException && cond.contains("huawei") ||
                        exception.cause is ClassNotFoundException && cond.contains("huawei"))
            ) {
                killApp()
                return
            }

            // The type check alone is broad, since most exceptions are RuntimeException
            // subclasses. The permission text in the message or stack trace, of the exception or
            // its cause, is what narrows the match.
            if (BuildChecks.isAndroid11 && (
                        exception is RuntimeException || exception is RemoteException ||
                                exception.cause is RuntimeException || exception.cause is RemoteException)
                && (exception.message?.contains("requires android.permission.INTERACT_ACROSS_USERS") ?: false ||
                        exception.cause?.message?.contains("requires android.permission.INTERACT_ACROSS_USERS") ?: false ||
                        exception.stackTraceToString().contains("requires android.permission.INTERACT_ACROSS_USERS") ||
                        exception.cause?.stackTraceToString()?.contains("requires android.permission.INTERACT_ACROSS_USERS") ?: false)
            ) {
                killApp()
                return
            }

            // Reached only when no kill rule matched. A null exceptionHandler is skipped, and the
            // previous handler still gets the exception afterwards.
            ErrorHandlerHolder.exceptionHandler?.invoke(exception)
            if (previous != null && thread != null) {
                previous.uncaughtException(thread, exception)
            }
        }

        private fun killApp() {
            Process.killProcess(Process.myPid())
            System.exit(10)
        }
    }

    private val appRatingLazy by lazy {
        KoinJavaComponent.get<PreferencesProvider>(PreferencesProvider::class.java)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(KoinInitializer::class.java)

    override fun create(context: Context) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { th, exc ->
            handleUncaughtException(this, previous, th, exc)
        }
    }
}
