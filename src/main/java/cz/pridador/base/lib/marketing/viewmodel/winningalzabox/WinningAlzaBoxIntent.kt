/*
 * User and lifecycle events the box game screen sends as MviIntent values; only the two door
 * events carry a box number, and the rest are data-free singleton objects.
 */
package cz.pridador.base.lib.marketing.viewmodel.winningalzabox

import mvi.MviIntent

sealed class WinningAlzaBoxIntent : MviIntent {
    object OnViewInitialized : WinningAlzaBoxIntent()
    object OnPrizesClicked : WinningAlzaBoxIntent()
    object OnConditionsClicked : WinningAlzaBoxIntent()
    object OnGoToCatalogClicked : WinningAlzaBoxIntent()
    object OnSheetClosed : WinningAlzaBoxIntent()
    data class OnDoorClicked(val boxNumber: Int) : WinningAlzaBoxIntent()
    data class OnDoorOpened(val boxNumber: Int) : WinningAlzaBoxIntent()
}
