/*
 * Supplies the two heading items of the places list. One class uses its arity to pick the
 * favourite-places title (0) or the places title (any other value), each drawn by PlaceNameText.
 */
package app.complaint.guide

import callbacks.Callback3
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import androidx.compose.runtime.Composer

class PlacesListItemsContent(val places: Places, val arity: Int) : Callback3 {

  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    val arity = this.arity
    val composer = o1 as Composer
    val changed = o2 as Int
    when (arity) {
      0 -> {
        // Mask 0x11 keeps the force bit and bit 4, and only a masked value of 16 allows skipping:
        // changed 16 may skip while 17 runs. The first argument is never read.
        val shouldRun = (changed and 0x11) != 16
        if (composer.shouldExecute(shouldRun, changed and 1)) {
          PlaceNameText(places.favoritePlacesTitle, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val shouldRun = (changed and 0x11) != 16
        if (composer.shouldExecute(shouldRun, changed and 1)) {
          PlaceNameText(places.placesTitle, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
