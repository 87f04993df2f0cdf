/*
 * Renders consent checkboxes in Compose and also wraps text-view line-breaking, hyphenation and
 * compound-drawable tint in plain getters and setters. ConsentList draws one ConsentRow per
 * consent, always with isReadable set to true, so every row it draws is enabled and marked with an
 * asterisk. A row reports a checkbox change through onClick with the new state. A tap on a
 * document link in the text reaches onClick with the current value inverted. The view helpers only
 * pass values straight to the matching TextView properties.
 */
package app.ui2

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.color.ColorTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.AlzaCheckBox
import cz.pridador.base.api.cart.content.api.model.data.Consent

/**
 * The checkbox state comes only from consent.value, so a row changes only after the caller
 * supplies an updated consent. isReadable both enables the checkbox and shows the red asterisk.
 */
@Composable
internal fun ConsentRow(
    consent: Consent,
    isReadable: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit,
    onNavigationClick: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        AlzaCheckBox(
            isChecked = consent.value,
            onCheckedChange = { onClick(it) },
            contentPadding = PaddingValues(end = 2.dp),
            enabled = isReadable,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            if (isReadable) {
                Text(
                    text = "*",
                    color = ColorTheme.current.text.error,
                    style = ThemeTypographyKey.current.body1Regular,
                )
            }
            // A tap on a document reference toggles the consent as a box click would. With
            // consent.value false, onClick receives true.
            AlzaText(
                text = consent.text,
                style = ThemeTypographyKey.current.body1Regular,
                onNavigationClick = onNavigationClick,
                onAlzaDocumentClick = { onClick(!consent.value) },
            )
        }
    }
}

@Composable
internal fun ConsentList(
    consents: List<Consent>,
    onToggleConsent: (Consent, Boolean) -> Unit,
    onNavigationReference: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each row's toggle callback captures its own consent, so onToggleConsent knows which
        // entry changed. All rows share the navigation callback.
        consents.forEach { consent ->
            ConsentRow(
                consent = consent,
                isReadable = true,
                onClick = { onToggleConsent(consent, it) },
                onNavigationClick = onNavigationReference,
            )
        }
    }
}

fun setBreakStrategy(textView: r.z0_2, i: Int) {
    textView.breakStrategy = i
}

fun setDrawableTintList(textView: TextView, colorStateList: ColorStateList) {
    textView.compoundDrawableTintList = colorStateList
}

fun setDrawableTintMode(textView: TextView, mode: PorterDuff.Mode) {
    textView.compoundDrawableTintMode = mode
}

fun setHyphenationFrequency(textView: r.z0_2, i: Int) {
    textView.hyphenationFrequency = i
}

fun getBreakStrategy(textView: r.z0_2): Int {
    return textView.breakStrategy
}

fun getHyphenationFrequency(textView: r.z0_2): Int {
    return textView.hyphenationFrequency
}
