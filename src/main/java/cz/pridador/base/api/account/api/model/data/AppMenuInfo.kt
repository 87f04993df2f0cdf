/*
 * Bundles formatted app version, server info lines and optional additional text.
 */
package cz.pridador.base.api.account.api.model.data

import app.richtext.TextFormat

data class AppMenuInfo(val appVersion: TextFormat, val serverInfo: List<String>, val additionalInfo: String? = null)
