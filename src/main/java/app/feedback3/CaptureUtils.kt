/*
 * Collects platform helpers: thin extensions around menu, notification, canvas, animator and
 * configuration APIs, plus heavier routines for screen capture, image conversion, file sharing and
 * autofill. Screen capture takes one of two paths: from Oreo on, PixelCopy reads the window; on
 * older releases, collectVisibleWindows reads the window manager's internals by reflection through
 * getFieldValue, normalizes and orders the windows, and drawWindowsOnBitmap paints them onto one
 * bitmap on the main thread. Image conversion turns camera planes or bitmaps into one byte buffer
 * holding luma followed by interleaved V and U chroma, with copyPlaneToBytes stripping row and
 * pixel padding. Autofill helpers publish fields into a ViewStructure and route filled text back
 * to per-field callbacks.
 */
package app.feedback3

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Notification
import android.app.NotificationChannel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCaptureSession
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.MenuItem
import android.view.PixelCopy
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.WindowManager
import android.view.autofill.AutofillValue
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.tasks.ConfirmAddressState
import app.ui.content.ActionLambda
import app.cache.BuildChecks
import app.ui.layout3.AutofillData
import app.ui.layout3.AutofillHintMapping
import app.ui.layout3.AutofillStructureHelper
import app.ui.layout3.AutofillValueHolder
import app.ui2.TryAgainScreen
import app.vision3.InputImage
import auth.internal.parcels.ObjectUtils
import com.google.mlkit.common.MlKitException
import results.ResultUtils
import execution.CommandExecutor
import notification.ChannelSpec
import notification.PrivateVisibility
import notification.PublicVisibility
import ui.size.FixedSize
import ui.size.FlowMapper
import vibration.hasEntries
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.ceil
import kotlin.math.min

/**
 * Registers with no broadcast permission and a null scheduler, so onReceive runs on the main
 * thread; RECEIVER_EXPORTED lets other apps send to it.
 */
fun Context.registerExportedReceiver(receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED)

/**
 * Kotlin resolves a member before an extension with the same signature, so the body calls the
 * platform MenuItem method rather than recursing; the same holds for the other same-named wrappers
 * below, such as the Canvas clipOut ones.
 */
fun MenuItem.setAlphabeticShortcut(
    alphaChar: Char, alphaModifiers: Int
) {
    setAlphabeticShortcut(alphaChar, alphaModifiers)
}

fun Notification.Builder.setDisabledBadgeIconType() {
    setBadgeIconType(Notification.BADGE_ICON_NONE)
}

fun MenuItem.setDescription(description: CharSequence?) {
    contentDescription = description
}

/**
 * The receiver must be an AnimatorSet; any other Animator makes the cast throw ClassCastException.
 */
fun Animator.setPlayTime(playTime: Long) = (this as AnimatorSet).setCurrentPlayTime(playTime)

fun Notification.Builder.setGroupAlertBehaviour() {
    setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
}

fun MenuItem.setIconTintList(tint: ColorStateList?) {
    iconTintList = tint
}

fun MenuItem.setIconTintMode(tintMode: PorterDuff.Mode?) {
    iconTintMode = tintMode
}

fun MenuItem.setNumericShortcut(
    numericChar: Char, numericModifiers: Int
) {
    setNumericShortcut(numericChar, numericModifiers)
}

fun Notification.Builder.clearSettingsText() {
    setSettingsText(null)
}

fun Notification.Builder.clearShortcutId() {
    setShortcutId(null)
}

fun Notification.Builder.clearTimeoutAfter() {
    setTimeoutAfter(0)
}

fun MenuItem.setTooltip(tooltip: CharSequence?) {
    tooltipText = tooltip
}

fun Context.startForegroundServiceCompat(service: Intent) {
    startForegroundService(service)
}

/**
 * Delivers a bitmap of the activity's screen to callback through the action built from it and key,
 * passing null whenever capture is impossible or fails.
 */
