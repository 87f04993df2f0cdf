/*
 * A switch's localized label and its selection state, which stays false unless given.
 */
package cz.pridador.base.lib.account.model.news.data

import app.resource.LocalizedText

data class SwitchData(
    val text: LocalizedText,
    val isSelected: Boolean = false,
)
