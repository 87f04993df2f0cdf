package app.location

/**
 * The result of the location check before the location dialog opens: whether location services
 * are on and whether fine or coarse location is permitted (QuaviDexIntent.OnTurnOnLocationPermissionsChecked).
 */
data class LocationDialogParams(
    val isLocationServicesEnabled: Boolean,
    val isFineOrCoarseLocationPermitted: Boolean,
)
