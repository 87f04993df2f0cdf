package cz.pridador.base.navigation.command

import androidx.fragment.app.FragmentActivity
import app.deeplink.DeepLinkTarget
import app.deeplink.NavigationEntry
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import org.koin.mp.KoinPlatform

/**
 * A command that shows one screen through the router on the executing activity: the order
 * commands (cancel, add product, checkout confirmation, manuals, split) only name the entry to
 * show. Showing opens the entry in its own activity, the intent [DeepLinkTarget] builds for it, as
 * DialogSlideNavCommand opens its content for an activity executor.
 */
abstract class RouterNavCommand : SideEffect() {

    /**
     * Resolved from Koin on first use, so the command can be built before dependency injection
     * starts but must not run until it has.
     */
    private val lazyRouter: Router by lazy {
        Router(KoinPlatform.getKoin().get<DeepLinkTarget>())
    }

    /** Runs the command on the activity the executor belongs to. */
    abstract fun consumeExecute(target: FragmentActivity)

    final override fun consumeExecute(executor: CommandExecutor) {
        consumeExecute(executor.activity)
    }

    fun getRouter(): Router = lazyRouter

    /** Opens entries in their own activity, through [deepLinkTarget]'s intents. */
    class Router(private val deepLinkTarget: DeepLinkTarget) {

        fun show(target: FragmentActivity, contentFactory: NavigationEntry) {
            target.startActivity(deepLinkTarget.createIntent(target, contentFactory))
        }
    }
}
