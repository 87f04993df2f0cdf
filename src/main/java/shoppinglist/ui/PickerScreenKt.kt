/*
 * Builds a Compose picker that shows shopping lists in two sections, "added" and "other", with a
 * field below for creating a new list. PickerScreen gets the view model and keeps the typed
 * new-list title in local state. It passes the title and the view-model callbacks down to
 * PickerContent. PickerContent collects the items from the picker state and shows either a centred
 * add button (when there are no items) or a scrolling list. Tapping a row or its checkbox sends
 * the item and its toggled checked value to onListClicked; confirming a non-blank title clears
 * focus and then hands the title to the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package shoppinglist.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose2.ConfirmationScreens
import components.screenPadding
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import app.cache.MappedFlow
import inputs.CheckboxItem
import inputs.NewListField
import inputs.TextLabel
import resources.stringResource
import strings.PickerStrings
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme

/**
 * Section title that adds start, top and bottom spacing on top of the shared screen padding.
 */
@Composable
fun ListHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.screenPadding().padding(start = 12.dp, bottom = 6.dp, top = 16.dp),
        style = LocalTextTypography.current.headline3Medium, color = LocalColorTheme.current.text.primary,
    )
}

/**
 * Takes the title text and its callbacks from the caller; the only state it reads itself is the
 * view model's picker state.
 */
@Composable
fun PickerContent(
    viewModel: ShoppingListPickerViewModel,
    onListClicked: (ShoppingListPickerItem, Boolean) -> Unit,
    newListTitle: String,
    onCreateListTitleChange: (String) -> Unit,
    onNewListCreateClick: () -> Unit
) {
    // The mapped flow is wrapped in remember so recomposition does not rebuild it and restart the
    // collection; it exposes the items part of pickerState.
    val listState by remember { MappedFlow({ it.items }, viewModel.pickerState) }.collectAsState()
    val scrollState = rememberScrollState()

    // The container receives the mapped state plus retry and list-created handlers, and its
    // trailing lambda receives the item list.
    ConfirmationScreens.PickerContainer(
        type = listState,
        onRetry = viewModel::onRetry,
        onSuccessCreateListAction = viewModel::onListCreated,
    ) { items ->
        if (items.isEmpty()) {
            // With no items, only the add button is shown, so the new-list input below is not
            // rendered in this case.
            PickerAddButton(viewModel)
        } else {
            // The scroll wraps the whole list, including both headers and the new-list input.
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                ShoppingListPickerList(
                    items = items,
                    onListClicked = onListClicked,
                    newListTitle = newListTitle,
                    onCreateListTitleChange = onCreateListTitleChange,
                    onNewListCreateClick = onNewListCreateClick
                )
            }
        }
    }
}

@Composable
fun PickerAddButton(viewModel: ShoppingListPickerViewModel) {
    // Fills the available space so the confirm button can sit in the centre; pressing it calls
    // onCreateListHandler.
    Box(modifier = Modifier.fillMaxSize()) {
        ConfirmationScreens.ConfirmButton(
            modifier = Modifier.align(Alignment.Center),
            onClick = viewModel::onCreateListHandler,
        )
    }
}

@Composable
fun ListItemRow(
    item: ShoppingListPickerItem,
    onCheckedChange: (Boolean) -> Unit
) {
    // Shared so the whole row and the checkbox react to the same press
    val interactionSource = remember { MutableInteractionSource() }
    // Used both as the row's corner radius and as the end padding of the count text.
    val boxPadding = 16.dp
    // A row click sends the inverse of the current checked value, so a checked item reports false.
    // When item.enabled is false, row clicks are ignored.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(boxPadding))
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = item.enabled,
                onClick = { onCheckedChange(!item.checked) },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing null indication means only the row draws press feedback, even though the
        // checkbox shares the same interaction source.
        CheckboxItem(
            modifier = Modifier.weight(1f),
            text = TextLabel(item.shoppingList.name),
            checked = item.checked,
            enabled = item.enabled,
            interactionSource = interactionSource,
            indication = null,
            onCheckedChange = onCheckedChange,
        )
        // Shows the list's itemCount on the right; for example, 5 items shows "5".
        Text(
            text = item.shoppingList.itemCount.toString(),
            modifier = Modifier.padding(start = 8.dp, end = boxPadding),
            style = LocalTextTypography.current.body1Medium,
            color = LocalColorTheme.current.text.secondary
        )
    }
}

