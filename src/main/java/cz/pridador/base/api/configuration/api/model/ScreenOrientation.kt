/*
 * A closed set of two orientations, so a when over it needs no else branch.
 */
package cz.pridador.base.api.configuration.api.model

sealed class ScreenOrientation {
    data object Landscape : ScreenOrientation()
    data object Portrait : ScreenOrientation()
}
