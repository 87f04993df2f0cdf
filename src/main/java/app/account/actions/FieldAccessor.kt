/*
 * Extracts one property from one of several view state types, chosen by a fixed index, so a single
 * function class can act as a property selector for many screens.
 */
package app.account.actions

import additionalservices.view.AdditionalServicesViewState
import app.cache.KeyedItem
import app.catalog.flow.CartEntry
import app.catalog.viewstate.CategoryDirectoryViewState
import app.crosssell.effects.CrossSellViewState
import app.delivery.reducer.PayloadState
import app.effects.SettingsState
import app.flow.internal.PrivacyConsentsSource
import app.flow23.UserNewsViewState
import changepassword.state.ChangePasswordViewState
import belnolin.InboxViewState
import themesettings.ThemeSettingsViewState

/**
 * Reads a single property of a state object; [index] selects the state type and the property.
 */
class FieldAccessor(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Each index expects p1 of the matching state type and fails with ClassCastException
     * otherwise; any index above 28 reads source from a PrivacyConsentsSource.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> (p1 as ChangePasswordViewState).currentPassword
        1 -> (p1 as ChangePasswordViewState).newPassword
        2 -> (p1 as ChangePasswordViewState).newPasswordConfirm
        3 -> (p1 as ThemeSettingsViewState).selectedTheme
        4 -> (p1 as ThemeSettingsViewState).themes
        5 -> (p1 as SettingsState).items
        6 -> (p1 as CategoryDirectoryViewState).categories
        7 -> (p1 as CategoryDirectoryViewState).title
        8 -> (p1 as UserNewsViewState).news
        9 -> (p1 as UserNewsViewState).filters
        10 -> (p1 as UserNewsViewState).selectedFilter
        11 -> (p1 as AdditionalServicesViewState).services
        12 -> (p1 as AdditionalServicesViewState).title
        13 -> (p1 as CrossSellViewState).products
        14 -> (p1 as CrossSellViewState).title
        15 -> (p1 as PayloadState).payload
        16 -> (p1 as PayloadState).status
        17 -> (p1 as KeyedItem).key
        // Indices 17 and 18 both return KeyedItem.key.
        18 -> (p1 as KeyedItem).key
        // Indices 19 and 20 ignore p1 and return null.
        19 -> null
        20 -> null
        21 -> (p1 as InboxViewState).messages
        22 -> (p1 as InboxViewState).selectedMessage
        // Indices 23 and 24 read the same two properties as 12 and 11, in swapped order.
        23 -> (p1 as AdditionalServicesViewState).title
        24 -> (p1 as AdditionalServicesViewState).services
        25 -> (p1 as CartEntry).quantity
        26 -> (p1 as CartEntry).price
        27 -> (p1 as CartEntry).name
        28 -> (p1 as PrivacyConsentsSource).consents
        else -> (p1 as PrivacyConsentsSource).source
    }
}
