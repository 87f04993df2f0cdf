/*
 * Shows remote images in Compose, builds the painters behind them, and draws a themed label
 * button. ImageWithDrawables settles its change and default bits, then calls RemoteImage.
 * RemoteImage gets a painter from createImagePainter and draws it with BorderKt.image at center
 * alignment and fit scaling. createImagePainter turns a source into an image request with an
 * optional size and placeholder, error and fallback drawables. It takes an image loader from a
 * composition local or from a holder it fills once under a lock, and keeps one AsyncPainter per
 * call site, updating it on each composition; in inspection mode it returns a resource painter
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ImageComposablesKt")
package app.ui2

import android.content.Context
import android.os.Build

import androidx.compose.ui.platform.LocalContext

import cache.MemoryCacheEntry
import collections.CollectionsKt
import app.theme.style.AccountTheme
import content.ButtonLambda
import cz.pridador.base.utils.resource.model.data.Drawable
import cz.pridador.eshop.R
import cz.pridador.eshop.app.AlzaEshopApplication
import decode.ImageTransformer
import kotlinx.coroutines.Dispatchers
import drawables.ImageResources
import foundation.BorderKt
import geometry.TransformScale
import androidx.compose.ui.graphics.ColorFilter
import graphics.ImageBitmap
import images.ImageContentRestart
import images.ImageSource
import images.ImageSourceHolder3
import images.ImageSourceKind
import app.coroutines3.NetworkClient
import coil.ComponentRegistry
import coil.ImageLoader
import loader.ImageLoaderHolder
import loader.ImageLoaderOwner
import material.RemoteImageRestart
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.painter.Painter
import painters.AsyncPainter
import painters.ImageKt
import painters.ImageLoaderLocals
import painters.PainterTransforms
import app.subscription.ContentRenderer
import request.ImageRequestBuilder
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import androidx.compose.ui.layout.ContentScale
import scale.ContentScales
import selection.BackgroundModifier
import ui.size.FixedSizeProvider
import size.PixelDimension
import coil.size.Size
import app.theme.color.ColorTheme
import imageloader.CrossFadeFactory
import androidx.compose.ui.Alignment
import ui.AlignmentType
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import java.util.ArrayList

/**
 * Displays an image from the given source with optional drawables.
 */
