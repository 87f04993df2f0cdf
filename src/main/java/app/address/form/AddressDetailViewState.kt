package app.address.form

/** A state of the address detail form: AddressErrorState or AddressInvalidState. */
sealed class AddressDetailViewState
