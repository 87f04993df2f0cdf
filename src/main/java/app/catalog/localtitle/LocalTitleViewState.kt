/*
 * Immutable state for the local title screen. It holds item and header data, badge count, feature
 * flags, country, progress and loading flags, and one-shot message and scroll events. Changes are
 * made through copy, as the reducer and flag transforms do. Its message and sideEffect fields
 * satisfy the interfaces it implements.
 */
package app.catalog.localtitle

import country.Country
import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Only loading and refreshing have defaults, so every other field must be supplied when the state
 * is built.
 */
data class LocalTitleViewState(
    val items: DataHolder<*>,
    val header: DataHolder<*>,
    val inboxBadgeCount: Int,
    val visionAvailable: Boolean,
    val breadcrumbsState: DataHolder<*>,
    val resetScroll: OneShotEvent<*>,
    val isHomepage: Boolean,
    val isNewsPreviewEnabled: Boolean,
    val isPersonalizedHomepageEnabled: Boolean,
    val showMenuMovedVisualHint: Boolean,
    val homepageInCarousels: Boolean,
    val country: Country,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    /** The loading and refreshing flags LoadingBririNo sets (its indexes 1 and 2); both start false. */
    val loading: Boolean = false,
    val refreshing: Boolean = false,
) : Response, ViewStateMarker, SideEffectViewState
