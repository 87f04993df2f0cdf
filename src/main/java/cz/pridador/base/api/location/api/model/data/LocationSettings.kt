/*
 * Carries a single flag saying whether the location dialog should show.
 */
package cz.pridador.base.api.location.api.model.data

data class LocationSettings(val shouldShowLocationDialog: Boolean)
