/*
 * Pairs a cached-images time value with a nullable version name for the update dialog.
 */
package cz.pridador.base.lib.setup.model.data

data class SetupSettings(
    val cachedImagesTime: Long,
    val updateDialogShownForVersionName: String?
)
