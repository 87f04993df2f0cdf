/*
 * Dispatches many unrelated two-argument bodies from one class, picking the body by the kind fixed
 * at construction. Reducer branches take a current state as the first argument and return a copy
 * with one field replaced. Compose branches take a Composer and changed flags, emit UI and return
 * Unit. Saver branches turn a value into a saveable pair list within a SaverScope, and the
 * remaining branches read one property from the second argument. Every argument is cast inside its
 * branch, so pairing a kind with the wrong argument types fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.emit4

import app.cart.collect.runInComposer
import app.calmevan.action.CalmeVanComponents
import app.box2box.ui.Box2BoxUi
import app.box2box.ui.DetailScreen
import app.box2box.ui.LoadingSkeleton
import app.box2box.ui.SummaryCards
import material.IconKt
import app.chat.ChatDetailViewModel
import app.collections.CollectionOperations
import app.collections.CollectionUtils
import app.collections.CommonHelpers
import androidx.compose.runtime.Composer
import app.compose.lambda.ReportScreen
import app.consent.ConsentState
import app.effects.SettingsState
import app.common.util.ErrorHandler
import app.flow30.ParamListStateHolder
import app.gallery.GalleryComposables2
import androidx.compose.ui.Modifier
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.quickorder.flow.ConsentUpdater
import app.resources2.DrawableResources
import app.saver.SaverScope
import app.serialization.factory.BooleanFalseContinuation
import app.serialization.factory.BooleanIntPair
import app.serialization.factory.ImageItem
import app.serialization.factory.IntHolder
import app.settings4.PreferencesWrapper
import app.studentform.StudentFormPopupScreen
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import cyravo.TwoFactorAccountScreen
import app.ui.brush.BrushHolder
import app.ui.brush.BrushPair
import app.ui.brush.BrushWrapper
import app.ui2.ResultExtensions
import androidx.compose.foundation.layout.size
import chat.ui.ChatScreenComponents
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.catalog.model.param.data.CityBranches
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import ui.compose.StateHolder
import androidx.compose.ui.unit.dp

/**
 * kind selects the branch in invoke, and any value outside 0 to 28 falls to the last branch.
 */
