/*
 * Carries the inputs for setting a watchdog. Every field except watchInStock may be null.
 */
package cz.pridador.base.lib.detail.watchdog.model.data

import cz.pridador.base.utils.form.model.data.Form

internal data class SetWatchdog(
    val commodityId: Int?,
    val form: Form?,
    val email: String?,
    val price: Float?,
    val watchInStock: Boolean
)