fun ImageWithDrawables(
    modifier: Modifier,
    imageSource: String,
    drawable: Drawable?,
    drawable1: Drawable?,
    imageUrl: String?,
    alignment: AlignmentType?,
    alignmentType: ContentScale?,
    scaleFactor: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val startRestartGroup = composer as Composer
    startRestartGroup.startRestartGroup(-1426895154)
    var i1 = changed
    // Slots the caller left undecided are filled by asking the composer: 4 or 32 means a new
    // value, and 2 or 16 means the same one.
    if ((changed and 0x6) == 0) {
        i1 = changed or (if (startRestartGroup.changed(modifier)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        i1 = i1 or (if (startRestartGroup.changed(imageSource)) 32 else 16)
    }
    // Some slots are filled with fixed bits rather than comparisons, so those parameters are never
    // compared here.
    i1 = i1 or 0x180
    var drawable = drawable
    var drawable1 = drawable1
    var colorFilter = colorFilter
    // When bit 0x8 of changed1 is set, drawable takes its default: its slot is fixed without a
    // comparison, and it is set to null once the body runs. Bits 0x10 and 0x200 do the same for
    // drawable1 and colorFilter.
    if ((changed1 and 0x8) != 0) {
        i1 = i1 or 0xD80
    } else if ((changed and 0xC00) == 0) {
        i1 = i1 or (if (startRestartGroup.changed(drawable)) 0x800 else 0x400)
    }
    if ((changed1 and 0x10) != 0) {
        i1 = i1 or 0x6000
    } else if ((changed and 0x6000) == 0) {
        i1 = i1 or (if (startRestartGroup.changed(drawable1)) 0x4000 else 0x2000)
    }
    if ((changed and 0x30000) == 0) {
        i1 = i1 or (if (startRestartGroup.changed(imageUrl)) 0x20000 else 0x10000)
    }
    i1 = i1 or 0x6D80000
    if ((changed1 and 0x200) != 0) {
        i1 = i1 or 0x36D80000
    } else if ((changed and 0x30000000) == 0) {
        i1 = i1 or (if (startRestartGroup.changed(colorFilter)) 0x20000000 else 0x10000000)
    }
    val resolvedAlignment: AlignmentType?
    val resolvedContentScale: ContentScale?
    val resolvedScaleFactor: Float
    // Runs the body unless every slot under mask 0x12492493 reads as unchanged and bit 0 is clear.
    if (startRestartGroup.shouldExecute((i1 and 0x12492493) != 0x12492492, i1 and 0x1)) {
        if ((changed1 and 0x8) != 0) {
            drawable = null
        }
        if ((changed1 and 0x10) != 0) {
            drawable1 = null
        }
        val center = Alignment.Center
        if ((changed1 and 0x200) != 0) {
            colorFilter = null
        }
        // RemoteImage always gets scale 1.0, and alignment, alignmentType and scaleFactor are not
        // passed to it. The mask 0x7fffff8e clears bit 0 and the imageSource slot (0x70), so
        // RemoteImage compares the newly wrapped ImageSource itself.
        RemoteImage(modifier, ImageSource(imageSource), drawable, drawable1, imageUrl, 1.0f, colorFilter, startRestartGroup, i1 and 0x7fffff8e)
        // These resolved values only feed the restart lambda: after a run they are fit, center and
        // 1.0, and after a skip they are the caller's arguments.
        resolvedContentScale = ContentScales.fit
        resolvedAlignment = center
        resolvedScaleFactor = 1.0f
    } else {
        startRestartGroup.skipToGroupEnd()
        resolvedContentScale = alignmentType
        resolvedAlignment = alignment
        resolvedScaleFactor = scaleFactor
    }
    val scopeUpdate = startRestartGroup.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda gets the original changed and changed1 masks, so defaults are applied
        // again when this call recomposes alone.
        scopeUpdate.updateScope(ImageContentRestart(modifier, imageSource, drawable, drawable1, imageUrl, resolvedAlignment, resolvedContentScale, resolvedScaleFactor, colorFilter, changed, changed1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws the image loaded for the given source.
 */
fun RemoteImage(
    modifier: Modifier,
    imageSource: ImageSource,
    drawable: Drawable?,
    drawable1: Drawable?,
    imageUrl: String?,
    scale: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int
) {
    // Determine alignment at the start
    val alignment = Alignment.Center
    val startRestartGroup = composer as Composer
    startRestartGroup.startRestartGroup(1530584547)
    var i: Int = changed
    if ((changed and 0x6) == 0) {
        i = i or (if (startRestartGroup.changed(modifier)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        i = i or (if (startRestartGroup.changed(imageSource)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        i = i or (if (startRestartGroup.changed(null)) 0x100 else 0x80)
    }
    if ((changed and 0xC00) == 0) {
        i = i or (if (startRestartGroup.changed(drawable)) 0x800 else 0x400)
    }
    if ((changed and 0x6000) == 0) {
        i = i or (if (startRestartGroup.changed(drawable1)) 0x4000 else 0x2000)
    }
    if ((0x30000 and changed) == 0) {
        i = i or (if (startRestartGroup.changed(imageUrl)) 0x20000 else 0x10000)
    }
    if ((0x180000 and changed) == 0) {
        i = i or (if (startRestartGroup.changed(alignment)) 0x100000 else 0x80000)
    }
    // Content scale is fixed to fit and alignment to center; only scale and colorFilter come from
    // the caller.
    val contentScale = ContentScales.fit
    if ((0xC00000 and changed) == 0) {
        i = i or (if (startRestartGroup.changed(contentScale)) 0x800000 else 0x400000)
    }
    if ((0x6000000 and changed) == 0) {
        i = i or (if (startRestartGroup.changed(scale)) 0x4000000 else 0x2000000)
    }
    if ((0x30000000 and changed) == 0) {
        i = i or (if (startRestartGroup.changed(colorFilter)) 0x20000000 else 0x10000000)
    }
    if (startRestartGroup.shouldExecute((i and 0x12492493) != 0x12492492, i and 0x1)) {
        // drawable goes in as createImagePainter's placeholder and drawable1 as its error
        // drawable, so drawable1 is also what inspection mode shows.
        val painter_: Painter = createImagePainter(imageSource, null, drawable, drawable1, null, startRestartGroup, 0x30)
        val i6: Int = i shr 9
        // Moves RemoteImage's slots to the positions image expects. For example, imageUrl's slot
        // at bits 16-18, shifted right by 12 and masked with 0x70, lands at bits 4-6. Alignment's
        // slot at bits 19-21, shifted right by 9, lands under 0x1C00, and the modifier slot moves
        // up by 6 into 0x380.
        BorderKt.image(painter_, imageUrl, modifier, alignment, contentScale, scale, colorFilter, startRestartGroup, ((i shr 12) and 0x70) or 0x8 or ((i shl 6) and 0x380) or (i6 and 0x1C00) or (0xE000 and i6) or (0x70000 and i6) or (i6 and 0x380000), 0)
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val scopeUpdate = startRestartGroup.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(RemoteImageRestart(modifier, imageSource, drawable, drawable1, imageUrl, scale, colorFilter, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Label button drawn with the theme's blue color.
 */
fun LabelButton(
    label: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer as Composer
    composer.startRestartGroup(-349337235)
    // label's slot reads 4 or 2 and onClick's reads 32 or 16, as the composer sees a new or the
    // same value.
    val resolvedChanged = (if (composer.changed(label)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute((resolvedChanged and 0x13) != 0x12, resolvedChanged and 1)) {
        // The theme's blue 500, read from the AccountTheme.colors local, becomes the button's
        // background color.
        val theme = composer.consume(AccountTheme.colors) as ColorTheme
        val backgroundColor = theme.getBlue500_0d7_KjU()
        // The button itself is drawn by ButtonLambda, run as a composable lambda inside the value
        // provided here.
        ComposerUtils.provide(
            androidx.compose.ui.platform.LocalViewConfiguration.a(BackgroundModifier(composer)),
            androidx.compose.runtime.internal.composableLambda(composer, -642720595, true, ButtonLambda(onClick, label, backgroundColor, 1)),
            composer,
            0x38
        )
    } else {
        composer.skipToGroupEnd()
    }
    val startMarker = composer.endRestartGroup()
    // Registered only when the composer returns a scope, so the button can recompose alone with
    // its original arguments.
    startMarker?.updateScope(ContentRenderer(label, onClick, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Turns off the builder's hardware flag on API levels 26 and 27.
 */
fun applyOreoWorkaround(builder: ImageRequestBuilder) {
    // Only SDK 26 and 27 are changed; on every other level the builder's allowHardware is left as
    // it was.
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt != 27 && sdkInt != 26) {
        return
    }
    builder.allowHardware = false
}

/**
 * Builds a painter for the given URL.
 */
fun rememberImagePainter(
    url: String?,
    drawable: Drawable?,
    size: TransformScale?,
    composer: Composer,
    changed: Int,
    defaults: Int
): Painter {
    // Bit 2 of defaults drops drawable and bit 0x20 drops size; changed is passed as 0, so
    // createImagePainter keeps any size given.
    val resolvedDrawable = if ((defaults and 2) != 0) null else drawable
    val resolvedSize = if ((defaults and 0x20) != 0) null else size
    // drawable lands in createImagePainter's first drawable parameter, which becomes the fallback
    // drawable.
    return createImagePainter(ImageSource(url), resolvedDrawable, null, null, resolvedSize, composer, 0)
}

/**
 * Builds a painter that loads the given image source; in inspection mode a resource painter is returned instead.
 */
fun createImagePainter(
    source: ImageSourceKind,
    drawable: Drawable?,
    drawable1: Drawable?,
    drawable2: Drawable?,
    size: TransformScale?,
    composer: Composer,
    changed: Int
): Painter {
    val startRestartGroup = composer as Composer
    // Every return must close all groups opened before it, or the composer's group stack is left
    // unbalanced; the inspection branch closes its own group and this one before returning.
    startRestartGroup.startReplaceGroup(2117123995)
    // Bit 0x20 of changed forces the size to null. rememberImagePainter passes 0, so its size is kept.
    val transform: TransformScale? = if ((changed and 0x20) != 0) null else size
    val inspectionMode = androidx.compose.ui.platform.o2.a
    if (startRestartGroup.consume(inspectionMode) as Boolean) {
        startRestartGroup.startReplaceGroup(-353414098)
        // Shows the error drawable's resource if one is given, else ic_broken_image.
        val placeholderResId = drawable2?.getResId() ?: R.drawable.ic_broken_image
        val painter = ImageResources.painterResource(placeholderResId, startRestartGroup, 0)
        startRestartGroup.endReplaceGroup()
        startRestartGroup.endReplaceGroup()
        return painter
    }
    startRestartGroup.startReplaceGroup(-356148825)
    startRestartGroup.endReplaceGroup()
    val builder = ImageRequestBuilder(startRestartGroup.consume(LocalContext) as Context)
    // Only ImageSourceHolder3 and ImageSource are handled; any other source kind throws
    // NoWhenBranchMatchedException.
    builder.data = when (source) {
        is ImageSourceHolder3 -> source.source.value
        is ImageSource -> source.url
        else -> throw NoWhenBranchMatchedException()
    }
    if (transform != null) {
        val packed = transform.packedValue
        // The packed value holds the width's float bits in its upper 32 bits and the height's in
        // the lower 32. Each is rounded to whole pixels; for example, 100.4 by 50.6 gives 100 by
        // 51.
        val width = Float.fromBits((packed shr 32).toInt()).roundToInt()
        val height = Float.fromBits((packed and 0xffffffffL).toInt()).roundToInt()
        builder.sizeResolver = FixedSizeProvider(Size(PixelDimension(width), PixelDimension(height)))
        // The resolved lifecycle, size resolver and scale are cleared along with setting the new
        // size resolver, so none of them is carried over from before.
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = null
    }
    applyOreoWorkaround(builder)
    builder.decoderFactory = ImageTransformer()
    builder.transitionFactory = CrossFadeFactory(100)
    // drawable1 becomes the placeholder, drawable2 the error image and drawable the fallback; each
    // is set only when it is not null.
    if (drawable1 != null) {
        builder.placeholderResId = drawable1.getResId()
    }
    if (drawable2 != null) {
        builder.errorResId = drawable2.getResId()
    }
    if (drawable != null) {
        builder.fallbackResId = drawable.getResId()
    }
    val request = builder.build()
    startRestartGroup.startReplaceableGroup(-1494234083)
    val defaultTransform = PainterTransforms.defaultTransform
    val contentScale = ContentScales.fit
    // A loader provided through the composition local wins. Otherwise the process-wide holder is
    // read, then read again under its lock, so only the first caller to find it empty there builds
    // a loader.
    var localImageLoader = startRestartGroup.consume(ImageLoaderLocals.local) as ImageLoader?
    if (localImageLoader == null) {
        val appContext = startRestartGroup.consume(LocalContext) as Context
        localImageLoader = ImageLoaderHolder.imageLoader
        if (localImageLoader == null) {
            synchronized(ImageLoaderHolder.lock) {
                localImageLoader = ImageLoaderHolder.imageLoader
                if (localImageLoader == null) {
                    val application = appContext.getApplicationContext()
                    var imageLoaderOwner: ImageLoaderOwner? = null
                    // An application that is an ImageLoaderOwner gets a loader with a memory-cache
                    // component in the first registry list and the IO dispatcher; otherwise a
                    // default loader is built from the context.
                    if (application is ImageLoaderOwner) {
                        imageLoaderOwner = application
                    }
                    if (imageLoaderOwner != null) {
                        val eshopApplication = imageLoaderOwner as AlzaEshopApplication
                        val loaderBuilder = NetworkClient(eshopApplication)
                        val list = ArrayList<Any>()
                        val list1 = ArrayList<Any>()
                        val list2 = ArrayList<Any>()
                        val list3 = ArrayList<Any>()
                        val list4 = ArrayList<Any>()
                        list.add(MemoryCacheEntry())
                        loaderBuilder.components = ComponentRegistry(
                            CollectionsKt.toImmutableList(list),
                            CollectionsKt.toImmutableList(list1),
                            CollectionsKt.toImmutableList(list2),
                            CollectionsKt.toImmutableList(list3),
                            CollectionsKt.toImmutableList(list4)
                        )
                        loaderBuilder.dispatcher(Dispatchers.IO)
                        localImageLoader = loaderBuilder.build()
                    } else {
                        localImageLoader = NetworkClient(appContext).build()
                    }
                    ImageLoaderHolder.imageLoader = localImageLoader
                }
            }
        }
    }
    val loader = localImageLoader as ImageLoader
    startRestartGroup.startReplaceableGroup(-2020614074)
    // Data that is a request builder, an ImageBitmap, an ImageVector or a Painter is rejected with
    // an exception, as is a request with a target set.
    val target = request.data
    if (target is ImageRequestBuilder) {
        throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
    }
    if (target is ImageBitmap) {
        ImageKt.unsupportedData("ImageBitmap")
        throw NullPointerException()
    }
    if (target is ImageVector) {
        ImageKt.unsupportedData("ImageVector")
        throw NullPointerException()
    }
    if (target is Painter) {
        ImageKt.unsupportedData("Painter")
        throw NullPointerException()
    }
    if (request.target != null) {
        throw IllegalArgumentException("request.target must be null.")
    }
    startRestartGroup.startReplaceableGroup(-492369756)
    // The AsyncPainter is created only on the first composition at this call site; later
    // compositions reuse it and only replace its loader and request state below.
    var entry = startRestartGroup.rememberedValue()
    if (entry == androidx.compose.runtime.Composer.Empty) {
        entry = AsyncPainter(request, loader)
        startRestartGroup.updateRememberedValue(entry)
    }
    startRestartGroup.endReplaceGroup()
    val painter = entry as AsyncPainter
    // These properties are set again on every composition, so the remembered painter follows the
    // current loader, request and inspection mode.
    painter.transform = defaultTransform
    painter.contentScale = contentScale
    painter.filterQuality = 1
    painter.isPreview = startRestartGroup.consume(inspectionMode) as Boolean
    painter.imageLoaderState.setValue(loader)
    painter.requestState.setValue(request)
    painter.onRemembered()
    startRestartGroup.endReplaceGroup()
    startRestartGroup.endReplaceGroup()
    startRestartGroup.endReplaceGroup()
    return painter
}
