/*
 * Optional screen stack and content factories for use after login; either may be null.
 */
package cz.pridador.base.lib.identity.model.login.data

import app.deeplink.ParcelableEntryList
import app.content.ContentFactories

data class AfterLoginRedirect(
    val stackScreens: ParcelableEntryList?,
    val contentFactories: ContentFactories?
)