fun CommandExecutor.captureScreenBitmap2(key: String, callback: app.screenshot.ScreenshotResultCallback) {
    val activity = this.activity
    val action = ActionLambda(callback, 28, key)
    // From Oreo on, the window is read with PixelCopy; older releases fall back to drawing every
    // visible window by hand.
    if (!BuildChecks.isBeforeOreo()) {
        val window = activity.takeIf {
            it.window != null
        }?.window
        if (window != null) {
            val rootView = window.decorView.rootView
            // A view not yet laid out has zero size, and Bitmap.createBitmap rejects zero
            // dimensions, so that case reports null at once.
            if (rootView.width > 0 && rootView.height > 0) {
                val bitmap = Bitmap.createBitmap(
                    rootView.width,
                    rootView.height,
                    Bitmap.Config.ARGB_8888
                )
                val location = IntArray(2)
                rootView.getLocationInWindow(location)

                try {
                    // The copy is asynchronous: PixelCopyCallback receives the action and the
                    // bitmap, its result arrives on the main looper, and the source rectangle is
                    // the root view's bounds in window coordinates.
                    PixelCopy.request(
                        window, Rect(
                            location[0], location[1],
                            location[0] + rootView.width,
                            location[1] + rootView.height
                        ),
                        bitmap, PixelCopyCallback(action, bitmap), Handler(Looper.getMainLooper())
                    )
                } catch (e: IllegalArgumentException) {
                    // A rejected request still answers the caller, with null.
                    action.invoke(null)
                }
            } else {
                action.invoke(null)
            }
        } else {
            action.invoke(null)
        }
    } else {
        var bitmap: Bitmap? = null
        try {
            val windows = activity.collectVisibleWindows()

            if (windows.isNotEmpty()) {
                // collectVisibleWindows has shifted the frames so the smallest left and top are
                // zero, so the largest right and bottom give a size covering every window; frames
                // ending at 1080x1920 and 1080x600 yield a 1080x1920 bitmap.
                var right = Int.MIN_VALUE
                var bottom = Int.MIN_VALUE

                for (window in windows) {
                    right = maxOf(right, window.visibleFrame.right)
                    bottom = maxOf(bottom, window.visibleFrame.bottom)
                }

                val windowsBitmap = Bitmap.createBitmap(right, bottom, Bitmap.Config.ARGB_8888)

                // Views are drawn on the main thread, so off that thread the drawing is posted to
                // it and this thread blocks.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    drawWindowsOnBitmap(windows, windowsBitmap)
                } else {
                    val exceptionWhileScreenshotting = AtomicReference<Exception?>()
                    val count = CountDownLatch(1)

                    // ConfirmAddressState is handed the windows, the target bitmap, the exception
                    // holder and the latch; this thread waits on the latch and rethrows any stored
                    // exception, which the catch below turns into a null result.
                    activity.runOnUiThread(
                        ConfirmAddressState(
                            windows, windowsBitmap,
                            exceptionWhileScreenshotting, count, 1
                        )
                    )

                    count.await()
                    exceptionWhileScreenshotting.get()?.let { throw it }
                }

                bitmap = windowsBitmap
            }
        } catch (e: Exception) {
            // a failed capture leaves the bitmap null
        }

        // Reached on success and failure alike, so the callback is invoked once on this path.
        action.invoke(bitmap)
    }
}

/**
 * FixedSize yields its own value; for any other screen the mapper picks an extreme. Start gives
 * Float.MIN_VALUE, which in Kotlin is the smallest positive float rather than a negative one, and
 * Vertical gives Float.MAX_VALUE.
 */
fun TryAgainScreen.getDimension(flowMapper: FlowMapper) = when (this) {
    is FixedSize -> value
    else -> when (flowMapper) {
        FlowMapper.Start -> Float.MIN_VALUE
        FlowMapper.Vertical -> Float.MAX_VALUE
    }
}

/**
 * Keeps the config unless it is null or, from API 26, HARDWARE, in which case ARGB_8888 is
 * returned, so the result is never null and never HARDWARE.
 */
fun Bitmap.Config?.orFallback() =
    takeIf { this != null && (Build.VERSION.SDK_INT < 26 || this != Bitmap.Config.HARDWARE) }
        ?: Bitmap.Config.ARGB_8888

/**
 * Copies the supplied image plane's bytes to the given output byte array, using strides to drop
 * the padding from the plane.
 *
 * @param plane The plane to copy.
 * @param width The unpadded image width in pixels.
 * @param height The unpadded image height in pixels.
 * @param out The byte array to copy bytes to.
 * @param offset The offset to store the copied bytes at in the `out` array.
 * @param pixelStride The stride by which to travel through the output array. `pixelStride` of
 * 1 will fill the output array sequentially. `pixelStride` of 2 will fill only every other
 * index.
 */
