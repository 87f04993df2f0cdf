/*
 * Describes an activity launch from a widget or quick-settings tile, with subclasses supplying the
 * Intent through a Context extension. toPending wraps that Intent in an immutable activity
 * PendingIntent. startAndCollapse launches it from a TileService and collapses the panel.
 */
package cz.pridador.base.utils.navigation.command

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi

abstract class FromWidgetNavCommand {

    abstract fun Context.getIntent(): Intent

    fun toPending(context: Context, requestCode: Int, flags: Int = 0): PendingIntent {
        return PendingIntent.getActivity(
            context,
            requestCode,
            context.getIntent(),
            flags or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    @RequiresApi(VERSION_CODES.N)
    @SuppressLint("StartActivityAndCollapseDeprecated")
    fun startAndCollapse(tileService: TileService, flags: Int) {
        // From Android 14 the PendingIntent overload is used with request code 0; older versions
        // pass the Intent directly, with its flags replaced by the given value.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
            tileService.startActivityAndCollapse(
                toPending(tileService.applicationContext, requestCode = 0, flags = flags),
            )
        } else {
            tileService.startActivityAndCollapse(
                tileService.applicationContext.getIntent().also {
                    it.flags = flags
                },
            )
        }
    }

    companion object
}
