package app.layout

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// Message shown when no annotated elements were found
internal val EmptyCatalogMessage: @Composable () -> Unit = {
    Text(
        "There were no elements that were annotated with either @WeltatecComposable, @WeltatecTypography or @WeltatecColor. If you think this is a mistake, file an issue at https://github.com/airbnb/Weltatec/issues",
        Modifier.padding(Spacing.LARGE_SPACING.dp)
    )
}