fun copyPlaneToBytes(
    plane: Image.Plane,
    width: Int,
    height: Int,
    out: ByteArray,
    offset: Int,
    pixelStride: Int
) {
    // rewind sets the position to zero; the reads below use absolute indices and leave the
    // position unchanged.
    val buffer = plane.buffer
    buffer.rewind()
    // Number of rows in the plane, counting a last row that is shorter than the row stride.
    val rowCount = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
    // An empty buffer yields zero rows; returning here also avoids dividing by zero in the next
    // line.
    if (rowCount == 0) return

    // The column count scales width by the plane's vertical subsampling: a 640x480 luma plane has
    // 480 rows and so 640 columns, while a chroma plane with 240 rows gives 640 / (480 / 240) =
    // 320 columns.
    val columnCount = width / (height / rowCount)

    var rowStart = 0
    var outputIndex = offset
    // Each row starts rowStride bytes after the previous one and each sample plane.pixelStride
    // bytes after the last, so row-end padding and bytes between samples are skipped; output
    // advances by the caller's pixelStride, which lets two planes interleave into one array.
    for (row in 0 until rowCount) {
        var bufferIndex = rowStart
        for (column in 0 until columnCount) {
            out[outputIndex] = buffer.get(bufferIndex)
            outputIndex += pixelStride
            bufferIndex += plane.pixelStride
        }
        rowStart += plane.rowStride
    }
}

fun ChannelSpec.toNotificationChannel(context: Context): NotificationChannel {
    // The name is resolved against context before it is passed to the platform channel.
    val channel = NotificationChannel(id, ResultUtils.resolve(name, context), importance)
    channel.setShowBadge(showBadge)
    // Lights and do-not-disturb bypass are always off, whatever the spec holds.
    channel.enableLights(false)
    channel.setBypassDnd(false)
    channel.setGroup(group?.id)

    // A pattern without entries turns vibration off and clears any pattern; otherwise the channel
    // keeps its defaults, since the spec's pattern is not set here.
    if (!vibrationPattern.hasEntries()) {
        channel.enableVibration(false)
        channel.vibrationPattern = null
    }

    // Only public visibility is applied; private leaves the channel's default lock screen
    // visibility.
    when (lockScreenVisibility) {
        is PublicVisibility ->
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        is PrivateVisibility -> {}
    }

    return channel
}

fun Canvas.clipOutPath(path: Path) =
    clipOutPath(path)

fun Canvas.clipOutRect(left: Float, top: Float, right: Float, bottom: Float) =
    clipOutRect(left, top, right, bottom)

fun Canvas.clipOutRect(left: Int, top: Int, right: Int, bottom: Int) =
    clipOutRect(left, top, right, bottom)

fun Canvas.clipOutRect(rect: Rect) =
    clipOutRect(rect)

fun Canvas.clipOutRect(rect: RectF) =
    clipOutRect(rect)

/**
 * Returns the image as one byte buffer laid out as a full-resolution luma block followed by chroma
 * samples interleaved V then U, the order NV21 uses; YUV_420_888 planes and bitmaps are converted,
 * and every other branch ends in an exception.
 */
