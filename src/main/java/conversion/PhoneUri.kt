package conversion

import app.dispatch.AuthUri

/** A "tel:" URI for [phone], as the call and dial commands hand it to ACTION_CALL / ACTION_DIAL. */
fun AuthUri.Companion.fromPhone(phone: String): AuthUri = AuthUri.parse("tel:$phone")
