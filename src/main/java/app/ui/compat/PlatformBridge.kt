@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compat

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import app.errors.ErrorMessages
import app.common.util.ErrorHandler
import app.lifecycle.Shutdownable
import app.mvi.Transformer
import app.network.NetworkMonitor
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.ui.compose2.AlertButton
import java.util.Arrays
import java.util.Locale

/**
 * Multi-purpose implementation whose behaviour in several overrides is chosen by kind; the
 * secondary constructors each fix a kind.
 */
open class PlatformBridge(@JvmField val kind: Int) :
    androidx.datastore.preferences.protobuf.f_2,
    b5.z_2,
    com.google.android.gms.common.api.internal.RemoteCall<Any, Any>,
    NetworkMonitor,
    com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    androidx.compose.ui.text.intl.PlatformLocaleDelegate,
    Shutdownable,
    kotlinx.datetime.Clock,
    Transformer {

    companion object {
        @JvmField
        var instance: PlatformBridge? = null

        @JvmField
        val DEFAULT: PlatformBridge = PlatformBridge(12)

        @JvmStatic
        fun popupCancelButton(onClick: () -> Unit, text: String): AlertButton =
            AlertButton(text = text, testTag = "PopupCancelButton", onClick = onClick, destructive = false)

        @JvmStatic
        fun popupConfirmButton(text: String, onClick: () -> Unit, defaults: Int): AlertButton {
            // The button is destructive only when bit 8 of defaults is clear, so passing 8 gives a
            // normal confirm button.
            val isDestructive = (defaults and 8) == 0
            return AlertButton(text = text, testTag = "PopupConfirmButton", onClick = onClick, destructive = isDestructive)
        }

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): PlatformBridge {
            // A styleResId of 0 is rejected before any attributes are read.
            te1.a_2.k("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array: TypedArray = context.obtainStyledAttributes(styleResId, ze.a_2.r)
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            hh.u1_2.H(context, array, 4)
            hh.u1_2.H(context, array, 9)
            hh.u1_2.H(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            yf.l.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).a()
            // The TypedArray is recycled once all values are read; reading from it after this
            // point is not allowed.
            array.recycle()
            val style = PlatformBridge(13)
            te1.a_2.n(rect.left)
            te1.a_2.n(rect.top)
            te1.a_2.n(rect.right)
            te1.a_2.n(rect.bottom)
            return style
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: b5.w_2, style: Int): Typeface {
            // With no name, style 0 and the b5.w_2.h weight, the shared default typeface is
            // returned without building a new one.
            if (style == 0 && weight == b5.w_2.h && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = fe.u1_2.d(weight, style)
            if (name != null && name.length != 0) {
                return Typeface.create(name, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        fun errorState(throwable: Throwable?): GeneralWithMessage =
            GeneralWithMessage(
                ErrorMessages.genericError,
                if (throwable != null) ErrorHandler.toMessage(throwable) else ErrorMessages.tryAgainLater,
                ActionExceptionData(ErrorMessages.tryAgain),
            )
    }

    /**
     * Kind 28 wraps with tag 18; every other kind uses 19.
     */
    override fun kotlinx.coroutines.flow.Flow<*>.transform(): kotlinx.coroutines.flow.Flow<*> =
        when (kind) {
            28 -> app.flow3.OperatorFlow(this, 18)
            else -> app.flow3.OperatorFlow(this, 19)
        }

    /**
     * Returns size bytes starting at offset, e.g. offset 2 and size 3 copy indexes 2, 3 and 4.
     */
    override fun a(offset: Int, size: Int, bytes: ByteArray): ByteArray =
        Arrays.copyOfRange(bytes, offset, size + offset)

    /**
     * Tries the location calls from newest to oldest, using each one only if the service lists its
     * feature at version 1 or higher.
     */
    override fun accept(o: Any, o1: Any) {
        val source = o1 as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        val client: md.e_2 = o as ce.e_2
        val parcelable: Parcelable? = null
        val request: Parcelable = ke.a_2(Long.MAX_VALUE, 0, false, null)
        // Prefer the newest location call that the service supports.
        val features = client.i()
        if (features != null) {
            var index = 0
            var feature: jd.d_2?
            while (true) {
                if (index >= features.size) {
                    feature = null
                    break
                }
                feature = features[index]
                if ("location_updates_with_callback" == feature.a) {
                    break
                }
                index++
            }
            if (feature != null && feature.b() >= 1L) {
                val service = client.s() as ce.m_2
                val callback = ce.d_2(source)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                ce.c_2.a
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                parcel.writeInt(1)
                val header = hh.u1_2.v0(parcel, 20293)
                hh.u1_2.x0(parcel, 1, 4)
                parcel.writeInt(4)
                hh.u1_2.m0(parcel, 3, callback)
                hh.u1_2.w0(parcel, header)
                service.c(parcel, 90)
                return
            }
        }
        val features1 = client.i()
        if (features1 != null) {
            var index = 0
            var feature: jd.d_2?
            while (true) {
                if (index >= features1.size) {
                    feature = null
                    break
                }
                feature = features1[index]
                if ("get_last_location_with_request" == feature.a) {
                    break
                }
                index++
            }
            if (feature != null && feature.b() >= 1L) {
                val service = client.s() as ce.m_2
                val callback = ce.d_2(source)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                ce.c_2.a
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(callback)
                service.c(parcel, 82)
                return
            }
        }
        val service = client.s() as ce.m_2
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
        val reply = Parcel.obtain()
        // The reply is recycled here only on failure, because on success it is still read below;
        // data is always recycled.
        try {
            service.d.transact(7, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        val creator: Parcelable.Creator<Location> = Location.CREATOR
        ce.c_2.a
        // A leading 0 int means the service sent no location, so null is passed to source.
        val location = (if (reply.readInt() != 0) creator.createFromParcel(reply) else parcelable) as Location?
        reply.recycle()
        source.setResult(location)
    }

    override fun b(weight: b5.w_2, style: Int): Typeface = createTypeface(null, weight, style)

    override fun now(): kotlinx.datetime.Instant {
        kotlinx.datetime.Instant.Companion
        return kotlinx.datetime.Instant.fromEpochMilliseconds(System.currentTimeMillis())
    }

    override val current: androidx.compose.ui.text.intl.LocaleList get() = androidx.compose.ui.text.intl.LocaleList(listOf(androidx.compose.ui.text.intl.Locale(Locale.getDefault())))

    override fun e(family: b5.y_2, weight: b5.w_2, style: Int): Typeface {
        var name = family.c
        // Weight is grouped by hundreds, e.g. 350 gives class 3 and the "-light" suffix; classes
        // 4, 6 and 7 add no suffix.
        val weightClass = weight.a / 100
        if (weightClass >= 0 && weightClass < 2) {
            name = name + "-thin"
        } else if (2 <= weightClass && weightClass < 4) {
            name = name + "-light"
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                name = name + "-medium"
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                name = name + "-black"
            }
        }
        val length = name.length
        var typeface: Typeface? = null
        if (length != 0) {
            val candidate = createTypeface(name, weight, style)
            // The suffixed name is kept only if it resolved to a font that differs from both
            // system defaults; otherwise the plain family name is used.
            if (candidate != Typeface.create(Typeface.DEFAULT, fe.u1_2.d(weight, style)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        if (typeface == null) {
            return createTypeface(family.c, weight, style)
        }
        return typeface
    }

    override fun parseLanguageTag(s: String): Locale {
        val locale = Locale.forLanguageTag(s)
        locale.toLanguageTag() == "und"
        return locale
    }

    /**
     * This implementation always reports that it is online.
     */
    override fun isOnline(): Boolean = true

    open fun matches(sequence: CharSequence?): Boolean = false

    open fun updatePadding(delegate: com.google.android.gms.internal.measurement.k4_2, padding: Float) {
        val background = delegate.b as f1.b_2
        val cardView = delegate.c as f1.a_2
        val useCompatPadding = cardView.getUseCompatPadding()
        val preventCornerOverlap = cardView.getPreventCornerOverlap()
        // The drawable is rebuilt and invalidated only when padding or one of the two card flags
        // changed.
        if (padding != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = padding
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.b(null)
            background.invalidateSelf()
        }
        // Without compat padding the card gets no inset at all.
        if (!cardView.getUseCompatPadding()) {
            delegate.A(0, 0, 0, 0)
            return
        }
        val current = delegate.b as f1.b_2
        val currentPadding = current.e
        val radius = current.a
        // Insets are rounded up, e.g. 4.2 becomes 5 pixels, so the shadow is never clipped.
        val horizontal = Math.ceil(f1.c_2.a(currentPadding, radius, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        val vertical = Math.ceil(f1.c_2.b(currentPadding, radius, cardView.getPreventCornerOverlap()).toDouble()).toInt()
        delegate.A(horizontal, vertical, horizontal, vertical)
    }

    override fun shutdown() {}

    override fun then(o: Any?): com.google.android.gms.tasks.Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(true)

    constructor(kind: Int, extra: Any?) : this(kind)

    constructor(flag: Boolean) : this(26)

    constructor() : this(17) {
        bh1.c_2.m0()
    }

    constructor(quirks: androidx.camera.core.impl.Quirks) : this(10) {
        quirks.contains(UseTorchAsFlashQuirk::class.java)
    }

    constructor(context: Context, callback: a0.c_2) : this(6) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, ui.gesture.DoubleTapGestureListener(this))
    }
}
