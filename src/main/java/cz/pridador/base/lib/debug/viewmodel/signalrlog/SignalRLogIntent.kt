/*
 * Lists the SignalR log screen's user events as a sealed UiIntent family; a filter click carries
 * the chosen Hub.
 */
package cz.pridador.base.lib.debug.viewmodel.signalrlog

import mvi.UiIntent

import signalr.Hub

sealed class SignalRLogIntent : UiIntent {

    object OnViewInitialized : SignalRLogIntent()

    object OnToolbarArrowClicked : SignalRLogIntent()

    data class OnFilterClicked(val hub: Hub) : SignalRLogIntent()
}