fun InputImage.toYUVBuffer(): ByteBuffer {
    when (format) {
        ImageFormat.NV21 -> {
            ObjectUtils.checkNotNull(null)
            throw NullPointerException()
        }

        ImageFormat.YV12 -> {
            ObjectUtils.checkNotNull(null)
            throw NullPointerException()
        }

        ImageFormat.YUV_420_888 -> {
            val planes = planes2
            ObjectUtils.checkNotNull(planes)
            val dataWidth = width
            val dataHeight = height
            // For 640x480 the luma block is 307200 bytes and each quarter-size chroma block 76800,
            // so data holds 460800 bytes.
            val totalSize = dataWidth * dataHeight
            val quadSize = totalSize / 4
            val data = ByteArray(totalSize + quadSize + quadSize)

            val uPlane = planes[1].buffer
            val vPlane = planes[2].buffer

            // When the camera stores chroma interleaved, the V buffer shifted by one byte holds
            // the same bytes as the U buffer minus its last byte; moving V's position and U's
            // limit lines the two up for the comparison below.
            vPlane.position(vPlane.position() + 1)
            uPlane.limit(uPlane.limit() - 1)

            // Size of the chroma data when U and V are interleaved in one buffer.
            val uvSize = (totalSize + totalSize) / 4
            // The fast path needs V to hold exactly uvSize - 2 bytes after the shift and the two
            // views to compare equal; for 640x480 that is 153598 bytes. Any other layout takes the
            // strided copy.
            val needManualCopiesBetweenPlanes = vPlane.remaining() != uvSize - 2
                    || vPlane.compareTo(uPlane) != 0

            // Position and limit are restored so the copies below read the planes within their
            // original bounds.
            vPlane.position(vPlane.position() - 1)
            uPlane.limit(uPlane.limit() + 1)

            // The strided copy writes luma at stride 1, U at odd offsets from totalSize + 1 and V
            // at even offsets from totalSize, giving V,U pairs.
            if (needManualCopiesBetweenPlanes) {
                copyPlaneToBytes(planes[0], dataWidth, dataHeight, data, 0, 1)
                copyPlaneToBytes(
                    planes[1],
                    dataWidth,
                    dataHeight,
                    data,
                    totalSize + 1,
                    2
                )
                copyPlaneToBytes(planes[2], dataWidth, dataHeight, data, totalSize, 2)
            } else {
                // With interleaved chroma, one byte from V followed by uvSize - 1 bytes from U
                // already forms the V,U sequence, so bulk reads replace the per-byte loop.
                planes[0].buffer.get(data, 0, totalSize)
                val uBuffer = planes[1].buffer
                planes[2].buffer.get(data, totalSize, 1)
                uBuffer.get(data, totalSize + 1, uvSize - 1)
            }

            return ByteBuffer
                .wrap(data)
        }

        // bitmap input
        -1 -> {
            val source = bitmap
            ObjectUtils.checkNotNull(source)

            // Hardware bitmaps cannot be read with getPixels, so from API 26 such a bitmap is
            // first copied to ARGB_8888.
            val argb = if (
                Build.VERSION.SDK_INT >= 26 && source.config == Bitmap.Config.HARDWARE
            ) source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
            else source

            val argbWidth = argb.width
            val argbHeight = argb.height
            val argbPixels = IntArray(argbWidth * argbHeight)

            argb.getPixels(argbPixels, 0, argbWidth, 0, 0, argbWidth, argbHeight)
            // Chroma rows and columns round up, so a 5x3 bitmap gets a 3x2 chroma grid and a
            // buffer of 15 + 2 * 6 = 27 bytes.
            val uvHeight = ceil(argbHeight / 2.0).toInt()
            val uvWidth = ceil(argbWidth / 2.0).toInt()
            // allocateDirect places the buffer outside the Java heap; every write below uses an
            // absolute index, so the position stays at zero and the whole buffer is readable when
            // returned.
            val buffer = ByteBuffer.allocateDirect((uvHeight + uvHeight) * uvWidth + argbWidth * argbHeight)

            var i = 0
            var uvIndex = argbWidth * argbHeight

            for (y in 0 until argbHeight) {
                for (x in 0 until argbWidth) {
                    val pixel = argbPixels[i]
                    // The integer coefficients map white (255,255,255) to luma ((220 * 255 + 128)
                    // >> 8) + 16 = 235 with both chroma values 128, and black to luma 16; min caps
                    // each result at 255.
                    val r = pixel shr 16 and 0xff
                    val g = pixel shr 8 and 0xff
                    val b = pixel and 0xff
                    buffer.put(
                        i,
                        (min(
                            255,
                            ((r * 66 + g * 129 + b * 25 + 128) shr 8) + 16
                        )).toByte()
                    )
                    // Chroma is taken on even rows from pixels whose running index i is even, and
                    // each sample writes V before U, matching the YUV_420_888 branch.
                    if (y % 2 == 0 && i % 2 == 0) {
                        buffer.put(
                            uvIndex++,
                            (min(
                                255,
                                ((r * 112 - g * 94 - b * 18 + 128) shr 8) + 128
                            )).toByte()
                        )
                        buffer.put(
                            uvIndex++,
                            (min(
                                255,
                                ((r * -38 - g * 74 + b * 112 + 128) shr 8) + 128
                            )).toByte()
                        )
                    }
                    i++
                }
            }

            return buffer
        }

        else -> throw MlKitException(
            "Unsupported image format",
            13
        )
    }
}