@Composable
fun NewListInput(
    newListTitle: String,
    onCreateListTitleChange: (String) -> Unit,
    onNewListCreateClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .screenPadding()
            .background(LocalColorTheme.current.surface.primary, RoundedCornerShape(16.dp))
            .padding(12.dp),
    ) {
        // Read here because a composition local can only be read in composable scope, and the
        // click lambda below is not composable.
        val focusManager = LocalFocusManager.current
        NewListField(
            text = newListTitle,
            trailingContent = {
                if (newListTitle.isNotBlank()) {
                    ConfirmationScreens.ConfirmButton(
                        onClick = {
                            focusManager.clearFocus()
                            onNewListCreateClick()
                        },
                    )
                }
            },
            testTag = "ShoppingListNewField",
            onValueChange = onCreateListTitleChange,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerScreen() {
    val viewModel = viewModel<ShoppingListPickerViewModel>()
    // With skipPartiallyExpanded set, the sheet is either fully expanded or hidden and never half
    // open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ConfirmationScreens.ScreenFrame(
        sheetState = sheetState,
        onBack = viewModel::onBack,
        containerColor = LocalColorTheme.current.gray2,
    ) {
        // The title starts empty and lives in this content scope; the create lambda reads the
        // current value when it is invoked.
        var newListTitle by remember { mutableStateOf("") }
        PickerContent(
            viewModel = viewModel,
            onListClicked = viewModel::onListClicked,
            newListTitle = newListTitle,
            onCreateListTitleChange = { newListTitle = it },
            onNewListCreateClick = { viewModel.onNewListCreateClick(newListTitle) },
        )
    }
}

@Composable
fun ShoppingListPickerList(
    items: List<ShoppingListPickerItem>,
    onListClicked: (ShoppingListPickerItem, Boolean) -> Unit,
    newListTitle: String,
    onCreateListTitleChange: (String) -> Unit,
    onNewListCreateClick: () -> Unit,
) {
    // The filtered lists are recomputed only when the content of the items changes
    val addedItems = remember(items.joinToString { it.toString() }) { items.filter { it.added } }
    val otherItems = remember(items.joinToString { it.toString() }) { items.filter { !it.added } }

    if (addedItems.isNotEmpty()) {
        // The header's plural form is chosen from the section size; for example, two added lists
        // pass 2 to quantity.
        ListHeader(stringResource(PickerStrings.addedLists.quantity(addedItems.size)))
        Column(
            modifier = Modifier
                .screenPadding()
                .background(LocalColorTheme.current.surface.primary, RoundedCornerShape(16.dp)),
        ) {
            // Each row's callback pairs its own item with the new checked value before calling
            // onListClicked.
            addedItems.forEach { item ->
                ListItemRow(
                    item = item,
                ) { checked -> onListClicked(item, checked) }
            }
        }
    }

    if (otherItems.isNotEmpty()) {
        // The count passed here is the full size of the section, matching the added section. With
        // three other lists and one checked, the quantity string gets 3.
        ListHeader(stringResource(PickerStrings.otherLists.quantity(otherItems.size)))
        Column(
            modifier = Modifier
                .screenPadding()
                .background(LocalColorTheme.current.surface.primary, RoundedCornerShape(16.dp)),
        ) {
            otherItems.forEach { item ->
                ListItemRow(
                    item = item,
                ) { checked -> onListClicked(item, checked) }
            }
        }
    }

    // The new-list header and input always follow whichever sections are shown.
    ListHeader(stringResource(PickerStrings.newList))
    NewListInput(
        newListTitle = newListTitle,
        onCreateListTitleChange = onCreateListTitleChange,
        onNewListCreateClick = onNewListCreateClick
    )
}
