package app.archive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.style.LocalTextTypography
import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import resources.stringResource

/**
 * The archive title row of an order list (as app.order.ui2.ArchiveTitleRow draws it): the title on
 * the left and, when a label is given, a hide-cancelled check box pushed to the right edge. Ticking
 * it calls [onHideCancelledChange] with the new value.
 */
@Composable
fun ArchiveTitleHeader(
    archiveTitle: ArchiveTitle,
    onHideCancelledChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(archiveTitle.title),
            style = LocalTextTypography.current.headline4Bold,
        )
        // Takes all free width, so the check box sits at the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        val hideCancelledLabel = archiveTitle.hideCancelledLabel
        if (hideCancelledLabel != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = archiveTitle.hideCancelledChecked,
                    onCheckedChange = onHideCancelledChange,
                )
                Text(
                    text = stringResource(hideCancelledLabel),
                    style = LocalTextTypography.current.body2Regular,
                )
            }
        }
    }
}