fun Context.notificationBuilder(channelId: String) = Notification.Builder(this, channelId)

/**
 * Returns a toggle value wrapped in AutofillValueHolder on API 26 and later, and null on older
 * releases, where AutofillValue does not exist.
 */
fun Boolean.getValue() =
    if (Build.VERSION.SDK_INT >= 26) AutofillValueHolder(AutofillValue.forToggle(this)) else null

fun CharSequence?.getValue() =
    if (Build.VERSION.SDK_INT >= 26) AutofillValueHolder(AutofillValue.forText(this)) else null

fun Bitmap.createWithAdaptiveBitmap(): Icon =
    Icon.createWithAdaptiveBitmap(this)

/**
 * Draws in list order, so later windows land on top; collectVisibleWindows orders the list so a
 * dialog follows its base application window.
 */
fun drawWindowsOnBitmap(windows: List<ViewOverlayParams?>, bitmap: Bitmap) {
    for (window in windows) {
        if (window == null) continue
        val attrs = window.layoutParams
        // A window that dims what lies behind it first paints black over everything already drawn,
        // with alpha 255 times dimAmount, so a dimAmount of 0.6 gives 153.
        if ((attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
            Canvas(bitmap).drawARGB(
                (255 * attrs.dimAmount).toInt(),
                0, 0, 0
            )

        }
        val canvas = Canvas(bitmap)
        // Translating by the window's normalized frame places its view relative to the top-left
        // corner of all windows.
        canvas.translate(
            window.visibleFrame.left.toFloat(),
            window.visibleFrame.top.toFloat()
        )
        window.view.draw(canvas)
    }
}

// Copies the changed color mode bits of newConfig into outConfig.
fun applyColorModeDelta(oldConfig: Configuration, newConfig: Configuration, outConfig: Configuration) {
    val oldGamut = oldConfig.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
    val newGamut = newConfig.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK

    // Only bits that differ between the two configs are ORed in; bits already set in outConfig are
    // kept, so a gamut change from no to yes adds the yes bit.
    if (oldGamut != newGamut) {
        outConfig.colorMode = outConfig.colorMode or newGamut
    }

    val oldHdr = oldConfig.colorMode and Configuration.COLOR_MODE_HDR_MASK
    val newHdr = newConfig.colorMode and Configuration.COLOR_MODE_HDR_MASK
    if (oldHdr != newHdr) {
        outConfig.colorMode = outConfig.colorMode or newHdr
    }
}


/**
 * A recycled bitmap throws IllegalStateException; otherwise allocationByteCount is used, and if
 * that throws the size is estimated from bytes per pixel, so a 100x50 RGB_565 bitmap gives 10000.
 */
fun Bitmap.getBitmapByteCount() = if (isRecycled) throw IllegalStateException(
    "Cannot obtain size for recycled bitmap: " + this + " [" + width + " x " + height + "] + " + this.config
) else try {
    allocationByteCount
} catch (e: Exception) {
    width * height * when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT >= 26) 8
        else 4

        else -> 4
    }
}

fun getCurrentWebViewPackage() =
    WebView.getCurrentWebViewPackage()

fun getFieldValue(target: Any?, fieldName: String): Any? {
    if (target == null) {
        return null
    } else {
        // The sequence walks from the target's class up through its superclasses; the generator
        // stores each superclass in clazz, so takeWhile stops on reaching Object, whose fields are
        // never searched. The first match, from the most derived class, wins.
        var clazz: Class<*>? = target.javaClass
        val fields: Field? = generateSequence(clazz) {
            clazz = it?.getSuperclass()
            clazz
        }.takeWhile { clazz !== Any::class.java }
            .flatMap { currentClass ->
                currentClass?.declaredFields?.asSequence() ?: emptySequence()
            }.find { field ->
                fieldName == field.getName()
            }

        if (fields == null) {
            return null
        } else {
            // Making the field accessible lets private fields be read; this and get may throw,
            // which callers such as collectVisibleWindows catch.
            fields.isAccessible = true
            return fields.get(target)
        }
    }
}

/**
 * Returns the activity's shown windows with frames shifted so the leftmost and topmost edges sit
 * at zero, ordered for drawing, or an empty list when none are shown.
 */
