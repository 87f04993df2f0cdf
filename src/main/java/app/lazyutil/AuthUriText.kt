package app.lazyutil

import app.dispatch.AuthUri

/** This text as an [AuthUri]; the text is kept as it is, its parts are read on first use. */
fun String.toAuthUri(): AuthUri = AuthUri.parse(this)
