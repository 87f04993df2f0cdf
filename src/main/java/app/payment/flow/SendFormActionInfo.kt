/*
 * Describes one form button: whether it shows, is enabled or is loading, and its texts. By default
 * it is hidden and disabled.
 */
package app.payment.flow

import app.resource.LocalizedText

data class SendFormActionInfo(
    val visible: Boolean = false,
    val title: LocalizedText? = null,
    val description: String? = null,
    val enabled: Boolean = false,
    val loadingText: String? = null,
    val isLoading: Boolean = false
)
