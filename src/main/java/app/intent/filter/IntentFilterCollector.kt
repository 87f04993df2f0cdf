/*
 * Acts as one stage of a flow pipeline: each value given to emit is tested or transformed by the
 * fixed mode number, then either forwarded to the downstream collector or dropped. Most modes take
 * an (intent, state) Pair and pass it on unchanged only when the intent is one specific event
 * type, while a few unpack fields instead. Values of the wrong shape are not filtered out; they
 * make the casts throw.
 */
package app.intent.filter

import android.app.ActivityManager
import app.cache.KeyedItemList
import kotlinx.coroutines.flow.FlowCollector
import localestate.LocaleState
import app.resource.LocalizedText
import app.resource.executeOnViewInitialized
import app.source.SourceFlow
import app.vision.ImageItem
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeComplementIntent
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleIntent
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.viewmodel.VisionIntent

/**
 * Filters or maps incoming (intent, state) pairs before passing them downstream;
 * [mode] selects which rule is applied.
 */
class IntentFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The source argument is ignored, and this constructor always selects mode 13, which maps a
     * nullable string to a localized label.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(downstream: FlowCollector<Any?>, source: SourceFlow) : this(downstream, 13)

    /**
     * Suspends while downstream emits. In every mode that casts to Pair, a null or non-Pair value
     * throws instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> if ((value as Pair<*, *>).first is SecurityCodeComplementIntent.OnViewInitialized) downstream.emit(value)
            1 -> {
                val event = value as Pair<*, *>
                // Unlike mode 0, this casts instead of testing, so any other first element throws.
                // Only the form carried by the intent goes downstream.
                val intent = event.first as SecurityCodeComplementIntent.OnViewInitialized
                downstream.emit(intent.form)
            }
            2 -> {
                val event = value as Pair<*, *>
                val intent = event.first as SecurityCodeComplementIntent.OnSecurityCodeTextChanged
                val state = event.second as SecurityCodeComplementViewState
                // Emits the typed text paired with the card type read from the current state.
                downstream.emit(Pair(intent.text, state.cardType))
            }
            3 -> if ((value as Pair<*, *>).first is PickShowroomIntent.OnShowroomClicked) downstream.emit(value)
            4 -> if ((value as Pair<*, *>).first is PickShowroomIntent.OnDismissClicked) downstream.emit(value)
            5 -> {
                val event = value as Pair<*, *>
                val intent = event.first as PickShowroomIntent.OnShowroomClicked
                downstream.emit(intent.branch)
            }
            6 -> if ((value as Pair<*, *>).first is LocaleIntent.OnViewInitialized) downstream.emit(value)
            7 -> if ((value as Pair<*, *>).first is LocaleIntent.OnReloadClicked) downstream.emit(value)
            8 -> if ((value as Pair<*, *>).first is LocaleIntent.OnViewInitialized) downstream.emit(value)
            9 -> if ((value as Pair<*, *>).first is LocaleIntent.OnBackClicked) downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is LocaleIntent.OnSelectableLabelButtonClicked) downstream.emit(value)
            11 -> {
                val event = value as Pair<*, *>
                val intent = event.first as LocaleIntent.OnSelectableLabelButtonClicked
                val state = event.second as LocaleState
                val items = state.keyedItems.dataOrNull()
                val target = intent.selectableLabelButton
                // Emits nothing while the list has no data or the intent carries no button, so
                // downstream only ever sees a complete (items, button) pair.
                if (items != null && target != null) {
                    downstream.emit(Pair(items, target))
                }
            }
            12 -> {
                val event = value as Pair<*, *>
                val items = event.first as KeyedItemList<*>
                val target = event.second as MenuItem.SelectableLabelButton
                // This is true only when the target is itself selected and some list entry matches
                // it under equalsWithoutSelected. For an unselected target it is always false, so
                // the click is forwarded.
                val alreadySelected = items.values.any {
                    it is MenuItem.SelectableLabelButton &&
                        it.equalsWithoutSelected(target) &&
                        target.isSelected
                }
                if (!alreadySelected) downstream.emit(event)
            }
            13 -> {
                // A null id skips the lookup and emits null downstream instead of being dropped.
                val nodeId = value as String?
                val label = nodeId?.let {
                    LocalizedText.Companion.executeOnViewInitialized(it)
                }
                downstream.emit(label)
            }
            14 -> {
                val event = value as Pair<*, *>
                // Forwards the pair only when the image item in second position is not hidden.
                if (!(event.second as ImageItem).hidden) downstream.emit(value)
            }
            15 -> {
                val event = value as Pair<*, *>
                val intent = event.first as VisionIntent.OnViewInitialized
                // The cast throws for any other first element, and among valid intents only those
                // with Full params pass.
                if (intent.params is VisionParams.Full) downstream.emit(value)
            }
            // Forwards the value unchanged only while Android reports that a monkey test is
            // driving the UI; otherwise every value is dropped.
            16 -> if (ActivityManager.isUserAMonkey()) downstream.emit(value)
            // Tests the value itself, not a pair, so null or any other type is dropped without an
            // exception.
            17 -> if (value is VisionParams.Full) downstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is VisionIntent.OnCodeScanned) downstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is VisionIntent.OnScanHintDismissed) downstream.emit(value)
            20 -> if ((value as Pair<*, *>).first is VisionIntent.OnCameraPermission) downstream.emit(value)
            21 -> if ((value as Pair<*, *>).first is VisionIntent.OnCodeDetected) downstream.emit(value)
            22 -> if ((value as Pair<*, *>).first is VisionIntent.OnViewInitialized) downstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is VisionIntent.OnSettingsClicked) downstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is VisionIntent.ContinueAfterScan) downstream.emit(value)
            25 -> if ((value as Pair<*, *>).first is VisionIntent.OnViewInitialized) downstream.emit(value)
            26 -> if ((value as Pair<*, *>).first is VisionIntent.OnCodeScanned) downstream.emit(value)
            27 -> if ((value as Pair<*, *>).first is VisionIntent.OnCameraInitializationError) downstream.emit(value)
            // Any mode above 28 or below 0 falls to the else branch, which applies this same
            // OnViewInitialized check.
            28 -> if ((value as Pair<*, *>).first is VisionIntent.OnViewInitialized) downstream.emit(value)
            else -> if ((value as Pair<*, *>).first is VisionIntent.OnViewInitialized) downstream.emit(value)
        }
    }
}
