package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * The app's modal bottom sheet: [content] in a material sheet over the screen; a back press, a swipe
 * down or (unless [dismissOnClickOutside] is false) a tap on the scrim call [onDismissRequest]. With
 * [showDragHandle] false the sheet has no drag handle (the Box for Box guide closes through its own
 * controls instead).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    showDragHandle: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = if (showDragHandle) {
            { BottomSheetDefaults.DragHandle() }
        } else {
            null
        },
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = true,
            shouldDismissOnClickOutside = dismissOnClickOutside,
        ),
        content = content,
    )
}