fun FragmentActivity.collectVisibleWindows(): List<ViewOverlayParams> {
    val windowManager = windowManager
    val windowGlobal = try {
        // getFieldValue reads the window manager's global instance, then its two parallel lists of
        // roots and layout parameters, which are matched by index.
        getFieldValue(windowManager, "mGlobal")
    } catch (e: Exception) {
        null
    }
    val windowManagerGlobal = try {
        getFieldValue(windowGlobal, "mRoots")
    } catch (e: Exception) {
        null
    }
    // A null root list makes this cast throw; captureScreenBitmap2 catches that and reports null.
    val viewRootImpls = (windowManagerGlobal as List<*>).toTypedArray()
    val windowLayoutParams = try {
        getFieldValue(windowGlobal, "mParams")
    } catch (e: Exception) {
        null
    }
    val layoutParams =
        (windowLayoutParams as List<WindowManager.LayoutParams>).toTypedArray()
    val windows = mutableListOf<ViewOverlayParams>()

    for (i in viewRootImpls.indices) {
        val viewRootImpl = viewRootImpls[i]
        val view = try {
            getFieldValue(viewRootImpl, "mView")
        } catch (e: Exception) {
            null
        } as View
        // Hidden views are left out, so the result can be shorter than the parameter list, while
        // index i still picks the matching parameters.
        if (view.isShown) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val rectangle = Rect(
                location[0], location[1],
                location[0] + view.width, location[1] + view.height
            )

            windows.add(ViewOverlayParams(view, visibleFrame = rectangle, layoutParams[i]))
        }
    }

    if (windows.isEmpty()) {
        return emptyList()
    } else {
        // Shifting by the smallest top and left moves the union of frames to the origin; frames at
        // (0,100) and (40,300) become (0,0) and (40,200).
        var minTop = Integer.MAX_VALUE
        var minLeft = Integer.MAX_VALUE

        for (window in windows) {
            if (window.visibleFrame.top < minTop) minTop = window.visibleFrame.top
            if (window.visibleFrame.left < minLeft) minLeft = window.visibleFrame.left
        }

        for (window in windows) {
            window.visibleFrame.offset(-minLeft, -minTop)
        }

        // For each TYPE_APPLICATION window, the later TYPE_BASE_APPLICATION window sharing its
        // token is moved in front of it, so the base window is drawn first and the dialog above
        // it.
        if (windows.size > 1) {
            for (i in 0 until windows.size - 1) {
                val dialog = windows[i]
                if (dialog.layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                    for (j in i + 1 until windows.size) {
                        val app = windows[j]
                        if (app.layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && app.layoutParams.token === dialog.layoutParams.token) {
                            windows.remove(app)
                            windows.add(i, app)
                            break
                        }
                    }
                }
            }
        }

        return windows
    }
}

fun ViewConfiguration.getHorizontalScrollFactor() =
    scaledHorizontalScrollFactor

fun ViewConfiguration.getVerticalScrollFactor() =
    scaledVerticalScrollFactor

fun Animator.getFixedTotalDuration() = totalDuration

/**
 * Tries FileProvider with an authority built from the package name, then a copy in the cache, then
 * a content URI assembled by hand; if that stage throws, API levels below 29 try a file URI in the
 * external cache, and a file URI for the original file comes last.
 */
