/*
 * Provides Material3 text styles themed by the current AccountTheme, plus a full-size Box that
 * centres a blocking error. StyledText, CaptionText and ColoredText use fixed sizes of 12, 18 and
 * 20 sp, and the last two are bold.
 */
package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.mvi.BlockingError
import app.theme.style.AccountTheme
import app.ui.compose2.ShowBlockingError
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun StyledText(modifier: Modifier = Modifier, text: String) {
    // The colour always comes from the theme's primary text colour, so callers can set only
    // modifier and text.
    Text(
        text = text,
        modifier = modifier,
        color = AccountTheme.current.text.primary(),
        fontSize = 12.sp,
    )
}

@Composable
fun ProvideLayout(error: BlockingError) = Box(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
    ShowBlockingError(
        modifier = Modifier.align(Alignment.Center),
        blockingError = error
    )
}

@Composable
fun CaptionText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AccountTheme.current.text.primary(),
        fontSize = 18.sp,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
    )
}

/**
 * The default colour is the theme's primary surface colour rather than its text colour; when
 * textAlign is null, Text's own default alignment applies.
 */
@Composable
fun ColoredText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AccountTheme.current.surfaces.primary(),
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 20.sp,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        textAlign = textAlign
    )
}
