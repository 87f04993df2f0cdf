package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.richtext.TextFormat
import coil.compose.AsyncImage
import resources.stringResource

/**
 * The app's shared widgets. Kotlin callers write `ComposeWidgets.X(...)`; Java callers (restart
 * lambdas and compiled bodies) call the static `X(..., Composer, int[, int])` forms.
 */
object ComposeWidgets {

    /**
     * Draws the leading image of an item (a chip's icon, as branchItem passes its branch icon as
     * `imageSpec`): a drawable resource keeps its own tint and size, a UrlImageSpec is loaded at its
     * width and height, a bare UrlImage at the loaded image's own size. Other sources draw nothing.
     */
    @JvmStatic
    @Composable
    fun ShowLeadingContent(image: ImageSpec) {
        when (image) {
            is ResIdImage -> Icon(
                painter = painterResource(image.resId),
                contentDescription = null,
                modifier = Modifier.size(image.width, image.height),
                tint = image.tint ?: Color.Unspecified,
            )

            is UrlImageSpec -> AsyncImage(
                model = image.url,
                contentDescription = null,
                modifier = Modifier.size(image.width.dp, image.height.dp),
            )

            is UrlImage -> AsyncImage(
                model = image.url,
                contentDescription = null,
            )

            else -> Unit
        }
    }

    /**
     * The app menu's server details: the app version, then one line per server info entry, then
     * the additional info when there is one.
     */
    @JvmStatic
    @Composable
    fun drawServerList(appVersion: TextFormat, serverInfo: List<String>, additionalInfo: String?) {
        Column {
            Text(stringResource(appVersion.toStyle()))
            serverInfo.forEach { Text(it) }
            if (additionalInfo != null) {
                Text(additionalInfo)
            }
        }
    }

    /**
     * A verification code input: one field per entry of [values]. Editing field i reports
     * `onValueChanged(i, text)`, focusing it reports `onFocusChanged(i)`, and the field at
     * [focusedIndex] takes the focus. Below the fields a text button labelled [resendText] calls
     * [onResend].
     */
    @JvmStatic
    @Composable
    fun CodeInputWithResend(
        values: List<String>,
        focusedIndex: Int,
        resendText: String,
        onFocusChanged: (Int) -> Unit,
        onValueChanged: (Int, String) -> Unit,
        onResend: () -> Unit,
    ) {
        Column {
            Row {
                values.forEachIndexed { index, value ->
                    val focusRequester = remember { FocusRequester() }
                    OutlinedTextField(
                        value = value,
                        onValueChange = { onValueChanged(index, it) },
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .onFocusChanged { if (it.isFocused) onFocusChanged(index) },
                        singleLine = true,
                    )
                    LaunchedEffect(focusedIndex) {
                        if (index == focusedIndex) focusRequester.requestFocus()
                    }
                }
            }
            TextButton(onClick = onResend) {
                Text(resendText)
            }
        }
    }

    /**
     * A selectable chip labelled [text]; [selected] marks it chosen and a click calls [onClick]
     * (the sort chips of a product list).
     */
    @JvmStatic
    @Composable
    fun SelectableChip(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { Text(text) },
            modifier = modifier,
        )
    }

    /**
     * A row of page indicators for [pagerState]: one [indicatorShape] of [indicatorWidth] x
     * [indicatorHeight] dp a page, [spacing] dp apart, in [activeColor] for the page that
     * [pageIndexMapping] gives for the current page and in [inactiveColor] for the others.
     * Colours are packed Color longs.
     */
    @JvmStatic
    @Composable
    fun pagerIndicator(
        pagerState: PagerState,
        modifier: Modifier = Modifier,
        pageIndexMapping: (Int) -> Int,
        activeColor: Long,
        inactiveColor: Long,
        indicatorWidth: Float,
        indicatorHeight: Float,
        spacing: Float,
        indicatorShape: Shape,
    ) {
        val current = pageIndexMapping(pagerState.currentPage)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        ) {
            repeat(pagerState.pageCount) { page ->
                Box(
                    Modifier
                        .size(indicatorWidth.dp, indicatorHeight.dp)
                        .background(Color((if (page == current) activeColor else inactiveColor).toULong()), indicatorShape),
                )
            }
        }
    }
}
