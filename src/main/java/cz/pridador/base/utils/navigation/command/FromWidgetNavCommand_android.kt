/*
 * Builds a FromWidgetNavCommand from a lambda that turns the supplied Context into the Intent to
 * launch.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Context
import android.content.Intent

fun fromWidgetNavCommand(block: (Context) -> Intent): FromWidgetNavCommand {
    return object : FromWidgetNavCommand() {
        override fun Context.getIntent(): Intent {
            return block.invoke(this)
        }
    }
}
