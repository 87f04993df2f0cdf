/*
 * Shows a centered number whose accessibility description is built separately from the displayed
 * text.
 */
package app.cart.collect

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Centered number whose semantics carry a separately built description.
 */
class ContentLambda(
    val label: Int,
    
    val textStyle: ProductRefs,
    
    val kind: Int,
    
    val resId: Color
) {

    @Composable
    operator fun invoke() {
        // The description depends on label, kind and the 24-hour flag, while the visible text is
        // only kind formatted.
        val description = numberDescription(label, kind, textStyle.is24Hour)
        Box(contentAlignment = Alignment.Center) {
            Text(kind.toLocalString(), Modifier.semantics { contentDescription = description }, resId)
        }
    }
}
