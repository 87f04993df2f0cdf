/*
 * Pairs an optional list of stack screens with optional content factories.
 */
package cz.pridador.base.lib.setup.model.data.quadezo.input

import app.deeplink.ParcelableEntryList
import app.content.ContentFactories

data class StackData(
    val stackScreens: ParcelableEntryList?,
    val contentFactories: ContentFactories?,
)
