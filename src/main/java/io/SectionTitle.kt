package io

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.style.LocalTextTypography

/**
 * Title row of a local title section (category guide, news preview). A section without a title
 * (a category guide may have none) draws nothing.
 */
@Composable
internal fun SectionTitle(title: String?) {
    if (title != null) {
        Text(
            text = title,
            style = LocalTextTypography.current.headline3Bold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
