package app.delivery.reducer

/**
 * State whose text and secondary text ActionCollector (kind 5) passes on, together with the
 * form context it is combined with, as an AddressFieldsChange.
 */
data class StudentFormState(
    val text: String?,
    val secondaryText: String?,
)
