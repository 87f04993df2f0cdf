/*
 * Compose UI for a list of boolean news settings. NewsScreen gets the NewsViewModel and shows
 * NewsContent inside a dialog; dismissing the dialog sends the back intent. NewsList wraps the
 * news values in SectionedItems and draws one BooleanSettingRow per entry. Each row holds no state
 * of its own: taps and switch changes only call onChange with the wanted value, and the switch
 * shows whatever value it is given next. LoadingRows draws fixed placeholder shapes, and
 * ContentBox stretches an ErrorActionButton around given content.
 */
package app.form.bindings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import components.DialogContent
import components.ErrorActionButton
import cz.pridador.base.lib.account.model.news.data.UserNewsItems
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import modifiers.placeholder
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * The content lambda is passed through unchanged; only the full-width modifier is added.
 */
@Composable
fun ContentBox(content: () -> Unit) {
    ErrorActionButton(
        modifier = Modifier.fillMaxWidth(),
        content = content
    )
}

/**
 * Always draws four skeleton rows, however much data is expected. Each row has a 20 dp square
 * beside two 14 dp bars, 160 and 80 dp wide, and the rows are 40 dp apart.
 */
@Composable
fun LoadingRows() {
    Column(
        Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp)
    ) {
        repeat(4) {
            Row(
                Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // placeholder is given a constant true, so these shapes always render as
                // placeholders.
                Spacer(Modifier.padding(top = 8.dp).size(20.dp).placeholder(true))
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Spacer(Modifier.size(160.dp, 14.dp).placeholder(true))
                    Spacer(Modifier.size(80.dp, 14.dp).placeholder(true))
                }
            }
        }
    }
}

@Composable
fun NewsList(
    items: UserNewsItems,
    onAction: (Value.BooleanValue, Boolean) -> Unit,
    onClick: (AppAction) -> Unit
) {
    // The key is the news list itself, so the sectioned list is rebuilt whenever the items change,
    // including a change to a switch value alone.
    val sections = remember(items.news) {
        SectionedItems(items.news)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // Each entry is a position and value pair, and only the value, second, reaches the row.
        items(sections) { section ->
            BooleanSettingRow(
                Modifier,
                section.second,
                onAction
            )
        }
    }
}

@Composable
fun NewsScreen() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so recompositions
    // get the same view model.
    val viewModel = viewModel<NewsViewModel>()
    // The first argument is an empty lambda. Only dismissal is wired to the view model, as
    // OnBackClicked.
    DialogContent(
        {},
        onDismiss = { viewModel.onIntent(UserNewsIntent.OnBackClicked) },
        content = { NewsContent(viewModel) }
    )
}

@Composable
fun BooleanSettingRow(
    modifier: Modifier,
    value: Value.BooleanValue,
    onChange: (Value.BooleanValue, Boolean) -> Unit
) {
    // The row's clickable and the Switch share this source, so a press on either is seen by both.
    // Because indication is null, the row itself draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A tap anywhere on the row reports the inverse of the current value. For example, value false
    // gives onChange(value, true). The switch flips only once the caller supplies the new value.
    Row(
        modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onChange(value, !value.value) }
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Both texts sit inside let, so a null label hides the description as well. A null
            // description with a label shows as an empty line.
            value.label?.let { label ->
                Text(
                    text = label,
                    style = LocalTextTypography.current.headline3Medium,
                    color = LocalColorTheme.current.text.primary,
                    overflow = TextOverflow.Clip,
                    maxLines = 2
                )
                Text(
                    text = value.description ?: "",
                    style = LocalTextTypography.current.body1Regular,
                    color = LocalColorTheme.current.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // onCheckedChange passes the state the switch asks for, which is the same result the row
        // click computes.
        Switch(
            checked = value.value,
            onCheckedChange = { onChange(value, it) },
            colors = SwitchDefaults.colors().copy(
                checkedTrackColor = MaterialTheme.colorScheme.secondary,
                checkedThumbColor = MaterialTheme.colorScheme.onSecondary
            ),
            interactionSource = interactionSource
        )
    }
}
