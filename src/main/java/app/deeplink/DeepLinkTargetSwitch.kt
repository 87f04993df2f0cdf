package app.deeplink

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.dialog.ui.activity.SlideDialogComposeActivity
import cz.pridador.base.lib.dialog.model.data.SlideDialogAction

/**
 * Shows [contentFactory] in place of the current content when [context] already is a slide
 * dialog (a replace transition that back pops); from any other activity it opens the entry the
 * way [DeepLinkTarget.createIntent] builds it.
 */
fun DeepLinkTarget.switch(context: FragmentActivity, contentFactory: NavigationEntry) {
    if (context is SlideDialogComposeActivity && !context.isFinishing) {
        context.showReplaceContent(SlideDialogAction.Replace(contentFactory))
    } else {
        context.startActivity(createIntent(context, contentFactory))
    }
}
