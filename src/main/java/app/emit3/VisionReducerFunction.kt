/*
 * Bundles 30 unrelated two-argument bodies behind one `Function2`, with `kind` chosen at
 * construction: 0 through 28 match explicitly, and `else` takes every other value. Some bodies
 * reduce a view state into a modified copy. Some look up a named field in a `Form` and return an
 * updated copy of that single `Value`. The rest are Compose content lambdas that take a `Composer`
 * and changed flags. Both arguments arrive as `Any?` and are cast without checks, so a caller
 * passing the wrong types for its kind gets a `ClassCastException`. Results are untyped, and
 * content kinds return `Unit`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.emit3

import app.cart.collect.runInComposer
import app.account.actions.ChangePasswordScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import availability.searchScreen
import app.barcode.BarcodeFormat
import melmetec.guideScreen
import complaintorder.showMelmeTec
import app.complaint.guide.PlaceScreen
import complaint.guide.ui2.ProductScreen
import cz.pridador.base.android.catalog.ui.fragment.`ComposableSingletons$ParamListFragmentKt`
import cz.pridador.base.api.app.api.model.PermissionState
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.lib.vision.model.data.BarcodeOverlay
import cz.pridador.base.lib.vision.viewmodel.VisionIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.OpenSystemSettingsCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import app.flow.emit9.DoNotAskAgainViewState
import errorhandling.ErrorHandlerHolder
import io.LocalTitlePreview
import membership.LoadingState
import membership.MembershipScreen
import membership.PlaceholderContent
import membership.PlaceholderRow
import membership.Separator
import param.ParamListEntry
import app.dynamicform6.DynamicFormPickImageViewState
import app.catalog.screen.showExplanationScreen
import productlist.productListRoute
import app.flow24.DetailWriteReviewViewState
import screen.NavigationScreenState

/**
 * State reducers and composable content lambdas sharing one two-argument function; [kind] selects the body.
 */
