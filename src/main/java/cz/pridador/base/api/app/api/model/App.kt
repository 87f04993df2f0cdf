/*
 * Holds the running app's identity, version, locales, config and icon as one immutable value that
 * serves both property interfaces. Action strings are built by joining a package and an action
 * suffix.
 */
package cz.pridador.base.api.app.api.model

import config.AppConfig
import cz.pridador.base.utils.resource.model.data.Drawable
import app.language.Language
import app.resource.LocalizedText

data class App(
    override val nameLabel: String,
    override val versionLabel: String,
    override val projectId: Int,
    override val scheme: String,
    override val applicationId: String,
    override val installationId: String,
    override val languages: List<String>,
    override val userLocales: List<Language>,
    override val appName: LocalizedText,
    override val firstInstallDateMs: Long,
    override val versionCode: Int,
    override val versionName: String,
    override val packageName: String,
    override val appConfig: AppConfig,
    override val appIcon: Drawable
) : BaseAppProperties, AppProperties {
    /**
     * With no target, the action is appended to this app's packageName, e.g. ".OPEN" with "a.b"
     * gives "a.b.OPEN". No separator is inserted, so the action must bring its own.
     */
    override fun getActionWithPackage(action: String, targetPackage: String?): String =
        if (targetPackage == null) {
            packageName + action
        } else {
            getPackageWithBuildType(targetPackage) + action
        }

    /**
     * Returns the target unchanged, so any package given to getActionWithPackage is used exactly
     * as passed.
     */
    override fun getPackageWithBuildType(targetPackage: String): String {
        return targetPackage
    }

    companion object {
        const val BUILD_TYPE_RELEASE = "release"
        const val BUILD_TYPE_RC = "rc"
    }
}
