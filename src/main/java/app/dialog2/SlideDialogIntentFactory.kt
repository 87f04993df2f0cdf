/*
 * Builds the intent that opens the slide dialog activity for a navigation entry, carrying the
 * entry inside an open action and suppressing the launch animation. When the caller is itself a
 * slide dialog activity that is not finishing, the intent also carries a padding value that grows
 * by the default step with each nested dialog.
 */
package app.dialog2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeepLinkTarget
import app.deeplink.NavigationEntry
import cz.pridador.base.android.dialog.ui.activity.SlideDialogComposeActivity
import cz.pridador.base.lib.dialog.model.data.SlideDialogAction

class SlideDialogIntentFactory : DeepLinkTarget {
    override fun createIntent(context: FragmentActivity, contentFactory: NavigationEntry): Intent {
        val intent = Intent(context, SlideDialogComposeActivity::class.java)
            .putExtra(
                "SlideDialogAction",
                SlideDialogAction.Open(contentFactory = contentFactory)
            )
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // A dialog opened from another dialog gets the opener's padding plus the default
        if (context is SlideDialogComposeActivity && !context.isFinishing) {
            val extras = context.intent.extras
            // Example: an opener started with ExtraPaddingDP 16 gives the new dialog 32, while an
            // opener with no extras gives 16; extras without the key read as 0, which also gives
            // 16.
            intent.putExtra(
                "ExtraPaddingDP",
                if (extras != null) DEFAULT_PADDING_DP + extras.getInt("ExtraPaddingDP") else DEFAULT_PADDING_DP
            )
        }
        return intent
    }
}

/**
 * Padding step in dp added at each nesting level.
 */
internal const val DEFAULT_PADDING_DP = 16
