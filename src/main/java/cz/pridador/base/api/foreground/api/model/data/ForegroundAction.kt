/*
 * Pairs an Action with an optional unique tag, which is null when omitted.
 */
package cz.pridador.base.api.foreground.api.model.data

import mG.Action

class ForegroundAction(
    val action: Action,
    val uniqueTag: String? = null
)
