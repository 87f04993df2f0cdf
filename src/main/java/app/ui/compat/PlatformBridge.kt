/*
 * Gathers several unrelated platform hooks in one open class: Compose font lookup, a location
 * remote call, a task continuation, the system locale, a clock, a network check, a shutdown hook
 * and a flow transformer. In this class the kind fixed at construction only changes what transform
 * does, and each secondary constructor picks a fixed kind. Font lookup runs from
 * optionalOnDeviceFontFamilyByName through createNamed down to createTypeface, where every
 * typeface path ends. The companion also builds alert buttons, a calendar item style and a generic
 * error state, and keeps a writable shared instance slot next to a fixed DEFAULT.
 */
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
import androidx.cardview.widget.CardView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.text.font.setFontVariationSettings
import androidx.core.util.Preconditions
import app.errors.ErrorMessages
import app.common.util.ErrorHandler
import app.lifecycle.Shutdownable
import app.mvi.Transformer
import app.network.NetworkMonitor
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.ui.compose2.AlertButton
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.location.LastLocationRequest
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.Arrays
import java.util.Locale

open class PlatformBridge(@JvmField val kind: Int) :
    androidx.compose.ui.text.font.PlatformTypefaces,
    com.google.android.gms.common.api.internal.RemoteCall<Any, Any>,
    NetworkMonitor,
    com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    androidx.compose.ui.text.intl.PlatformLocaleDelegate,
    Shutdownable,
    kotlinx.datetime.Clock,
    Transformer {

    companion object {
        /**
         * Shared writable slot that starts as null, so readers must handle null until some caller
         * assigns it.
         */
        @JvmField
        var instance: PlatformBridge? = null

        /**
         * Prebuilt instance with kind 12, which transform treats like every kind other than 28.
         */
        @JvmField
        val DEFAULT: PlatformBridge = PlatformBridge(12)

        /**
         * The cancel button is never marked destructive and always carries the PopupCancelButton
         * test tag.
         */
        @JvmStatic
        fun popupCancelButton(onClick: () -> Unit, text: String): AlertButton =
            AlertButton(text = text, testTag = "PopupCancelButton", onClick = onClick, destructive = false)

        @JvmStatic
        fun popupConfirmButton(text: String, onClick: () -> Unit, defaults: Int): AlertButton {
            // Bit 8 in defaults turns destructive off: defaults 8 or 9 gives false, while 0 or 1
            // gives true.
            val isDestructive = (defaults and 8) == 0
            return AlertButton(text = text, testTag = "PopupConfirmButton", onClick = onClick, destructive = isDestructive)
        }

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): PlatformBridge {
            // Fails with IllegalArgumentException for resource id 0, before any attribute is read.
            Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val array: TypedArray = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem)
            // Insets come from attribute indices 0, 2, 1 and 3 as left, top, right and bottom, and
            // each is 0 when the attribute is missing.
            val left = array.getDimensionPixelOffset(0, 0)
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            MaterialResources.getColorStateList(context, array, 4)
            MaterialResources.getColorStateList(context, array, 9)
            MaterialResources.getColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeAppearanceModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).build()
            // The typed array is recycled once all reads are done, so no read may follow this
            // line.
            array.recycle()
            val style = PlatformBridge(13)
            // Each inset must be zero or more, otherwise IllegalArgumentException is thrown after
            // the array is already recycled.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            return style
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: FontStyle): Typeface {
            // With no name, style 0 and the FontWeight.Normal weight, the shared default typeface is
            // returned without building a new one.
            if (style == FontStyle.Normal && weight == FontWeight.Normal && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            // Weight and style are folded into one Android typeface style constant (normal, bold,
            // italic or both). A non-empty name is created in that style; otherwise the default
            // family in that style is used.
            val typefaceStyle = getAndroidTypefaceStyle(weight, style)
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

    override fun kotlinx.coroutines.flow.Flow<*>.transform(): kotlinx.coroutines.flow.Flow<*> =
        when (kind) {
            28 -> app.flow3.OperatorFlow(this, 18)
            else -> app.flow3.OperatorFlow(this, 19)
        }

    /**
     * Returns size bytes starting at offset; for example, offset 2 and size 3 on a 6-byte array
     * give bytes 2, 3 and 4. A range past the end is padded with zeros, and an offset beyond the
     * array or a negative size throws.
     */
    fun a(offset: Int, size: Int, bytes: ByteArray): ByteArray =
        Arrays.copyOfRange(bytes, offset, size + offset)

    override fun accept(o: Any, o1: Any) {
        // Both arguments are cast without checks, so a client or completion source of any other
        // type throws ClassCastException.
        val source = o1 as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        // LastLocationRequest.Builder().build() is the default request (no age limit, granularity 0).
        (o as zzdz).zzq(LastLocationRequest.Builder().build(), source)
    }

    /**
     * With no name, createTypeface gives Typeface.DEFAULT for normal weight and style, and
     * otherwise the default family in the mapped style.
     */
    override fun createDefault(weight: FontWeight, style: FontStyle): Typeface = createTypeface(null, weight, style)

    override fun now(): kotlinx.datetime.Instant {
        kotlinx.datetime.Instant.Companion
        // Wall-clock time at millisecond precision, so the Instant never carries a sub-millisecond
        // part.
        return kotlinx.datetime.Instant.fromEpochMilliseconds(System.currentTimeMillis())
    }

    /**
     * Reports a one-entry list built from the JVM default locale, read again on each access.
     */
    override val current: androidx.compose.ui.text.intl.LocaleList get() = androidx.compose.ui.text.intl.LocaleList(listOf(androidx.compose.ui.text.intl.Locale(Locale.getDefault())))

    override fun createNamed(family: GenericFontFamily, weight: FontWeight, style: FontStyle): Typeface {
        var name = family.name
        // The hundreds of the weight pick a suffix: 100 gives -thin, 300 -light, 500 -medium and
        // 800 to 1000 -black, while 400, 600 and 700 keep the plain family name.
        val weightClass = weight.weight / 100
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
            // The suffixed name is kept only if it resolves to something other than both system
            // defaults for this weight and style. For example, if the device lacks
            // sans-serif-light, the result equals a default and the plain sans-serif family is
            // used instead.
            if (candidate != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(weight, style)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        if (typeface == null) {
            return createTypeface(family.name, weight, style)
        }
        return typeface
    }

    /**
     * A generic family name (sans-serif, serif, monospace, cursive) goes through createNamed; any
     * other name is used only if it resolves to a font that differs from both system defaults.
     */
    @OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
    override fun optionalOnDeviceFontFamilyByName(
        familyName: String,
        weight: FontWeight,
        style: FontStyle,
        variationSettings: FontVariation.Settings,
        context: Context,
    ): Typeface? {
        val typeface = when (familyName) {
            FontFamily.SansSerif.name -> createNamed(FontFamily.SansSerif, weight, style)
            FontFamily.Serif.name -> createNamed(FontFamily.Serif, weight, style)
            FontFamily.Monospace.name -> createNamed(FontFamily.Monospace, weight, style)
            FontFamily.Cursive.name -> createNamed(FontFamily.Cursive, weight, style)
            else -> if (familyName.length == 0) null else createTypeface(familyName, weight, style).takeIf {
                it != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(weight, style)) &&
                    it != createTypeface(null, weight, style)
            }
        }
        // The chosen typeface, null included, is passed on together with the variation settings.
        return setFontVariationSettings(typeface, variationSettings, context)
    }

    override fun parseLanguageTag(s: String): Locale {
        // forLanguageTag does not throw on an ill-formed tag; it gives a locale whose tag is und,
        // and that locale is returned as it is.
        val locale = Locale.forLanguageTag(s)
        locale.toLanguageTag() == "und"
        return locale
    }

    /**
     * Always reports online, without checking any network state.
     */
    override fun isOnline(): Boolean = true

    /**
     * Matches nothing unless a subclass overrides it.
     */
    open fun matches(sequence: CharSequence?): Boolean = false

    open fun updatePadding(cardView: CardView, padding: Float) {
        // CardView pads its background drawable with the new value (only when it or one of the two
        // card flags changed) and then sets the shadow insets from it, rounded up.
        cardView.maxCardElevation = padding
    }

    /**
     * There is nothing to release, so shutdown does nothing.
     */
    override fun shutdown() {}

    /**
     * Ignores the prior result and returns an already completed task holding true.
     */
    override fun then(o: Any?): com.google.android.gms.tasks.Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(true)

    /**
     * The extra argument is ignored; only kind is kept.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * The flag is ignored, and this always uses kind 26.
     */
    constructor(flag: Boolean) : this(26)

    /**
     * Uses kind 17, then calls bh1.c_2.m0 after the primary constructor has run.
     */
    constructor() : this(17) {
        bh1.c_2.m0()
    }

    /**
     * Uses kind 10 and queries the quirks for UseTorchAsFlashQuirk.
     */
    constructor(quirks: androidx.camera.core.impl.Quirks) : this(10) {
        quirks.contains(UseTorchAsFlashQuirk::class.java)
    }

    /**
     * Uses kind 6, reads the touch slop and builds a gesture detector whose double-tap listener
     * wraps this instance.
     */
    constructor(context: Context, callback: a0.c_2) : this(6) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, ui.gesture.DoubleTapGestureListener(this))
    }
}
