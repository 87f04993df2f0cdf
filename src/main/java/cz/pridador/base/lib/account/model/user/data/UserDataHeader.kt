/*
 * Bundles a signed-in user summary with phone, address, two Boolean flags and three localized
 * texts; only the phone may be null.
 */
package cz.pridador.base.lib.account.model.user.data

import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import app.resource.LocalizedText

data class UserDataHeader(
    val smallHeader: AccountUserInfo.SignedIn,
    val phone: String?,
    val address: String,
    val canShowFirmData: Boolean,
    val ic: LocalizedText,
    val dic: LocalizedText,
    val canShowChangeByReference: Boolean,
    val referenceText: LocalizedText
)
