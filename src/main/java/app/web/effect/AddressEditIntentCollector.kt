/*
 * Adapts each value sent to a FlowCollector for a delegate collector, and an integer kind fixed at
 * construction picks how. Kinds 2 to 19 filter: the value must be a Pair whose first element is
 * one AddressEditIntent subtype, and it is forwarded unchanged or silently dropped. Higher kinds
 * map instead: they pull one field out of the intent and sometimes wrap it in RegexParams. Every
 * branch casts without checking, so a value of the wrong shape throws ClassCastException instead
 * of being skipped.
 */
package app.web.effect

import cz.pridador.base.api.debug.api.model.DebugSettings
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent

import app.auth.form.RegexParams
import wa1.g0_2 as ConnectionEvent
import app.flow.collect3.ConnectionStateMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is a val, so an instance keeps one mapping for its whole life, and the delegate receives at
 * most one value per upstream emission.
 */
class AddressEditIntentCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each call suspends until delegate.emit returns, so a slow delegate holds back the upstream
     * flow.
     */
    override suspend fun emit(value: Any?) {
        // Any kind not listed, including negatives and 29 or above, falls to the else branch,
        // which expects an OnNoteChanged intent.
        when (kind) {
            // The proxy setting is read and reported as it stands.
            0 -> { delegate.emit((value as DebugSettings).proxyEnabled) }
            // Forwards whatever ConnectionStateMapper.map returns for the event.
            1 -> delegate.emit(ConnectionStateMapper.map(value as ConnectionEvent))
            // A non-matching pair is dropped without emitting, and its second element is never
            // inspected here; kind 13 repeats this same filter.
            2 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnViewInitialized) delegate.emit(value) }
            3 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnEmailChanged) delegate.emit(value) }
            4 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnTypeChanged) delegate.emit(value) }
            5 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnPhoneChanged) delegate.emit(value) }
            6 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnPhonePrefixChanged) delegate.emit(value) }
            7 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnSaveClicked) delegate.emit(value) }
            8 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnSheetClosed) delegate.emit(value) }
            9 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnEditAddressRetry) delegate.emit(value) }
            10 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnLoginClicked) delegate.emit(value) }
            11 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnRegisterClicked) delegate.emit(value) }
            12 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnReloadClicked) delegate.emit(value) }
            13 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnViewInitialized) delegate.emit(value) }
            14 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnNameChanged) delegate.emit(value) }
            15 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnFirmChanged) delegate.emit(value) }
            16 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnStreetChanged) delegate.emit(value) }
            17 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnCityChanged) delegate.emit(value) }
            18 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnZipChanged) delegate.emit(value) }
            19 -> { value as Pair<*, *>; if (value.first is AddressEditIntent.OnNoteChanged) delegate.emit(value) }
            // Unlike the filters, this hard cast throws if the first element is another intent
            // subtype.
            20 -> delegate.emit((value as Pair<*, *>).let { (it.first as AddressEditIntent.OnViewInitialized).addressEditParams })
            21 -> delegate.emit((value as Pair<*, *>).let { (it.first as AddressEditIntent.OnTypeChanged).type })
            22 -> delegate.emit((value as Pair<*, *>).let { (it.first as AddressEditIntent.OnLoginClicked).redirectParams })
            // Login and register both carry redirectParams but are distinct subtypes, so each has
            // its own kind.
            23 -> delegate.emit((value as Pair<*, *>).let { (it.first as AddressEditIntent.OnRegisterClicked).redirectParams })
            // The intent sits in the first element of the nested pair.
            24 -> delegate.emit((value as Pair<*, *>).let { ((it.second as Pair<*, *>).first as AddressEditIntent.OnViewInitialized).addressEditParams })
            // Name, street and city leave isRequired at its default, while firm and note pass
            // false; for example, OnNameChanged with name "Ann" emits RegexParams(value = "Ann").
            25 -> delegate.emit(RegexParams(value = (value as Pair<*, *>).let { (it.first as AddressEditIntent.OnNameChanged).name }))
            26 -> delegate.emit(RegexParams(value = (value as Pair<*, *>).let { (it.first as AddressEditIntent.OnFirmChanged).firm }, isRequired = false))
            27 -> delegate.emit(RegexParams(value = (value as Pair<*, *>).let { (it.first as AddressEditIntent.OnStreetChanged).street }))
            28 -> delegate.emit(RegexParams(value = (value as Pair<*, *>).let { (it.first as AddressEditIntent.OnCityChanged).city }))
            else -> delegate.emit(RegexParams(value = (value as Pair<*, *>).let { (it.first as AddressEditIntent.OnNoteChanged).note }, isRequired = false))
        }
    }
}
