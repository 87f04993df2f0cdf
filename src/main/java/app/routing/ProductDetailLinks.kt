/*
 * Builds OpenAppCommand objects that open screens in other apps. Each public command method makes
 * an Intent from an action and package resolved through the provided app, then passes it to
 * createCommand, which adds target params. The file-level suppressions let this file use members
 * and types whose visibility would otherwise block it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.routing

import android.content.Intent
import app.permission.AppProvider
import app.ui.strings3.LocalizedStrings
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.navigation.command.OpenAppCommand

class ProductDetailLinks(
    val appProvider: AppProvider,
) {

    fun audioLibraryCommand(): OpenAppCommand {
        val intent = Intent(appProvider.getApp().getActionWithPackage(".intent.action.OPEN_AUDIO_LIBRARY", "cz.pridador.music"))
        return createCommand(intent)
    }

    fun readerLibraryCommand(): OpenAppCommand {
        val intent = Intent(appProvider.getApp().getActionWithPackage(".intent.action.OPEN_LIBRARY", "cz.pridador.reader"))
        return createCommand(intent)
    }

    fun mediaLaunchCommand(): OpenAppCommand {
        val intent = Intent(appProvider.getApp().getActionWithPackage(".intent.action.LAUNCH_MEDIA", "cz.pridador.media"))
        return createCommand(intent)
    }

    /**
     * The params are the same for every intent: the media brand title and the media package name
     * resolved for the build type.
     */
    fun createCommand(intent: Intent): OpenAppCommand {
        val params = OpenAppParams(
            targetAppName = LocalizedStrings.mediaBrandTitle,
            targetPackageName = appProvider.getApp().getPackageWithBuildType("cz.pridador.media")
        )
        return OpenAppCommand(params, intent)
    }
}
