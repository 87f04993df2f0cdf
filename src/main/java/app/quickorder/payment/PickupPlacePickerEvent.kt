package app.quickorder.payment

/** An event of the pickup place picker: PickupPlacePickerOnData or PickupPlacePickerOnError. */
sealed class PickupPlacePickerEvent
