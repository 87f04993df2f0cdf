/*
 * Contract for app metadata and package-qualified action names, where the default null
 * targetPackage leaves the implementation to choose the package.
 */
package cz.pridador.base.api.app.api.model

import config.AppConfig
import cz.pridador.base.utils.resource.model.data.Drawable

interface AppProperties {
    fun getActionWithPackage(action: String, targetPackage: String? = null): String
    fun getPackageWithBuildType(targetPackage: String): String
    val appIcon: Drawable
    val versionCode: Int
    val versionName: String
    val packageName: String
    val appConfig: AppConfig
}
