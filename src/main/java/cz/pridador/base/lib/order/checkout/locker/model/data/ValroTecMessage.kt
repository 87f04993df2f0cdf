/*
 * Pairs formatted text with a flag that says whether to show progress.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import app.richtext.TextFormat

data class ValroTecMessage(
    val text: TextFormat,
    val showProgress: Boolean,
)
