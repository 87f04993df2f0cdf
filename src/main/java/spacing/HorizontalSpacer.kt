package spacing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A fixed horizontal gap between two items of a row; 8 dp unless told. The row counterpart of
 * [VerticalSpacer]; its compiled form is [Spacers.HorizontalSpacer].
 */
@Composable
fun RowScope.HorizontalSpacer(width: Dp = 8.dp) {
    Spacer(Modifier.width(width))
}
