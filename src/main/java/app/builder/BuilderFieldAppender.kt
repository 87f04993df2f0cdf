package app.builder

import android.content.Context
import android.content.Intent
import app.deeplink.DeepLinkAction
import app.deeplink.NavigationEntry
import cz.pridador.base.android.bottombar.ui.activity.SingleFragmentActivity
import intents.IntentDecorator

object BuilderFieldAppender {

    /**
     * Opens the content in its own [SingleFragmentActivity], which reads the entry back from the
     * "Entry" extra.
     */
    @JvmStatic
    fun createIntent(navigator: DeepLinkAction, context: Context, contentFactory: NavigationEntry): Intent =
        IntentDecorator.decorate(
            context,
            Intent(context, SingleFragmentActivity::class.java).putExtra(NavigationEntry.TAG, contentFactory)
        )
}
