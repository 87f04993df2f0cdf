/*
 * Data-class key of a Resources.Theme and an id, so equality compares both.
 */
package app.holder5

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int
)
