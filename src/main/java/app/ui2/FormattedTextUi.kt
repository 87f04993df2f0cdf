/*
 * Draws formatted text in Compose and builds the Intent that opens the wizard screen. All three
 * composables reduce their input to a SingleFormattedTextResource, then pass it through
 * prepareNavigationState with the link color and on to TextWithActionsStyled. formattedText takes
 * a ready resource. htmlText and plainText first convert HTML or TextToBeFormatted inside
 * remember, keyed on the input object, so conversion runs again only when a different input
 * arrives.
 */
package app.ui2

import android.content.Intent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlOptions
import textformat.formatted
import textformat.toFormattedTextResult
import app.version.BundleConverter
import parcelformat.ParcelFormats
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.html.HtmlTextHandler
import app.theme.style.AccountTheme
import cz.pridador.base.android.wizard.ui.activity.WizardActivity
import cz.pridador.base.lib.wizard.model.WizardParams
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * Renders a resource that is already formatted. By default the body text uses the theme's primary
 * text color and links use the link color. The click, long-click and drag callbacks each receive
 * an Int.
 */
@Composable
public fun formattedText(
    formattedTextResource: SingleFormattedTextResource,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current.copy(color = AccountTheme.current.text.primary),
    color: Color = AccountTheme.current.link.primary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    softWrap: Boolean = true,
    onClick: ((Int) -> Unit)? = null,
    onLongClick: ((Int) -> Unit)? = null,
    onDrag: ((Int) -> Unit)? = null
) {
    // Built on every recomposition from the resource and the link color. The result is the only
    // text data that TextWithActionsStyled receives.
    val navigationState = prepareNavigationState(formattedTextResource, color)
    TextWithActionsStyled(
        navigationState,
        modifier,
        style,
        maxLines,
        minLines,
        softWrap = softWrap,
        onClick = onClick,
        onLongClick = onLongClick,
        onDrag = onDrag
    )
}

/**
 * Has no click callback of its own. enabled is passed on by position, and long-click, double-click
 * and drag are switched off.
 */
@Composable
public fun htmlText(
    htmlToBeFormatted: HtmlToBeFormatted,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = AccountTheme.current.link.primary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    enabled: Boolean = true,
    softWrap: Boolean = true
) {
    // Parses the HTML once per input and keeps the plain text together with its formats
    val formattedTextResult = remember(htmlToBeFormatted) {
        // The handler gathers plain text in builder and the format ranges in textFormats while the
        // parser walks the markup. Both fields are read only after parsing has finished.
        val handler = HtmlTextHandler(htmlToBeFormatted)
        // Runs in XML mode with lower-cased tag and attribute names and decoded entities, so the
        // handler sees normalized names. parseComplete finishes parsing before the handler is
        // read.
        KsoupHtmlParser(handler, KsoupHtmlOptions(xmlMode = true, decodeEntities = true, lowerCaseTags = true, lowerCaseAttributeNames = true, recognizeCDATA = true, recognizeSelfClosing = true)).parseComplete(htmlToBeFormatted.text)
        val text = handler.builder.toString()
        val textFormats = handler.textFormats
        // The plain text is wrapped as-is, and the formats travel separately in the resource.
        SingleFormattedTextResource(LocalizedText.fromText(text), textFormats, false)
    }

    val navigationState = prepareNavigationState(formattedTextResult, color)

    TextWithActionsStyled(
        navigationState,
        modifier,
        style,
        maxLines,
        minLines,
        enabled,
        softWrap,
        onLongClick = null,
        onDoubleClick = null,
        onDrag = null
    )
}

/**
 * Unlike formattedText, onLongClick here takes no argument. onClick has no default, so callers
 * must pass it even when they pass null.
 */
@Composable
public fun plainText(
    textToBeFormatted: TextToBeFormatted,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current.copy(color = AccountTheme.current.text.primary),
    color: Color = AccountTheme.current.link.primary,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    softWrap: Boolean = true,
    onClick: ((Int) -> Unit)?,
    onLongClick: (() -> Unit)? = null
) {
    // The conversion is cached until a different TextToBeFormatted instance arrives.
    val formattedTextResult = remember(textToBeFormatted) {
        val parts = textToBeFormatted.toFormattedTextResult()
        val text = parts.text
        val formats = parts.textFormats
        // The formats go both into the localized text and into the resource's own format list.
        SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
    }

    val navigationState = prepareNavigationState(formattedTextResult, color)
    TextWithActionsStyled(
        navigationState,
        modifier,
        style,
        maxLines,
        minLines,
        softWrap = softWrap,
        onClick = onClick,
        onLongClick = onLongClick,
        onDoubleClick = null,
        onDrag = null
    )
}

/**
 * Makes an explicit Intent that targets WizardActivity. Nothing is started here; the caller
 * launches the returned Intent.
 */
public fun createWizardIntent(
    context: android.content.Context,
    params: WizardParams
): Intent {
    val intent = Intent(context, WizardActivity::class.java)
    // The params are encoded under the key "WizardParams", so the receiving side must read the
    // same key with a matching decoder.
    intent.putExtra(
        "WizardParams",
        bundlecodec.BundleDecoder.encode(
            BundleConverter(ParcelFormats.EMPTY),
            value = params,
            kClass = WizardParams::class
        )
    )
    return intent
}
