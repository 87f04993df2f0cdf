package resources

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.ConfigurationCompat
import app.resource.LocalizedText
import app.resource.StringResourceResolver
import java.util.Locale

/** Resolves [resource] to its text in the language of [context]'s current configuration. */
fun resolveString(resource: LocalizedText, context: Context): String {
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
    return StringResourceResolver(context, locale).resolve(resource)
}

/** The text of [resource] in the current language; resolved again when the configuration changes. */
@Composable
fun stringResource(resource: LocalizedText): String {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    return remember(resource, configuration) { resolveString(resource, context) }
}

/** The compiled form of [stringResource]: the caller passes its [composer] in explicitly. */
@OptIn(InternalComposeApi::class)
fun stringResource(resource: LocalizedText, composer: Composer): String =
    resolveString(resource, composer.consume(LocalContext))

/** The Android string resource [id] in the current configuration. */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The text of [resource] in the current language (the same as [stringResource]). */
@Composable
fun localizedString(resource: LocalizedText): String = stringResource(resource)

/** The text of this resource in the current language (the same as [stringResource]). */
@JvmName("stringResourceOfReceiver") @Composable fun LocalizedText.stringResource(): String = stringResource(this)

/**
 * The compiled form of [stringResource]: compiled Compose bodies (Kotlin and Java) pass their
 * composer in explicitly. Each member reads the context from [composer] and resolves [resource];
 * the names are the ones the callers use.
 */
@OptIn(InternalComposeApi::class)
object StringResources {

    @JvmStatic
    fun stringResource(resource: LocalizedText, composer: Composer): String =
        resolveString(resource, composer.consume(LocalContext))

    @JvmStatic
    fun resolve(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun getString(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun string(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun stringOf(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun translate(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun text(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun resolveText(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    @JvmStatic
    fun localized(resource: LocalizedText, composer: Composer): String = stringResource(resource, composer)

    /** The Compose form of [localized], for Kotlin composables that do not pass a composer. */
    @Composable
    fun localized(resource: LocalizedText): String = stringResource(resource)
}