class ReducerFunction(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The view model is not stored, so this always builds kind 19, the reducer that pushes a new
     * stack item.
     */
    constructor(viewModel: ParamListViewModel) : this(19)

    /**
     * No branch checks its inputs before casting them, and several branches ignore one argument:
     * kinds 0, 17 and 24 never read object2.
     */
    override fun invoke(object1: Any?, object2: Any?): Any? {
        return when ( this.kind ) {
            // Only sideEffect changes, so every other subscription field carries over into the
            // copy.
            0 -> (object1 as SubscriptionViewState).copy(sideEffect = GoBackCommand())
            1 -> {
                val preferences = (object1 as PreferencesWrapper)
                val storedValue = (object2 as Box2BoxSettings).hideCancelledOrders
                // A null setting is written as false, so the preference always receives a concrete
                // Boolean.
                val hideCancelledOrders = storedValue ?: false
                preferences.putBoolean("hideCancelledOrders", hideCancelledOrders)
                Unit
            }
            2 -> {
                val composer = object1 as Composer
                val changed = object2 as Int
                // When the low two bits of changed equal 2 and shouldExecute returns false, the
                // group is skipped with skipToGroupEnd instead of emitting StudentFormPopupScreen.
                // Kinds 5, 6, 7, 18 and 25 use the same guard.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    StudentFormPopupScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = object1 as Composer
                // Unlike kinds 2 and 5, there is no skip check: the placeholder is always called
                // with flags from updateChangedFlags(1), and object2 is ignored.
                ChatScreenComponents.LoadingPlaceholder(
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                Unit
            }
            // Only the second argument is read, and the href of the conversation's detail action
            // is returned.
            4 -> (object2 as Conversation).detailAction.href
            5 -> {
                val composer = object1 as Composer
                val changed = object2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CalmeVanComponents.CalmeVanScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = object1 as Composer
                val changed = object2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // ReportScreen is run through runInComposer with the same composer, not called
                    // directly.
                    runInComposer(composer) { ReportScreen() }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = object1 as Composer
                val changed = object2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the clock drawable, tinted with the gray4 colour of the ColorTheme
                    // provided through AccountTheme.localColors.
                    IconKt.Icon(
                        CommonHelpers.painter(
                            DrawableResources.icClock.getResId(),
                            composer,
                            0
                        ),
                        null,
                        null,
                        (composer.consume(AccountTheme.localColors) as ColorTheme).getGray4_0d7_KjU(),
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Returns the image's full URL, and the first argument is unused.
            8 -> (object2 as GalleryImage).fullUrl
            9 -> {
                val composer = object1 as Composer
                GalleryComposables2.GalleryContent(
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                Unit
            }
            // The holder's current state must be a Float, or the cast throws.
            10 -> (object2 as StateHolder).state.current() as Float
            11 -> {
                val scope = object1 as SaverScope
                val intPair = object2 as BooleanIntPair
                // The saved form lists the flag first and the saved IntHolder of the number
                // second. For example, a pair of true and 5 becomes a list of true followed by the
                // saved form of IntHolder(5).
                val saved = CommonHelpers.pairList(
                    intPair.flag,
                    ImageItem.save(
                        IntHolder(intPair.number),
                        BooleanFalseContinuation.intHolderSaver,
                        scope
                    )
                )
                saved
            }
            // Unwraps the held Int. Kinds 13 and 15 do the same for the brush wrappers.
            12 -> (object2 as IntHolder).value
            13 -> (object2 as BrushWrapper).value
            14 -> {
                val scope = object1 as SaverScope
                val brushPair = object2 as BrushPair
                // Mirrors kind 11 with the order swapped: the saved BrushHolder of the first
                // element comes before the plain second element.
                val saved = CommonHelpers.pairList(
                    ImageItem.save(
                        BrushHolder(brushPair.first),
                        BooleanFalseContinuation.brushHolderSaver,
                        scope
                    ), brushPair.second)
                saved
            }
            15 -> (object2 as BrushHolder).value
            16 -> {
                val consentState = object1 as ConsentState
                val consent = object2 as Consent
                // Each consent in the current result is passed through a ConsentUpdater built from
                // the incoming consent, and all other state fields are kept.
                consentState.copy(
                    consents = ResultExtensions.mapValue(
                        consentState.consents,
                        ConsentUpdater(consent, 3)
                    )
                )
            }
            // Has the same shape as kind 0, but sets a FinishCommand on a SettingsState.
            17 -> (object1 as SettingsState).copy(sideEffect = FinishCommand())
            18 -> {
                val composer = object1 as Composer
                val changed = object2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the view model's icon at 16 dp, tinted with the theme's accent colour.
                    IconKt.Icon(ChatDetailViewModel.icon(), null,
                        Modifier.size(16.dp),
                        (composer.consume(AccountTheme.localColors) as ColorTheme).accent().color(), composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val paramListStateHolder = object1 as ParamListStateHolder
                val paramListParams = object2 as ParamListParams
                // Appends one new item, built from the current holder and the incoming params, to
                // the end of stack, and leaves the rest of the holder unchanged.
                paramListStateHolder.copy(
                    stack = CollectionOperations.appended(
                        paramListStateHolder.stack,
                        ParamListViewModel.createStackItem(paramListStateHolder, paramListParams)
                    )
                )
            }
            // Replaces only the side effect, using the one passed in.
            20 -> (object1 as ParamListStateHolder).copy(sideEffect = object2 as SideEffect)
            21 -> {
                val paramListStateHolder = object1 as ParamListStateHolder
                val title = object2 as String
                var list = paramListStateHolder.stack
                var current = paramListStateHolder.current
                // With an empty stack the title goes to current. With a non-empty stack, current
                // keeps its title and only the top item is renamed.
                if (list.isEmpty()) {
                    current = current.copy(title = title)
                }
                val stackItems = list as Iterable<*>
                val updatedStack = ArrayList<ParamListStackItem>(CollectionUtils.sizeOrDefault(stackItems, 10))
                var i = 0
                for (next in stackItems) {
                    val nextIndex = i + 1
                    // i goes negative only if the counter overflows Int, and then
                    // throwIndexOverflow is called.
                    if (i < 0) {
                        CommonHelpers.throwIndexOverflow()
                    }
                    // Only the element at the last index gets the new title. For example, with
                    // three items, indices 0 and 1 are copied unchanged and index 2 becomes a copy
                    // carrying the title.
                    updatedStack.add(if (i == CommonHelpers.lastIndex(list)) (next as ParamListStackItem).copy(title = title) else next as ParamListStackItem)
                    i = nextIndex
                }
                // For an empty stack, updatedStack is empty as well, so the result differs from
                // the input only in current's title.
                paramListStateHolder.copy(current = current, stack = updatedStack)
            }
            // Stores the loaded city branches as a success result. The loading flag is not touched
            // here, because kind 24 clears it separately.
            22 -> (object1 as ParamListStateHolder).copy(result = SuccessResult(object2 as CityBranches))
            // A failure is converted with ErrorHandler.toErrorModel and stored as an error result
            // in the same result field.
            23 -> (object1 as ParamListStateHolder).copy(result = ErrorResult(ErrorHandler.toErrorModel(object2 as Throwable)))
            24 -> (object1 as ParamListStateHolder).copy(loading = false)
            25 -> {
                val composer = object1 as Composer
                val changed = object2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TwoFactorAccountScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = object1 as Composer
                // Kinds 26 to 28 call their content with no skip check and ignore object2.
                Box2BoxUi.infoBanner(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            27 -> {
                val composer = object1 as Composer
                SummaryCards(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            28 -> {
                val composer = object1 as Composer
                DetailScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Any kind not matched above, including negative values, renders LoadingSkeleton
                // through runInComposer.
                val composer = object1 as Composer
                runInComposer(composer) { LoadingSkeleton() }
                Unit
            }
        }
    }
}
