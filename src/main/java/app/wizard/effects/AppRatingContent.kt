/*
 * Provides two-argument callbacks for the app rating screen: kind 0 stores a nullable recipient
 * and a side effect through setState, and any other kind acts as a composable body that takes a
 * Composer and a changed mask. The body turns four view model fields into Compose state, keeps one
 * callback per user action in remembered slots, and passes the values and callbacks on to
 * AppRatingContentComposable. Remembered slots are matched by the order of rememberedValue calls,
 * so the reads must stay in the same order on every run.
 */
package app.wizard.effects

import app.accessor.FieldAccessor
import app.flow.operators2.RegisterBririNo
import app.flow3.LoginViewModelRef
import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import app.mvi.setState
import app.resource.LocalizedText
import app.wizard.effects.AppRatingContent as AppRatingContentComposable
import app.ui.strings3.RatingStrings
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Two-argument callbacks of the app rating screen; [kind] 0 handles a sent rating,
 * any other value renders the screen content.
 */
class AppRatingContent(val viewModel: AppRatingViewModel, val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            0 -> {
                // The recipient may be null, but the command must be a SideEffect or the cast
                // throws.
                val recipient = obj as LocalizedText?
                val command = obj2 as SideEffect
                return viewModel.setState(RegisterBririNo(recipient, command, 6))
            }
            else -> {
                val composer = obj as androidx.compose.runtime.Composer
                val i = obj2 as Int
                // The low two bits of the mask equal 2 only when no input changed; for example i =
                // 2 gives false, while i = 0 or i = 3 gives true.
                val parametersChanged = (i and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Bit 0 of the mask is passed as the force flag, and when shouldExecute returns
                // false the whole body is skipped.
                if (composerImpl.shouldExecute(parametersChanged, i and 1)) {
                    val flow = viewModel.flow
                    var forField: Any? = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // An empty slot means this is the first composition, so the state projection
                    // is built once and stored, and later runs reuse it.
                    if (forField === empty) {
                        forField = LoginViewModelRef(FieldAccessor(3), flow)
                        composerImpl.updateRememberedValue(forField)
                    }
                    // The collected value is cast to String, so a field of another type would
                    // throw here.
                    val str = collectFlowAsState(forField as kotlinx.coroutines.flow.StateFlow<*>, composerImpl).value as String
                    var forField2: Any? = composerImpl.rememberedValue()
                    if (forField2 === empty) {
                        forField2 = LoginViewModelRef(FieldAccessor(4), flow)
                        composerImpl.updateRememberedValue(forField2)
                    }
                    // The value is read as a Number and then converted, so any numeric field type
                    // yields an Int.
                    val intValue = (collectFlowAsState(forField2 as kotlinx.coroutines.flow.StateFlow<*>, composerImpl).value as Number).toInt()
                    var forField3: Any? = composerImpl.rememberedValue()
                    if (forField3 === empty) {
                        forField3 = LoginViewModelRef(FieldAccessor(5), flow)
                        composerImpl.updateRememberedValue(forField3)
                    }
                    var localizedText = collectFlowAsState(forField3 as kotlinx.coroutines.flow.StateFlow<*>, composerImpl).value as LocalizedText?
                    if (localizedText == null) {
                        // A null message falls back to the star rating prompt.
                        localizedText = RatingStrings.starRatingPrompt
                    }
                    var forField4: Any? = composerImpl.rememberedValue()
                    if (forField4 === empty) {
                        forField4 = LoginViewModelRef(FieldAccessor(6), flow)
                        composerImpl.updateRememberedValue(forField4)
                    }
                    val appImprovementVisible = collectFlowAsState(forField4 as kotlinx.coroutines.flow.StateFlow<*>, composerImpl).value as Boolean
                    // Callbacks are re-created only when the view model instance changes.
                    val changed = composerImpl.changedInstance(viewModel)
                    var onRatingClicked: Any? = composerImpl.rememberedValue()
                    // changedInstance is called again before each of the four callback slots, so
                    // every slot makes its own comparison against the view model.
                    if (changed || onRatingClicked === empty) {
                        // Kind 6 of AppRatingCallback dispatches OnRatingClicked with the tapped
                        // value.
                        onRatingClicked = AppRatingCallback(viewModel, 6)
                        composerImpl.updateRememberedValue(onRatingClicked)
                    }
                    val ratingCallback = onRatingClicked as (Int) -> Unit
                    val changed1 = composerImpl.changedInstance(viewModel)
                    var onTextChanged: Any? = composerImpl.rememberedValue()
                    if (changed1 || onTextChanged === empty) {
                        // Kind 7 falls to the else branch, which dispatches
                        // OnAppImprovementTextChanged.
                        onTextChanged = AppRatingCallback(viewModel, 7)
                        composerImpl.updateRememberedValue(onTextChanged)
                    }
                    val textCallback = onTextChanged as (String) -> Unit
                    val changed2 = composerImpl.changedInstance(viewModel)
                    var navCallback: Any? = composerImpl.rememberedValue()
                    if (changed2 || navCallback === empty) {
                        navCallback = AppRatingAction(viewModel, 3)
                        composerImpl.updateRememberedValue(navCallback)
                    }
                    val firstNavCallback = navCallback as () -> Unit
                    val changed3 = composerImpl.changedInstance(viewModel)
                    var navCallback2: Any? = composerImpl.rememberedValue()
                    if (changed3 || navCallback2 === empty) {
                        navCallback2 = AppRatingAction(viewModel, 4)
                        composerImpl.updateRememberedValue(navCallback2)
                    }
                    // Passes the four collected values, the four callbacks, the composer and a
                    // zero changed mask.
                    AppRatingContentComposable(
                        str,
                        intValue,
                        localizedText,
                        appImprovementVisible,
                        ratingCallback,
                        textCallback,
                        firstNavCallback,
                        navCallback2 as () -> Unit,
                        composerImpl,
                        0
                    )
                } else {
                    // Skipping leaves the output of the previous run in place for this group.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
