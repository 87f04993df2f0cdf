package app.obroren

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.DataHolder
import app.mvi.SuccessResult
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import designsystem.LoadingOverlay
import modifiers.sheetContent
import sheet.SheetContent

/** Price guarantee content with an optional loading overlay above it. */
fun prideRexContent(
    isLoading: State<Boolean>,
    content: DataHolder<*>,
): @Composable (PaddingValues) -> Unit = {
    Column(modifier = Modifier.sheetContent(0)) {
        when (content) {
            // The success payload is cast without a check; it must be PrideRexItems or the
            // cast throws. Empty content shows nothing.
            PrilaNorEmpty -> PrideRexSkeleton()
            is SuccessResult -> PrideRexItemsList(content.data as PrideRexItems)
            is EmptyDataHolder -> {}
            is ErrorResult -> PrideRexError()
        }
    }
    if (isLoading.value) {
        // The overlay is drawn after the column, so it lies above the list while loading.
        LoadingOverlay()
    }
}

/**
 * Returns a column-scoped lambda so callers can drop the sheet body into their own column.
 */
fun bottomSheetContent(
    isLoading: State<Boolean>,
    content: DataHolder<*>,
): @Composable ColumnScope.() -> Unit = {
    SheetContent(isLoading, content)
}
