/*
 * Implements a two-argument function whose behaviour is fixed once by the index given at
 * construction, so one class can stand in for many separate callbacks. Rendering branches treat
 * the first argument as the Compose Composer and the second as a changed-bits mask, then either
 * emit UI or skip. State branches treat the first argument as an immutable view state and the
 * second as an input, and return an updated copy. One branch builds a string key instead. Callers
 * must pair each index with the argument types its branch casts to, because every cast is
 * unchecked and a mismatch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.account.ui

import app.cart.collect.runInComposer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address.confirm.StateUpdater
import app.obroren.ObroRenContent
import app.obroren.DelayedPaymentContent
import app.obroren.GalsaLixAddressesContent
import app.obroren.GalsaLixContent
import app.catalog.param.ParamFilterContent
import app.catalog.param.ParamFilterList
import app.catalog.ui.CategoryScreenContent
import app.complaint.MelmeTecContent
import app.complaint.MelmeTecFooter
import app.complaint2.MelmeTecScreen
import app.resources2.DrawableResources
import app.form.TextValueModifier
import app.intent.emit.PickerViewState
import app.flow17.MenuViewState
import app.mvi.SuccessResult
import resources.stringResource
import app.flow18.MyReviewListViewState
import app.settings.security.SecuritySettingsContent
import app.state.modifier.BririNo
import app.ui.strings2.UiStrings
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import app.ui2.ResultExtensions
import app.util.ArrowForwardIcons
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * The index is the only state an instance holds and it picks the branch on every invoke, so one
 * instance per index can be reused freely; rendering branches return Unit, the rest return a new
 * state or a String.
 */
class LambdaDispatcher(private val index: Int) : (Any?, Any?) -> Any {

    /**
     * The group argument is accepted but dropped; only index affects behaviour.
     */
    constructor(group: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (index) {
            // These branches ignore p2 and call the target composable with updateChangedFlags(1)
            // as its changed mask rather than forwarding the incoming bits.
            0 -> UserDataSection(p1 as Composer, updateChangedFlags(1))
            1 -> AccountRow(p1 as Composer, updateChangedFlags(1))
            2 -> AccountRowContent(p1 as Composer, updateChangedFlags(1))
            3 -> AccountPanel(p1 as Composer, updateChangedFlags(1))
            4 -> AccountPanelContent(p1 as Composer, updateChangedFlags(1))
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the first argument to shouldExecute is
                // false and the composer may skip this body; for example changed = 2 can skip,
                // while 3 or 0 forces the body to run. The low bit is passed on as the flags.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(composer) { Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Pinned to the top of the row while the texts and the arrow stay
                        // vertically centred.
                        Image(
                            painter = painterResource(DrawableResources.ITEM_ICON.resId),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Top).size(20.dp),
                        )
                        Column {
                            Text(
                                text = stringResource(UiStrings.itemTitle),
                                color = LocalColorTheme.current.gray6,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.i,
                                lineHeight = 19.sp,
                            )
                            Text(
                                text = stringResource(UiStrings.itemDescription),
                                color = LocalColorTheme.current.gray5,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.h,
                                lineHeight = 19.sp,
                            )
                        }
                        // Takes all leftover width so the arrow is pushed to the row's trailing
                        // edge.
                        Spacer(Modifier.weight(1f))
                        Icon(
                            imageVector = ArrowForwardIcons.imageVector(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = LocalColorTheme.current.blue500,
                        )
                    } }
                } else {
                    // A skipped body must still close its group so the composer's slot positions
                    // stay in step with the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(composer) { Text(
                        text = stringResource(UiStrings.headlineText),
                        color = LocalColorTheme.current.text.primary,
                        style = LocalTextTypography.current.headline3Medium,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(composer) { Text(
                        text = stringResource(UiStrings.bodyText),
                        color = LocalColorTheme.current.text.primary,
                        style = LocalTextTypography.current.body1Regular,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> ParamFilterContent(p1 as Composer, updateChangedFlags(1))
            9 -> ParamFilterList(p1 as Composer, updateChangedFlags(1))
            10 -> MelmeTecScreen(p1 as Composer, updateChangedFlags(1))
            11 -> MelmeTecContent(p1 as Composer, updateChangedFlags(1))
            12 -> MelmeTecFooter(p1 as Composer, updateChangedFlags(1))
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike 5–7, 26 and 27, this branch calls the composable directly with the
                    // same composer and a changed mask of 0, without runInComposer.
                    SecuritySettingsContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Only the side effect changes, to a finish command; every other field is copied
            // unchanged.
            14 -> (p1 as PickerViewState).copy(sideEffect = FinishCommand(null, true, null))
            15 -> {
                val state = p1 as PickerViewState
                val clicked = p2 as ShoppingListPickerIntent.OnListClicked
                var lists = state.lists
                // dataOrNull gives null when the lists are not available as data; in that case
                // lists is left untouched and the copy below equals the old state.
                val items = lists.dataOrNull() as List<ShoppingListPickerItem>?
                if (items != null) {
                    // Only items whose list id matches the clicked list get the new checked flag.
                    // For example, with ids 1 and 2 and a click on id 2 with isChecked = true,
                    // item 2 is copied with isChecked = true and item 1 is kept as is. The mapped
                    // list is rewrapped as SuccessResult.
                    lists = SuccessResult(items.map { item ->
                        if (item.shoppingList.id == clicked.list.id) item.copy(isChecked = clicked.isChecked) else item
                    })
                }
                state.copy(lists = lists)
            }
            16 -> (p1 as PickerViewState).copy(title = p2 as String)
            // Stores whatever side effect p2 carries and replaces any pending one; branch 22 does
            // the same for the review list state.
            17 -> (p1 as MenuViewState).copy(sideEffect = p2 as SideEffect)
            18 -> {
                val state = p1 as StateUpdater
                val option = p2 as Value.SetValue.Option
                // Only the content result is transformed, through ResultExtensions.map. Branches
                // 18–20 differ only in the modifier object and the number handed to it; other
                // fields of the state stay as they were.
                state.copy(content = ResultExtensions.map(state.content, BririNo(17, option)))
            }
            19 -> {
                val state = p1 as StateUpdater
                val text = p2 as String
                state.copy(content = ResultExtensions.map(state.content, TextValueModifier(text, 28)))
            }
            20 -> {
                val state = p1 as StateUpdater
                val text = p2 as String
                state.copy(content = ResultExtensions.map(state.content, TextValueModifier(text, 27)))
            }
            // Requests going back by setting GoBackCommand as the side effect.
            21 -> (p1 as StateUpdater).copy(sideEffect = GoBackCommand())
            22 -> (p1 as MyReviewListViewState).copy(sideEffect = p2 as SideEffect)
            // Marks the review list as finished and keeps all other fields.
            23 -> (p1 as MyReviewListViewState).copy(isFinished = true)
            24 -> {
                // The key joins the hash of the item's self, or an empty string when the item or
                // self is null, with the position and no separator. For example, position 3 with
                // no item gives "product-3", and a self hash of 42 gives "product-423".
                val position = p1 as Int
                val item = p2 as ProductListItem?
                "product-" + (item?.self?.hashCode() ?: "") + position
            }
            25 -> CategoryScreenContent(p1 as Composer, updateChangedFlags(1))
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content is run through runInComposer with the received composer and is
                    // entered only when shouldExecute allows it.
                    runInComposer(composer) { ObroRenContent() }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(composer) { DelayedPaymentContent() }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    GalsaLixAddressesContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every index not matched above, including 29 and higher and any negative value,
                // lands here and renders GalsaLixContent.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    GalsaLixContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