class VisionReducerFunction(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is ignored, so `VisionReducerFunction(x, k)` behaves exactly like
     * `VisionReducerFunction(k)` for any `x`.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val state = p0 as ImageItem
                val intent = p1 as VisionIntent.OnCameraPermission
                // Scanning formats are set only on `Granted`. Any other permission state clears
                // `symbols` to null.
                val symbols =
                    when (intent.state) {
                        PermissionState.Granted -> listOf(BarcodeFormat.QR_CODE, BarcodeFormat.EAN13, BarcodeFormat.CODE39)
                        else -> null
                    }
                // Once `hasPermission` is true it stays true. With false state and `isResult`
                // true, the result is true; with true state and `isResult` false, it is still
                // true.
                val hasPermission = intent.isResult || state.hasPermission
                state.copy(symbols = symbols, hasPermission = hasPermission)
            }
            1 -> {
                val state = p0 as ImageItem
                val barcode = p1 as BarcodeOverlay
                state.copy(barcode = barcode)
            }
            // Kinds 2 and 3 ignore `p1` and only replace the pending command in the copied state.
            2 -> {
                val p1 = p0 as ImageItem
                p1.copy(intent = FinishCommand())
            }
            3 -> {
                val p1 = p0 as ImageItem
                p1.copy(intent = OpenSystemSettingsCommand())
            }
            4 -> { val p1 = p0 as NavigationScreenState
                p1.copy(navigation = GoBackCommand())}
            5 -> { val composer = p0 as Composer
                // `changed` carries Compose change bits. With `changed` = 6 (binary 110) the low
                // two bits equal 2, so the first argument is false and the composer may skip. With
                // `changed` = 1 the first argument is true and the content runs.
                val changed = p1 as Int
                // Runs the content unless Compose reports that this group can be skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Child calls in these content kinds receive 0 as their changed flags.
                    ChangePasswordScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            6 -> { val state = p0 as Form
                val values = p1 as List<*>
                // Kind 6 returns only the updated field, not a new `Form`, so the caller must
                // place it back. Among entries named "positive", the first that is a `SetValue`
                // wins. If none exists, the result is null.
                val positiveValue = state.values.filter { it.name.contentEquals("positive") }.firstOrNull { it is Value.SetValue }
                (positiveValue as? Value.SetValue)?.copy(value = vd1.o_2.x1(values))}
            7 -> { val state = p0 as Form
                val values = p1 as List<*>
                // Same lookup as kind 6, applied to the "negative" field.
                val negativeValue = state.values.filter { it.name.contentEquals("negative") }.firstOrNull { it is Value.SetValue }
                (negativeValue as? Value.SetValue)?.copy(value = vd1.o_2.x1(values))}
            8 -> { val state = p0 as Form
                val value = p1 as Boolean
                // Only a `BooleanValue` named "anonym" is updated. A missing or differently typed
                // field yields null.
                val anonymValue = state.values.filter { it.name.contentEquals("anonym") }.firstOrNull { it is Value.BooleanValue }
                (anonymValue as? Value.BooleanValue)?.copy(value = value)}
            9 -> { val state = p0 as DetailWriteReviewViewState
                val sideEffect = p1 as SideEffect
                state.copy(sideEffect = sideEffect)}
            10 -> { val state = p0 as Form
                val value = p1 as Float
                // The float rating is truncated toward zero, so 4.7 becomes 4 and -0.5 becomes 0.
                // The field must be an `IntegerValue` named "rating", or the result is null.
                val ratingValue = state.values.filter { it.name.contentEquals("rating") }.firstOrNull { it is Value.IntegerValue }
                (ratingValue as? Value.IntegerValue)?.copy(value = value.toInt())}
            11 -> { val state = p0 as Form
                val value = p1 as String
                // Replaces the text of the first `TextValue` named "description", or returns null
                // when there is none.
                val descriptionValue = state.values.filter { it.name.contentEquals("description") }.firstOrNull { it is Value.TextValue }
                (descriptionValue as? Value.TextValue)?.copy(value = value)}
            // Kind 12 copies the state with only the checkbox flag changed.
            12 ->
                (p0 as DoNotAskAgainViewState).copy(isChecked = p1 as Boolean)
            13 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    searchScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            14 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    showExplanationScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            15 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LocalTitlePreview(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            16 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ParamListEntry(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            17 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the other content kinds, this call passes 6 as changed flags together
                    // with the shared `paramListContent` lambda.
                    ErrorHandlerHolder(
                        `ComposableSingletons$ParamListFragmentKt`.paramListContent,
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            18 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    productListRoute(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            // Kind 19 swaps in new attachment params. Any other `DynamicFormPickImageParams`
            // subtype in `p1` fails the cast.
            19 -> { val state = p0 as DynamicFormPickImageViewState
                val params = p1 as DynamicFormPickImageParams.AttachmentValue
                state.copy(params = params)}
            20 ->
                (p0 as DynamicFormPickImageViewState).copy(sideEffect = FinishCommand(FinishCommandResult.CANCELED))
            21 -> { val composer = p0 as Composer
                // Kinds 21 through 25 never read `p1` and have no skip check, so the composable
                // runs on every invocation with `updateChangedFlags(1)`.
                PlaceholderRow(
                    composer,
                    updateChangedFlags(1),
                )
                Unit}
            22 -> { val composer = p0 as Composer
                Separator(
                    composer,
                    updateChangedFlags(1),
                )
                Unit}
            23 -> { val composer = p0 as Composer
                MembershipScreen(
                    composer,
                    updateChangedFlags(1),
                )
                Unit}
            24 -> { val composer = p0 as Composer
                PlaceholderContent(
                    composer,
                    updateChangedFlags(1),
                )
                Unit}
            25 -> { val composer = p0 as Composer
                LoadingState(
                    composer,
                    updateChangedFlags(1),
                )
                Unit}
            26 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    guideScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            27 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    showMelmeTec(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            28 -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PlaceScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
            else -> { val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // `ProductScreen` is invoked inside the lambda given to `runInComposer` rather
                    // than receiving `composer` and flags directly as the other content kinds do.
                    runInComposer(composer) { ProductScreen() }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit}
        }
}
