/*
 * Draws a section title as a lazy-list item: an 8 dp gap, then the localized section title with
 * horizontal padding; itemScope is not used.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import resources.localizedString
import strings.AppStrings

class SpacerTextItem(val horizontalPadding: Dp) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(Modifier.height(8.dp))
        // Unlike HeaderItemContent, no gap follows the title, and the text is looked up from
        // AppStrings.sectionTitle() on each composition rather than passed in.
        AccessoriesTitle(
            Modifier.padding(horizontal = horizontalPadding),
            localizedString(AppStrings.sectionTitle()),
        )
    }
}
