/*
 * Supplies an activity to composable content through the LocalActivity composition local.
 */
package util

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Makes [activity] the LocalActivity of [content].
 */
@Composable
fun ProvideActivity(activity: Activity, content: @Composable () -> Unit) {
    // Only content composed inside this block sees the given activity; code outside keeps the
    // outer value.
    CompositionLocalProvider(LocalActivity provides activity) {
        content()
    }
}
