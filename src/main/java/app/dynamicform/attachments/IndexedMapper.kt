package app.dynamicform.attachments

import app.mvi.PrilaNorEmpty
import cz.pridador.base.api.chat.api.model.data.ChoiceWrapper
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import detail.DetailViewState
import edit.EditViewState
import form.FormViewState
import layer.LayerScope
import listing.ListingItem
import navigation.ConsUpdateContinuation
import overview.OverviewViewState
import scroll.ScrollConfig
import scroll.ScrollPositionState
import settings.SettingsViewState
import sheet.SheetViewState
import summary.SummaryViewState
import androidx.navigation.NavBackStackEntry

/**
 * Maps one state object to a result chosen by the fixed index given at construction. Each branch
 * casts its input without checking, so input of the wrong type throws ClassCastException.
 */
class IndexedMapper(val index: Int) : (Any?) -> Any? {

	/**
	 * Both arguments are ignored here and the index is always 15, the LayerScope check.
	 */
	constructor(index: Int, config: ScrollConfig) : this(15)

	/**
	 * Any index outside 0 to 28 falls to the last branch, which casts to SummaryViewState and sets
	 * its status to PrilaNorEmpty.
	 */
	override fun invoke(state: Any?): Any? =
		when (index) {
			// Example: "12" gives 12, while "1x" gives null.
			0 -> (state as String).toIntOrNull()
			1 -> state as DynamicFormValue.Text
			2 -> state as DynamicFormValue.Decimal
			3 -> state as DynamicFormValue.Integer
			4 -> (state as FormViewState).copy(isLoading = false)
			5 -> (state as FormViewState).copy(isLoading = true)
			6 -> (state as FormViewState).copy(status = PrilaNorEmpty)
			7 -> Message.Choices.fromWrapper(state as ChoiceWrapper)
			8 -> Message.Choices.keyOf(state as ChoiceWrapper)
			9 -> Message.Choices.labelOf(state as ChoiceWrapper)
			10 -> (state as DetailViewState).copy(dialog = null)
			11 -> (state as DetailViewState).copy(dialog = null)
			12 -> (state as DetailViewState).copy(isLoading = false)
			13 -> (state as SheetViewState).copy(isVisible = true)
			14 -> {
				val list = state as List<*>
				// The first two list elements are read as numbers. toInt truncates, so [3, 40.7]
				// gives ScrollPositionState(3, 40); a list with fewer than two elements throws
				// IndexOutOfBoundsException.
				ScrollPositionState((list[0] as Number).toInt(), (list[1] as Number).toInt())
			}
			// This branch only checks the type and returns Unit.
			15 -> {
				state as LayerScope
				Unit
			}
			16 -> (state as OverviewViewState).copy(status = PrilaNorEmpty)
			17 -> (state as OverviewViewState).copy(dialog = null)
			18 -> state as ListingItem
			19 -> (state as EditViewState).copy(isLoading = true)
			20 -> (state as EditViewState).copy(navigationCommand = GoBackCommand())
			21 -> {
				state as SideEffect
				Unit
			}
			22 -> (state as SettingsViewState).copy(isLoading = true)
			23 -> (state as SettingsViewState).copy(status = PrilaNorEmpty)
			24 -> (state as SettingsViewState).copy(isLoading = true)
			// A null value yields "unknown".
			25 -> (state as NavBackStackEntry).b.b.e ?: "unknown"
			// This branch changes the given object itself by setting inclusive to true, then
			// returns Unit.
			26 -> {
				(state as ConsUpdateContinuation).inclusive = true
				Unit
			}
			27 -> state as String
			28 -> (state as CharSequence).toString()
			else -> (state as SummaryViewState).copy(status = PrilaNorEmpty)
		}
}
