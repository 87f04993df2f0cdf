package app.locale

import app.flags.FlagIcons
import app.language.Language
import cz.pridador.base.utils.resource.model.data.Drawable

/**
 * The flag shown beside this language in the locale menu, taken from the language flags of
 * [FlagIcons] by language code; a language without its own flag (Polish, Finnish) shows none.
 */
fun Language.resourcesFor(): Drawable? = when (this) {
    Language.Czech -> FlagIcons.localeFlagCs
    Language.English -> FlagIcons.localeFlagEn
    Language.Slovak -> FlagIcons.localeFlagSk
    Language.Hungarian -> FlagIcons.localeFlagHu
    Language.German -> FlagIcons.localeFlagDe
    Language.Polish, Language.Finnish -> null
}