fun Context.getShareableUri(file: File): Uri {
    val packageName = this.packageName
    val cropperProvider = "$packageName.cropper.fileprovider"
    try {
        return FileProvider.getUriForFile(this, cropperProvider, file)
    } catch (e: Exception) {
        e.message
        // fallback: copy file to an accessible location
        try {
            val cacheDir = this.cacheDir
            val cropLibDir = File(cacheDir, "CROP_LIB_CACHE")
            // The copy goes under cacheDir/CROP_LIB_CACHE with the original file name, so a later
            // file with the same name replaces it.
            cropLibDir.mkdirs()

            // Create a new file in the designated directory
            val targetFile = File(cropLibDir, file.name)

            // Copy the file content
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = FileInputStream(file)
                outputStream = FileOutputStream(targetFile)
                inputStream.copyTo(outputStream)
                // The URI is requested for the copy; any failure in this block falls through to
                // the content URI string built below.
                val newFileUri = FileProvider.getUriForFile(this, cropperProvider, targetFile)
                // Clean up
                inputStream.close()
                outputStream.close()

                return newFileUri
            } catch (e: Exception) {
                e.message
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

            // The content URI is built by concatenating the authority, a fixed files/my_images/
            // path and the file name.
            val filePath = "content://$cropperProvider/files/my_images/"
            if (Build.VERSION.SDK_INT >= 26)
                Files.createDirectories(Paths.get(filePath))
            else {
                val directory = File(filePath)
                if (directory.exists().not()) directory.mkdirs()
            }
            val fallbackUri = Uri.parse("$filePath${file.name}")

            return fallbackUri

        } catch (e: Exception) {
            e.message
            // Return a default URI
            if (Build.VERSION.SDK_INT < 29) this.externalCacheDir?.let { cacheDir ->
                try {
                    // The file is used as is when it already lives in the external cache;
                    // otherwise it is copied there, overwriting any file of the same name.
                    return Uri.fromFile(if (file.parentFile == cacheDir) file else file.copyTo(File(cacheDir, file.name), true))
                } catch (exception: Exception) {
                    exception.message
                }
            }
        }

        // Reached when every earlier attempt failed, or on API 29 and later without trying the
        // external cache.
        return Uri.fromFile(file)
    }
}

/**
 * False below API 26, where the HARDWARE config does not exist, so the comparison is never made
 * there.
 */
fun Bitmap.Config?.isHardware() = Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE

fun CameraCaptureSession.StateCallback.onIdle(session: CameraCaptureSession) =
    onCaptureQueueEmpty(session)

/**
 * values maps autofill ids to AutofillValue entries; each text value is passed as a String to the
 * onFill callback of the field with that id, and ids with no field are ignored.
 */
fun AutofillData.fillWithValues(values: SparseArray<Any?>) {
    if (fieldMap.fields.isNotEmpty())
        for (index in 0..<values.size()) {
            val autofillId = values.keyAt(index)
            // The cast requires every entry to be a non-null AutofillValue.
            val value = values.get(autofillId) as AutofillValue
            when {
                value.isText -> {
                    val text = value.textValue.toString()
                    fieldMap.fields[autofillId]?.onFill?.invoke(text)
                }
                value.isDate -> TODO("b/138604541: Add onFill() callback for date")
                value.isList -> TODO("b/138604541: Add onFill() callback for list")
                value.isToggle -> TODO("b/138604541:  Add onFill() callback for toggle")
            }
        }
}

// Populates {@link ViewStructure} with children and their corresponding autofill ids and types.
fun AutofillData.populateViewStructure(structure: ViewStructure) {
    if (fieldMap.fields.isNotEmpty()) {
        // addChildCount returns the index of the first added child, so the loop fills the new
        // slots in map order.
        var index = structure.addChildCount(fieldMap.fields.size)
        for (entry in fieldMap.fields.entries) {
            val autofillId = entry.key
            val info = entry.value

            val child = structure.newChild(index)
            AutofillStructureHelper.setChildAutofillId(child, parentId, autofillId)
            // The child is identified by its autofill id under the view's package name, with no
            // type or entry name.
            child.setId(autofillId, view.context.packageName, null, null)
            AutofillStructureHelper.setChildAutofillType(
                child,
                View.AUTOFILL_TYPE_TEXT
            )

            val hints = ArrayList<String>(info.children.size)
            for (i in 0..<info.children.size) {
                val type = info.children[i]
                // Each child type maps to one hint; a type missing from AutofillHintMapping
                // throws, so every type in use must be mapped.
                val mappedHints = AutofillHintMapping.map[type]
                    ?: throw IllegalArgumentException("Unsupported autofill type")
                hints.add(mappedHints)
            }

            AutofillStructureHelper.setChildAutofillHints(child, hints.toTypedArray())
            info.result?.let { result ->
                val left = Math.round(result.left)
                val top = Math.round(result.top)
                val width = Math.round(result.right) - left
                val height = Math.round(result.bottom) - top
                child.setDimens(left, top, 0, 0, width, height)
            }

            index++
        }
    }
}

/**
 * Registers [receiver] for [filter] without any export flag.
 */
fun Context.registerReceiverNoFlags(receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    registerReceiver(receiver, filter, null, null, 0)
