/*
 * Describes the full QuaviDex personal pickup screen state as one immutable value. It nests
 * separate states for the places list, map, toolbar and search, so copy can replace any one part
 * without touching the others.
 */
package app.quavidex

import app.delivery.map.QuaviDexMapState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.strings5.LockerStrings
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState
import cz.pridador.base.lib.delivery.personal.model.data.sections.Sections
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import personal.delivery.places.QuaviDexPlacesViewState
import app.delivery.search.QuaviDexSearchViewState
import personal.delivery.toolbar.ToolbarViewState

/**
 * Every field has a default, so QuaviDexViewState() is the starting screen: places panel half
 * expanded, no sections, the personal pickup title, not finishing and no lower box selected. The
 * nested defaults are passed by position, so their order must match those constructors.
 */
public data class QuaviDexViewState(
    val errorVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    public val progressDialogVisible: Boolean = false,
    val placesViewState: QuaviDexPlacesViewState = QuaviDexPlacesViewState(
        false, false, false, true, null, OneShotEvent(null), PlacesState.HalfExpanded
    ),
    val mapViewState: QuaviDexMapState = QuaviDexMapState(
        OneShotEvent(null), OneShotEvent(null), OneShotEvent(null), false, emptyList(), null, null, null, null
    ),
    val toolbarViewState: ToolbarViewState = ToolbarViewState(
        false, true, false, false, null, null, null, false
    ),
    val searchViewState: QuaviDexSearchViewState = QuaviDexSearchViewState(
        false, false, false, false, false, null, null, LockerStrings.searchPlaceOrAddress, null
    ),
    val sections: Sections? = null,
    val title: LocalizedText = LockerStrings.personalPickUp,
    val finishing: Boolean = false,
    val isLowerBoxSelected: Boolean = false,
) : Response, SideEffectViewState, ViewStateMarker
