/*
 * Wraps a drawable as an icon state; toString labels it Custom.
 */
package app.mvi

import app.ui2.ByteIo
import cz.pridador.base.utils.resource.model.data.Drawable

data class CustomIconState(val drawable: Drawable) : ByteIo() {
    override fun toString(): String = "Custom(drawable=$drawable)"
}
