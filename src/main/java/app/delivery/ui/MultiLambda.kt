/*
 * Runs one two-argument action chosen by caseId: most branches take a Composer and an Int of
 * changed flags and either emit a screen, dialog or icon or skip it, while the rest update login
 * or after-order view states, write a preference, or compare order items by href. Composer
 * branches that read value1 share the skip rule described at case 5; cases 0 to 4, 20, 21, 27 and
 * 28 ignore value1 and call straight in. Case 19 writes the showLocationDialog key that
 * DeliveryLambda case 22 reads, and cases 24 and 25 compare the same hrefs that DeliveryLambda
 * cases 23 and 24 return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import afterorder.AfterOrderPaymentViewState
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.admin.login.AdminLoginViewState
import app.compose3.DelPayOptionList
import app.compose3.DeliveryReservationScreens.DeliveryReservationScreen
import app.compose3.LowerBoxScreen
import app.compose3.QuaviDexScreen
import app.dialog3.DoNotAskAgainDialog
import app.dialog3.InfoFromFormDialog
import app.dialog3.InfoPopupDialog
import app.dialog3.InfoWithActionDialog
import app.identity.ui.LogoutIntents
import app.resources2.DrawableResources.icSearchInput
import app.runtime.flags.NonDebugFlag
import app.settings4.PreferencesWrapper
import shoppinglist.ui.PickerScreen
import shoppinglist.ui.ShoppingListScreen
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import theme.AppTheme
import androidx.compose.runtime.Composable
import app.ui.compose2.ConfirmationScreens
import errorhandling.ErrorHandlerHolder
import checkout.CheckoutConfirmScreen
import checkout.LoadingPlaceholder
import app.comparison.viewmodel.ComparisonAddScreen
import app.comparison.viewmodel.ComparisonProgressIndicator
import app.cart.collect.FoundationCalls
import app.cart.collect.runInComposer
import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import layout.PaddingKt
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** Two-argument lambdas; [caseId] selects which one this instance runs. */
class MultiLambda(
    val caseId: Int,
) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    constructor(unusedTag: Int, caseId: Int) : this(caseId)

    /**
     * Each branch casts its arguments with as, so a null argument or one of the wrong type throws;
     * every caseId from 0 to 28 has its own branch.
     */
    override fun invoke(value0: Any?, value1: Any?): Any? {
        when (caseId) {
            // Cases 0 to 2 drop the caller's flags and pass updateChangedFlags(1) to the target
            // composable instead, so the target gets the same flag value on every call.
            0 -> {
                HomepageVisibilityContinuation.Content(value0 as Composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                StateHolder.Content(value0 as Composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                StateHolder.Loading(value0 as Composer, updateChangedFlags(1))
                return Unit
            }
            // Cases 3 and 4, like 20 and 21, run their screen through runInComposer with the given
            // Composer and make no skip check of their own.
            3 -> {
                runInComposer(value0 as Composer) { ComparisonAddScreen() }
                return Unit
            }
            4 -> {
                runInComposer(value0 as Composer) { ComparisonProgressIndicator() }
                return Unit
            }
            5 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so the composer may skip, while changed
                // = 1 gives 1 and 3 = 1, so the body runs; the low bit (changed and 1) is passed
                // along as well. When shouldExecute returns false, skipToGroupEnd must run so the
                // composer keeps this group's earlier output and moves past it.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    DelPayOptionList(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            // Cases 6 to 12 repeat the skip check of case 5, each emitting a different screen or
            // dialog with flags 0.
            6 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    DeliveryReservationScreen(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    LowerBoxScreen(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            8 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    QuaviDexScreen(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            9 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    DoNotAskAgainDialog(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            10 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    InfoFromFormDialog(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            11 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    InfoPopupDialog(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            12 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    InfoWithActionDialog(composer, 0)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            // Cases 13 to 15 return the admin login state copied with one field set; case 13 takes
            // setAutofillHint from NonDebugFlag.nonDebug.
            13 -> {
                val state = value0 as AdminLoginViewState
                return state.copy(setAutofillHint = NonDebugFlag.nonDebug)
            }
            14 -> {
                val state = value0 as AdminLoginViewState
                // The new email must arrive as a non-null String; a null or a value of another
                // type throws before copy is called.
                val text: String = value1 as String
                return state.copy(email = text)
            }
            15 -> {
                val state = value0 as AdminLoginViewState
                // A new GoBackCommand is created on each call, so two results never share one
                // command object.
                return state.copy(sideEffect = GoBackCommand())
            }
            // Case 16 shows ConfirmationScreens.Spinner and case 17 wraps
            // LogoutIntents.firstComposable in ErrorHandlerHolder.Content, both behind the skip
            // check of case 5.
            16 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ConfirmationScreens.Spinner(null, 0, composer, 3)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            17 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ErrorHandlerHolder.Content(LogoutIntents.firstComposable, composer, 6)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            18 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // composer.consume reads LocalContext from this composition, and the Context
                    // is taken before runInComposer so that AppTheme receives it as a plain value.
                    val context: Context = composer.consume(LocalContext) as Context
                    // LogoutIntents.secondComposable is cast to a composable function type; a
                    // value of any other type throws here.
                    runInComposer(composer) { AppTheme(context, LogoutIntents.secondComposable as @Composable () -> Unit) }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            19 -> {
                val preferences: PreferencesWrapper = value0 as PreferencesWrapper
                val settings: LocationSettings = value1 as LocationSettings
                // The value is stored under showLocationDialog, the same key DeliveryLambda case
                // 22 reads with default true, so both sides must keep that string identical.
                preferences.putBoolean("showLocationDialog", settings.shouldShowLocationDialog)
                return Unit
            }
            20 -> {
                runInComposer(value0 as Composer) { CheckoutConfirmScreen() }
                return Unit
            }
            21 -> {
                runInComposer(value0 as Composer) { LoadingPlaceholder() }
                return Unit
            }
            24 -> {
                val oldArchive: Order.Archive = value0 as Order.Archive
                val newArchive: Order.Archive = value1 as Order.Archive
                // Two archives count as the same when their self.href values are equal, whatever
                // their other fields hold; case 25 applies the same rule to order products.
                return oldArchive.self.href == newArchive.self.href
            }
            25 -> {
                val oldProduct: OrderProduct = value0 as OrderProduct
                val newProduct: OrderProduct = value1 as OrderProduct
                return oldProduct.self.href == newProduct.self.href
            }
            26 -> {
                val state = value0 as AfterOrderPaymentViewState
                // Returns the after-order state with navigationCommand set to a new FinishCommand.
                return state.copy(navigationCommand = FinishCommand())
            }
            27 -> {
                val composer: Composer = value0 as Composer
                // The replace group brackets the insets lookup, and endReplaceGroup must run
                // before returning or the group would stay open. Unlike the other Composer
                // branches, this one returns a value: the system-bar insets limited to the top
                // side.
                composer.startReplaceGroup(-226062887)
                val insets = runInComposer(composer) { WindowInsets.systemBars.only(WindowInsetsSides.Top) }
                composer.endReplaceGroup()
                return insets
            }
            // Cases 22 and 23 sit after case 27 in the when; this has no effect, since each branch
            // matches a distinct value.
            22 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // ShoppingListScreen, and PickerScreen in case 23, run through runInComposer
                    // only after the skip check passes.
                    runInComposer(composer) { ShoppingListScreen() }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            23 -> {
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    runInComposer(composer) { PickerScreen() }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            28 -> {
                ConfirmationScreens.ActionButton(value0 as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 28, for example 29 or -1, lands here and draws the
                // search-input icon behind the skip check of case 5.
                val composer: Composer = value0 as Composer
                val changed: Int = value1 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The painter is loaded from the drawable resource icSearchInput.resId inside
                    // the composition.
                    val painter = runInComposer(composer) { painterResource(icSearchInput.resId) }
                    // Padding 15 is applied first and size 17 is applied to the padded modifier, so
                    // the padding surrounds the 17-unit box.
                    val modifier: Modifier = PaddingKt.padding(Modifier, 15f).size(17.dp)
                    // The tint color comes from AccountTheme.localColorTheme; with BlendMode.SrcIn
                    // the filter keeps the icon's shape and alpha and replaces its colors with
                    // blue500.
                    val colors: ColorTheme = composer.consume(AccountTheme.localColorTheme) as ColorTheme
                    FoundationCalls.Image(
                        painter,
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        BlendModeColorFilter(colors.blue500, BlendMode.SrcIn),
                        composer,
                        440,
                        56,
                    )
                    return Unit
                }
                // Skipping here leaves the icon as it was last composed, without reloading the
                // painter or reading the theme again.
                composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
