/*
 * Returns the form body as a ColumnScope lambda instead of drawing it, so the caller decides when
 * and where it runs. The lambda lays out a full-size lazy list with 12 dp padding at the sides and
 * bottom, none at the top, and 12 dp gaps between rows. The state, the zip info and every callback
 * pass straight through to AddressListContent, and this wrapper keeps no state of its own.
 */
package account.address.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import app.mvi.DataHolder

// Content slot for ScreenWithFooter: the address form laid out as a lazy list.
fun AddressEditContent(
    state: DataHolder<*>,
    enabled: Boolean,
    zipInfo: ZipInfo,
    onButtonClick: () -> Unit,
    onNameChanged: (String) -> Unit,
    onFirmChanged: (String) -> Unit,
    onStreetChanged: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onNoteChanged: (String) -> Unit,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // This runs inside the LazyColumn builder rather than in a composable body, so the rows it
        // adds are composed lazily as they scroll into view. Each argument is forwarded unchanged.
        AddressListContent(
            state = state,
            enabled = enabled,
            zipInfo = zipInfo,
            onButtonClick = onButtonClick,
            onNameChanged = onNameChanged,
            onFirmChanged = onFirmChanged,
            onStreetChanged = onStreetChanged,
            onCityChanged = onCityChanged,
            onNoteChanged = onNoteChanged,
            onDismiss = onDismiss
        )
    }
}
