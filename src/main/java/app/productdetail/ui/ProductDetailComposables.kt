package app.productdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resource.LocalizedText
import app.richtext.TextFormat
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailRatingHeader
import resources.stringResource
import app.ui.components.ComposeWidgets

/**
 * Building blocks of the product detail screen that its compiled bodies (the restart and slot
 * lambdas beside this file) call: the selectable chip, the rating header, the titles and the
 * manufacturer's text.
 */
object ProductDetailComposables {

    /**
     * [ComposeWidgets.SelectableChip] for a compiled body, which passes its change bits first and the
     * Composer before the flag (as [app.ui.compose2.ConfirmationScreens.showConfirmButton] does).
     */
    @JvmStatic
    fun SelectableChip(
        changed: Int, title: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, selected: Boolean,
    ) {
        composableLambdaInstance(KEY_CHIP, false) @Composable {
            ComposeWidgets.SelectableChip(modifier ?: Modifier, title, selected) { onClick() }
        }.invoke(composer, 0)
    }

    /**
     * The rating header: [title], and when the header's rating is visible, [rating] and the number
     * of ratings; tapping it calls [onClick].
     */
    @JvmStatic
    @Composable
    fun RatingHeader(title: String, header: ProductDetailRatingHeader, rating: Float, onClick: () -> Unit) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            if (header.ratingVisible) {
                Text(text = rating.toString(), style = MaterialTheme.typography.bodyMedium)
                Text(text = header.ratingCount.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** [title] over the text of [model]. */
    @JvmStatic
    @Composable
    fun TitleText(model: TextFormat, title: String) {
        Column {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = stringResource(model.toStyle()), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A section's header: [title] over the text of [model]. */
    @JvmStatic
    @Composable
    fun SectionHeader(model: TextFormat, title: String) {
        Column {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Text(text = stringResource(model.toStyle()), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The manufacturer's text, [model]. */
    @JvmStatic
    @Composable
    fun Manufacturer(model: TextFormat) {
        Text(text = stringResource(model.toStyle()), style = MaterialTheme.typography.bodyMedium)
    }

    /** A parameter's title, [title]. */
    @JvmStatic
    @Composable
    fun ParamTitle(title: LocalizedText) {
        Text(text = stringResource(title), style = MaterialTheme.typography.titleSmall)
    }

    /** The divider between the detail's sections, for a compiled body. */
    @JvmStatic
    fun divider(composer: Composer, changed: Int) {
        composableLambdaInstance(KEY_DIVIDER, false) @Composable { HorizontalDivider() }.invoke(composer, 0)
    }

    private const val KEY_CHIP = 0x5d0c0001
    private const val KEY_DIVIDER = 0x5d0c0003
}
