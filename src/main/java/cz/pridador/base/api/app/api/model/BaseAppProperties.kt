package cz.pridador.base.api.app.api.model

import app.language.Language
import app.resource.LocalizedText

/**
 * The application's description as [App] gives it: names, ids, languages and the first install
 * time. The platform's own part (package, icon, versions, config) is [AppProperties].
 */
interface BaseAppProperties {
    val nameLabel: String
    val versionLabel: String
    val projectId: Int
    val scheme: String
    val applicationId: String
    val installationId: String
    val languages: List<String>
    val userLocales: List<Language>
    val appName: LocalizedText
    val firstInstallDateMs: Long
}
