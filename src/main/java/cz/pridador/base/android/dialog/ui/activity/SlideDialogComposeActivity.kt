/*
 * Hosts slide dialog content fragments in one full-screen FrameLayout, with an optional top inset
 * taken from the starting Intent. On first creation it reads a SlideDialogAction extra. Open adds
 * the content fragment directly, and Replace swaps it in with slide animations on the back stack.
 * Activity results and permission results are passed on only to the fragment that currently fills
 * the root container. Closing fades the activity out.
 */
package cz.pridador.base.android.dialog.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.FrameLayout
import app.ui.base.DelegateActivity
import cz.pridador.base.lib.dialog.model.data.SlideDialogAction
import cz.pridador.eshop.R
import androidx.core.view.WindowCompat
import kotlin.math.roundToInt

/**
 * Container activity for slide dialogs. It hosts the dialog's content fragment.
 */
public class SlideDialogComposeActivity : DelegateActivity() {

    override fun finish() {
        super.finish()
        // The call follows super.finish() so it applies to this closing transition. The 0 means
        // the activity shown underneath gets no enter animation.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content may draw behind the system bars, and the top padding below decides where the
        // dialog begins.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rootView = FrameLayout(this)
        // Every transaction and findFragmentById in this class targets this id.
        rootView.id = R.id.root_view

        val extras = intent.extras
        if (extras != null) {
            // A missing extra gives 0. For example, 24 dp on a display with density 2.0 becomes 48
            // px of top padding after rounding.
            val extraPadding = extras.getInt("ExtraPaddingDP", 0)
            val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val pxs = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, extraPadding.toFloat(), resources.displayMetrics).roundToInt()
            rootView.setPadding(0, pxs, 0, 0)
            rootView.layoutParams = param
        }

        setContentView(rootView)

        // After a restore the FragmentManager re-creates its own fragments, so adding the content
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val action =
                intent.getParcelableExtra<SlideDialogAction?>("SlideDialogAction")

            if (action != null) {
                when (action) {
                    is SlideDialogAction.Open -> {

                        val fragmentManager = supportFragmentManager
                        // Open does not use the back stack, so pressing Back on this first content
                        // ends the activity.
                        fragmentManager.beginTransaction()
                            .add(R.id.root_view, action.contentFactory.createNewInstance())
                            .commit()
                    }
                    is SlideDialogAction.Replace -> {
                        showReplaceContent(action)
                    }
                }
            }
        }
    }

    /**
     * Shows fragment as replace transition, it can be popped from backstack.
     */
    fun showReplaceContent(replace: SlideDialogAction.Replace) {
        val fragment = replace.contentFactory.createNewInstance()

        val fragmentManager = supportFragmentManager
        // The first two animations run for the forward replace, and the last two run when Back
        // pops this entry.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out,
                R.anim.push_right_in,
                R.anim.push_right_out
            )
            .replace(R.id.root_view, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragmentManager = supportFragmentManager
        // Only the fragment now in the root container gets the result; fragments held on the back
        // stack do not.
        val current = fragmentManager.findFragmentById(R.id.root_view)
        current?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val fragmentManager = supportFragmentManager
        val current = fragmentManager.findFragmentById(R.id.root_view)
        // Only the visible content fragment receives the permission result, forwarded after the
        // activity's own handling.
        current?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
