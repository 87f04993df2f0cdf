package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.asPainter
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type
import app.ui.compose2.ConfirmationScreens

/**
 * Building blocks of the pickup point screens that their compiled bodies call. Each member takes
 * the Composer and the change bits by hand, as the compiled bodies (Java and Kotlin) pass them.
 */
object PointsComposables {

    /**
     * A point type: marked when selected, its image, name, description and number of points; a tap
     * calls [onClick] when the type is enabled.
     */
    @Composable
    fun TypeItemContent(type: Type, onClick: () -> Unit) {
        Row(
            modifier = Modifier.clickable(enabled = type.enabled, onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = type.isSelected, onClick = onClick, enabled = type.enabled)
            Image(painter = asPainter(type.imgUrl), contentDescription = null)
            Column(modifier = Modifier.weight(1f)) {
                Text(text = type.name, style = MaterialTheme.typography.bodyLarge)
                type.description?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
            }
            Text(text = type.count.toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** [TypeItemContent] for a compiled body. */
    @JvmStatic
    fun TypeItem(type: Type, onClick: Function0<*>, composer: Composer, changed: Int) =
        ConfirmationScreens.run(composer, KEY_TYPE) { TypeItemContent(type) { onClick() } }

    /** Runs [content] in [composer], in a group of its own, as a compiled body calls a composable. */
    private const val KEY_TYPE = 0x5d0c0202
}
