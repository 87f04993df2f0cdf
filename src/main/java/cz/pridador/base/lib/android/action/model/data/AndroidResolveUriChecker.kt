/*
 * Answers ResolveUriChecker queries from a Context: class-name matching, and whether a
 * BaseActivity was started with ACTION_VIEW.
 */
package cz.pridador.base.lib.android.action.model.data

import app.base.BaseActivity
import android.content.Context
import android.content.Intent
import cz.pridador.base.utils.action.model.ResolveUriChecker

class AndroidResolveUriChecker(private val context: Context) : ResolveUriChecker {
    override fun isSameComponent(componentName: String): Boolean {
        // Matches the fully qualified runtime class name exactly, so a subclass never matches.
        return context::class.java.name.contentEquals(componentName)
    }

    override fun isOpenFromOtherApp(): Boolean {
        if (context is BaseActivity && context.intent != null) {
            return context.intent.action == Intent.ACTION_VIEW
        }
        return false
    }
}
