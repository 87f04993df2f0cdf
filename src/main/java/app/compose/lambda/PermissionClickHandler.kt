/*
 * Lets one class stand for many one-argument callbacks. Each mode casts the untyped argument to
 * the type its call site passes and may wrap it in a chat intent, navigation reference or
 * FloatSpan before calling callback. Modes 5, 8 and 12 return the value built there instead of
 * Unit.
 */
package app.compose.lambda

import app.execute.ExecuteScope
import app.lifecycle.ResumeEffectScope
import app.range.FloatSpan
import app.resume.ResumeEffectResult
import app.ui.ComponentInput
import app.ui.ComponentState
import app.ui.PackedFloatRange
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference

// One-argument lambda that forwards its argument, mostly wrapped, to [callback]; [mode] selects the body.
class PermissionClickHandler(val callback: (Any?) -> Any?, val mode: Int) : (Any?) -> Any? {
    /**
     * If the argument has the wrong type for the mode, the cast throws ClassCastException before
     * callback runs.
     */
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> { callback(arg as List<*>); Unit }
        1 -> { callback(arg as String); Unit }
        2 -> { callback(arg as String); Unit }
        3 -> { callback(arg as Boolean); Unit }
        4 -> { callback(arg as String); Unit }
        5 -> (arg as ExecuteScope).handle(callback)
        6 -> { callback(arg as String); Unit }
        7 -> {
            val range = arg as PackedFloatRange
            // For example, a range from 0.2 to 0.8 reaches callback as FloatSpan(0.2, 0.8).
            callback(FloatSpan(range.start, range.end))
            Unit
        }
        // Callback is not called here; it is handed to the ComponentState constructor, and that
        // object is returned.
        8 -> ComponentState(arg as ComponentInput, callback)
        9 -> { callback((arg as Map<*, *>).keys); Unit }
        10 -> { callback(ChatIntent.OnRateClicked(arg as Int)); Unit }
        11 -> { callback(ChatIntent.OnRead(arg as Message)); Unit }
        12 -> {
            // The scope is only type-checked; the mode signals OnViewResumed and returns a fresh
            // ResumeEffectResult.
            arg as ResumeEffectScope
            callback(ChatIntent.OnViewResumed)
            ResumeEffectResult()
        }
        13 -> { callback(ChatIntent.OnUrlClicked(UrlResolveInfo(arg as String, true))); Unit }
        14 -> { callback(ChatIntent.OnNavigationClicked(arg as NavigationReference)); Unit }
        15 -> { callback(arg as Boolean); Unit }
        16 -> { callback(ActionNavReference(arg as AppAction)); Unit }
        17 -> { callback(ActionNavReference(arg as AppAction)); Unit }
        else -> {
            (arg as MenuItem.SwitchAsButton).onClicked?.let { callback(it) }
            Unit
        }
    }
}
