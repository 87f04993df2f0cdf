package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.Spacing

@Composable
fun showContent() {
	Column(
		modifier = Modifier.fillMaxSize(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The surface has no content; the column fills the screen and sets it top-centre inside
		// LARGE_SPACING padding.
		Surface(
			modifier = Modifier
				.padding(Spacing.LARGE_SPACING.dp)
		) {
		}
	}
}
