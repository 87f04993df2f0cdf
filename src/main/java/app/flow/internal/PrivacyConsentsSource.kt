package app.flow.internal

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo

/**
 * State of the privacy consents screen: the loaded consents info, loading until it arrives.
 */
data class PrivacyConsentsSource(
    val privacyConsentsInfo: DataHolder<PrivacyConsentsInfo> = PrilaNorEmpty,
) : Response
