package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** A painter that loads the image at [url] through Coil; it paints nothing until the image is loaded. */
@Composable
fun asPainter(url: String?): Painter = rememberAsyncImagePainter(model = url)

/** Same as [asPainter] for the receiver URL. */
@Composable
@JvmName("asPainterOf")
fun String?.asPainter(): Painter = asPainter(this)
