package spacing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A fixed vertical gap between two items of a column; 8 dp unless told.
 */
@Composable
fun ColumnScope.VerticalSpacer(height: Dp = 8.dp) {
    Spacer(Modifier.height(height))
}

/**
 * A vertical gap given in dp as a plain number.
 */
@Composable
fun ColumnScope.VerticalSpacer(height: Int) {
    Spacer(Modifier.height(height.dp))
}
