/*
 * Turns a single saved value into a live object, chosen by the integer `kind` given at
 * construction. Kinds 0 to 15 rebuild text and geometry values from saved lists. Nested parts are
 * handed to the savers in `ConverterRegistry` or `PlatformConverters`, and their scalar fields are
 * copied into the outer constructor. Kinds 17, 18 and 23 to 28 fill a `DiModule` with definitions
 * whose instances come from further numbered lambdas. Kinds 16 and 19 to 22 are small helpers for
 * semantics, settings, coroutine context elements and JSON. The class holds no state besides
 * `kind`, and every branch reads only its argument and static registries.
 */
package app.serialization.factory

import appapi.AppInfoProvider
import appapi.AppLifecycleProvider
import apimodule.ApiModules
import appsource.AppConfigSource
import appsource.AppEventSource
import appsource.AppLaunchSource
import appsource.AppStateSource
import appsource.AppVersionSource
import appstate.AppController
import appstate.AppSettingsStore
import appstate.AppStateStore
import availability.AvailabilityWatchdogDialog
import binding.Bindings
import checkout.CheckoutDialog
import checkoutmodule.CheckoutModules
import org.koin.ext.getFullName
import common.CommonFunctions
import coroutine.ContextElement
import cz.pridador.base.api.app.api.model.AppSettings
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import definition.Binding
import app.holder.Definition
import definition.Registration
import descriptors.DescriptorBuilder
import destinations.DestinationKey
import di.DiModule
import factories.FactoryLambda
import font.FontStyle
import font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import geometry.Offset
import globaldest.GlobalDestination
import androidx.compose.ui.graphics.Color
import graphics.ColorFunctions
import graphics.Shadow
import app.holder.ProviderHolder
import instance.SingletonProviderHolder
import interceptor.AppInterceptors
import interceptor.DeviceInterceptor
import interceptor.HeaderInterceptor
import interceptor.LanguageInterceptor
import interceptorapi.InterceptorProvider
import locale.list.LanguageTagLocale
import intl.LanguageTagLocaleFactory
import intl.LanguageTagLocaleList
import json.DeferredDescriptor
import kotlinx.serialization.json.JsonElement
import jsonlambda.DescriptorLambda
import jsonprint.StringQuoting
import launch.LaunchCounter
import moduledsl.ModuleFunctions
import modulebinding.ModuleBindings
import navigation.NavigationArgs
import navigation.NavigationEntry
import navigation.NavigationParams
import navigation.ScopedEntry
import passthrough.StateValue
import paymentapi.PaymentCardApi
import app.serialization2.PaymentCardRepository
import paymentcardmodule.PaymentCardModules
import paymentstore.PaymentCardStore
import productdetail.ProductDetailRepository
import app.product.ProductPromotionActionsLoader
import productdetailmodule.ProductDetailModules
import productscope.ProductScopeKey
import app.availability.AvailabilityChecker
import app.availability.ProductDetailService
import org.koin.core.qualifier.TypeQualifier
import koinfactory.FactoryRegistration
import registry.ScopeRegistry
import route.RouteDestination
import runtime.JobElement
import runtime.ProviderLambda
import saveable.SaverEntry
import scopedlambda.ScopedLambda
import semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import settings.SettingsDelegateScope
import singletons.SingletonRegistration
import style.BaselineShift
import style.GeometricTransform
import style.Hyphens
import style.LineBreak
import style.LineHeightAlignment
import style.LineHeightMode
import style.LineHeightStyle
import style.LineHeightTrim
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import style.TextDirection
import style.TextIndent
import style.TextMotion
import toolbar.ToolbarAction
import toolbar.ToolbarDefinition
import toolbar.ToolbarInfo
import toolbar.ToolbarState
import toolbarkey.ToolbarKey
import androidx.compose.ui.unit.TextUnit
import unit.TextUnitType
import app.network3.WatchdogRepository
import watchdogapi.WatchdogApi
import watchdogmodule.WatchdogModules

/**
 * Shared function object; [kind] selects which restore step or module declaration runs.
 */
class CardClickedContinuation(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts `value` to the shape it expects, so input of the wrong type throws
     * `ClassCastException`. Module-building and builder branches return `Unit`. A `kind` with no
     * branch of its own only casts `value` to `StateValue` and returns it.
     */
    override fun invoke(value: Any?): Any? {
        // `kind` is fixed per instance, so a given instance always runs the same branch. Callers
        // must pair each instance with the input shape of that branch.
        return when (kind) {
            0 -> FontSynthesis(value as Int)
            // `false` stands for an unspecified unit. Any other value must be a two-element list
            // holding the size as a Float and the saved form of its `TextUnitType`.
            1 -> if (value == false) {
                TextUnit(TextUnit.unspecified)
            } else {
                val list = value as List<Any>
                val size = (list[0] as Float?)!!
                val typeValue = list[1]
                val type = if (typeValue != null) {
                    // The unit type is rebuilt through the registry's `textUnitTypeSaver`. A null
                    // second slot skips the saver and then fails at the `!!` below.
                    ConverterRegistry.textUnitTypeSaver.restore(typeValue) as TextUnitType?
                } else {
                    null
                }
                // The size and the restored type's `type` field are combined into one packed value
                // by `CommonFunctions.packTextUnit`, and `TextUnit` wraps that packed value.
                TextUnit(CommonFunctions.packTextUnit(size, type!!.type))
            }
            // Only the Ints 0 and 1 select their own unit type. Every other input, including null
            // or a non-Int, falls through to `TextUnitType(0L)` instead of failing.
            2 -> if (value == 0) {
                TextUnitType(8589934592L)
            } else if (value == 1) {
                TextUnitType(4294967296L)
            } else {
                TextUnitType(0L)
            }
            3 -> if (value == false) {
                // `false` restores to this fixed packed offset constant instead of reading
                // coordinates.
                Offset(9205357640488583168L)
            } else {
                // For a two-float list the raw IEEE bits are packed into one Long. For example, x
                // = 1.0f (0x3F800000) and y = 2.0f (0x40000000) give 0x3F80000040000000. Masking y
                // matters for negative values: y = -1.0f has raw bits 0xBF800000, which
                // sign-extends to 0xFFFFFFFFBF800000 and would overwrite x in the high half
                // without the `and`.
                val list = value as List<Any?>
                val x = (list[0] as Float?)!!
                val y = (list[1] as Float?)!!
                // x in the high 32 bits, y in the low 32 bits
                Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            4 -> {
                val list = value as List<Any>
                // The capacity is preset to the input size, and the output keeps the input order
                // one-to-one.
                val locales = ArrayList<LanguageTagLocale>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    // A `false` or null entry becomes null, which the `!!` in `add` then rejects
                    // with `NullPointerException`. Every entry must therefore be a restorable
                    // locale for the list to rebuild.
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (ConverterRegistry.localeSaver.restore as (Any) -> Any?)(item) as LanguageTagLocale?
                    }
                    locales.add(locale!!)
                }
                LanguageTagLocaleList(locales)
            }
            // The saved form is a language tag string. It is parsed by the platform locale factory
            // and then wrapped.
            5 -> LanguageTagLocale(LanguageTagLocaleFactory.platform.parseLanguageTag(value as String))
            6 -> {
                val list = value as List<Any?>
                // Layout is [url, styles]. The url is required, and styles may be `false` or null
                // to mean none.
                val url = (list[0] as String?)!!
                val stylesValue = list[1]
                val styles = if (stylesValue == false || stylesValue == null) {
                    null
                } else {
                    (ConverterRegistry.linkStylesSaver.restore as (Any) -> Any?)(stylesValue) as LinkStyles?
                }
                // The third constructor argument is always null when rebuilt from saved state.
                ClickableLink(url, styles, null)
            }
            7 -> {
                // Layout is [alignment, trim, mode], each restored by its own saver. Only a scalar
                // field of each is passed on. A null slot throws at its `!!`.
                val list = value as List<Any>
                val alignmentValue = list[0]
                val alignment = if (alignmentValue != null) {
                    ConverterRegistry.lineHeightAlignmentSaver.restore(alignmentValue) as LineHeightAlignment?
                } else {
                    null
                }
                val topRatio = alignment!!.topRatio
                val trimValue = list[1]
                val trim = if (trimValue != null) {
                    ConverterRegistry.lineHeightTrimSaver.restore(trimValue) as LineHeightTrim?
                } else {
                    null
                }
                val trimMode = trim!!.value
                val modeValue = list[2]
                val mode = if (modeValue != null) {
                    ConverterRegistry.lineHeightModeSaver.restore(modeValue) as LineHeightMode?
                } else {
                    null
                }
                LineHeightStyle(topRatio, trimMode, mode!!.value)
            }
            8 -> {
                val topRatio = value as Float
                // The ratio is validated by `LineHeightAlignment.validate` before it is wrapped.
                LineHeightAlignment.validate(topRatio)
                LineHeightAlignment(topRatio)
            }
            9 -> LineHeightTrim(value as Int)
            10 -> {
                val list = value as List<Any>
                // Layout is [type, payload, start, end, tag]. `start`, `end` and `tag` are read
                // and null-checked before the payload, so a gap there fails before any saver runs.
                val type = (list[0] as AnnotationType?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The type's ordinal chooses which saver decodes the payload in `list[1]`.
                // Ordinals 0 to 5 each use a different saver, and an ordinal outside 0 to 6 throws
                // `NoWhenBranchMatchedException`.
                when (type.ordinal) {
                    0 -> {
                        val item = list[1]
                        // As in the other ordinal branches, a `false` or null payload becomes null
                        // and then fails at the `!!` when the range is built.
                        val style = if (item == false || item == null) {
                            null
                        } else {
                            (ConverterRegistry.paragraphStyleSaver.restore as (Any) -> Any?)(item) as ParagraphStyle?
                        }
                        AnnotationRange(start, end, style!!, tag)
                    }
                    1 -> {
                        val item = list[1]
                        val style = if (item == false || item == null) {
                            null
                        } else {
                            (ConverterRegistry.spanStyleSaver.restore as (Any) -> Any?)(item) as SpanStyle?
                        }
                        AnnotationRange(start, end, style!!, tag)
                    }
                    2 -> {
                        val item = list[1]
                        val annotation = if (item == false || item == null) {
                            null
                        } else {
                            (ConverterRegistry.verbatimAnnotationSaver.restore as (Any) -> Any?)(item) as VerbatimAnnotation?
                        }
                        AnnotationRange(start, end, annotation!!, tag)
                    }
                    3 -> {
                        val item = list[1]
                        val annotation = if (item == false || item == null) {
                            null
                        } else {
                            (ConverterRegistry.urlAnnotationSaver.restore as (Any) -> Any?)(item) as UrlAnnotation?
                        }
                        AnnotationRange(start, end, annotation!!, tag)
                    }
                    4 -> {
                        val item = list[1]
                        val link = if (item == false || item == null) {
                            null
                        } else {
                            (ConverterRegistry.urlLinkSaver.restore as (Any) -> Any?)(item) as UrlLink?
                        }
                        AnnotationRange(start, end, link!!, tag)
                    }
                    5 -> {
                        val item = list[1]
                        val link = if (item == false || item == null) {
                            null
                        } else {
                            (ConverterRegistry.clickableLinkSaver.restore as (Any) -> Any?)(item) as ClickableLink?
                        }
                        AnnotationRange(start, end, link!!, tag)
                    }
                    6 -> {
                        // For ordinal 6 the payload is stored as a plain string and wrapped with
                        // `StringAnnotation.of`, with no saver involved.
                        val text = (list[1] as String?)!!
                        AnnotationRange(start, end, StringAnnotation.of(text), tag)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> LineHeightMode(value as Int)
            // Both annotation kinds are saved as a single string. A null input throws at the `!!`.
            12 -> VerbatimAnnotation((value as String?)!!)
            13 -> UrlAnnotation((value as String?)!!)
            14 -> {
                // This is a nine-slot layout for a paragraph style. Alignment, direction, line
                // height, line break and hyphens are required and reduced to their scalar fields.
                // Indent, platform style, line-height style and motion may be `false` or null and
                // stay null.
                val list = value as List<Any?>
                val alignValue = list[0]
                // Slots tested only against null are passed to their saver as they are, including
                // a `false` value.
                val align = if (alignValue != null) {
                    ConverterRegistry.textAlignSaver.restore(alignValue) as TextAlign?
                } else {
                    null
                }
                val textAlign = align!!.value
                val directionValue = list[1]
                val direction = if (directionValue != null) {
                    ConverterRegistry.textDirectionSaver.restore(directionValue) as TextDirection?
                } else {
                    null
                }
                val textDirection = direction!!.value
                val lineHeightValue = list[2]
                val lineHeightUnit = if (lineHeightValue != null) {
                    ConverterRegistry.textUnitSaver.restore(lineHeightValue) as TextUnit?
                } else {
                    null
                }
                // Only the packed Long of the restored `TextUnit` reaches the constructor.
                val lineHeight = lineHeightUnit!!.packedValue
                val indentValue = list[3]
                val textIndent = if (indentValue == false || indentValue == null) {
                    null
                } else {
                    (ConverterRegistry.textIndentSaver.restore as (Any) -> Any?)(indentValue) as TextIndent?
                }
                val platformValue = list[4]
                val platformStyle = if (platformValue == false || platformValue == null) {
                    null
                } else {
                    (PlatformConverters.platformParagraphStyleSaver.restore as (Any) -> Any?)(platformValue) as PlatformParagraphStyle?
                }
                val lineHeightStyleValue = list[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) {
                    null
                } else {
                    (ConverterRegistry.lineHeightStyleSaver.restore as (Any) -> Any?)(lineHeightStyleValue) as LineHeightStyle?
                }
                val lineBreakValue = list[6]
                val lineBreak = if (lineBreakValue == false || lineBreakValue == null) {
                    null
                } else {
                    (PlatformConverters.lineBreakSaver.restore as (Any) -> Any?)(lineBreakValue) as LineBreak?
                }
                // The line break is restored through `PlatformConverters` but, unlike the other
                // platform-restored slots, it is required here.
                val lineBreakMode = lineBreak!!.value
                val hyphensValue = list[7]
                val hyphens = if (hyphensValue != null) {
                    ConverterRegistry.hyphensSaver.restore(hyphensValue) as Hyphens?
                } else {
                    null
                }
                val hyphensMode = hyphens!!.value
                val motionValue = list[8]
                val textMotion = if (motionValue == false || motionValue == null) {
                    null
                } else {
                    (PlatformConverters.textMotionSaver.restore as (Any) -> Any?)(motionValue) as TextMotion?
                }
                // The arguments follow the slot order except for the line-height style, which
                // comes from `list[5]` but is passed after the platform style from `list[4]`.
                ParagraphStyle(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreakMode,
                    hyphensMode,
                    textMotion
                )
            }
            15 -> {
                // This is a span style saved as a list read at indices 0 to 4 and 6 to 13. It
                // mixes required packed values (color, font size, letter spacing, background) with
                // optional objects that may be `false` or null.
                val list = value as List<Any?>
                val colorValue = list[0]
                val color = if (colorValue != null) {
                    // A color slot has three states: null throws at the `!!`, `false` means
                    // `Color.Unspecified`, and an Int is an ARGB value converted by
                    // `ColorFunctions.fromArgb`.
                    if (colorValue == false) {
                        Color(Color.Unspecified)
                    } else {
                        Color(ColorFunctions.fromArgb(colorValue as Int))
                    }
                } else {
                    null
                }
                val colorPacked = color!!.value
                val fontSizeValue = list[1]
                // The text unit restorer is fetched once and reused for both the font size and the
                // letter spacing.
                val restoreTextUnit = ConverterRegistry.textUnitSaver.restore
                val fontSizeUnit = if (fontSizeValue != null) {
                    restoreTextUnit(fontSizeValue) as TextUnit?
                } else {
                    null
                }
                val fontSize = fontSizeUnit!!.packedValue
                val weightValue = list[2]
                val fontWeight = if (weightValue == false || weightValue == null) {
                    null
                } else {
                    (ConverterRegistry.fontWeightSaver.restore as (Any) -> Any?)(weightValue) as FontWeight?
                }
                val styleValue = list[3]
                val fontStyle = if (styleValue == false || styleValue == null) {
                    null
                } else {
                    (ConverterRegistry.fontStyleSaver.restore as (Any) -> Any?)(styleValue) as FontStyle?
                }
                val synthesisValue = list[4]
                val fontSynthesis = if (synthesisValue == false || synthesisValue == null) {
                    null
                } else {
                    (ConverterRegistry.fontSynthesisSaver.restore as (Any) -> Any?)(synthesisValue) as FontSynthesis?
                }
                // Font feature settings are stored as a raw nullable String and read directly,
                // with no saver.
                val featureSettings = list[6] as String?
                val spacingValue = list[7]
                val spacingUnit = if (spacingValue != null) {
                    restoreTextUnit(spacingValue) as TextUnit?
                } else {
                    null
                }
                val letterSpacing = spacingUnit!!.packedValue
                val shiftValue = list[8]
                val baselineShift = if (shiftValue == false || shiftValue == null) {
                    null
                } else {
                    (ConverterRegistry.baselineShiftSaver.restore as (Any) -> Any?)(shiftValue) as BaselineShift?
                }
                val transformValue = list[9]
                val geometricTransform = if (transformValue == false || transformValue == null) {
                    null
                } else {
                    (ConverterRegistry.geometricTransformSaver.restore as (Any) -> Any?)(transformValue) as GeometricTransform?
                }
                val localesValue = list[10]
                val localeList = if (localesValue == false || localesValue == null) {
                    null
                } else {
                    (ConverterRegistry.localeListSaver.restore as (Any) -> Any?)(localesValue) as LanguageTagLocaleList?
                }
                val backgroundValue = list[11]
                val background = if (backgroundValue != null) {
                    if (backgroundValue == false) {
                        Color(Color.Unspecified)
                    } else {
                        Color(ColorFunctions.fromArgb(backgroundValue as Int))
                    }
                } else {
                    null
                }
                // The background follows the same three-state color rule as the foreground in
                // `list[0]`.
                val backgroundPacked = background!!.value
                val decorationValue = list[12]
                val textDecoration = if (decorationValue == false || decorationValue == null) {
                    null
                } else {
                    (ConverterRegistry.textDecorationSaver.restore as (Any) -> Any?)(decorationValue) as TextDecoration?
                }
                val shadowValue = list[13]
                val shadow = if (shadowValue == false || shadowValue == null) {
                    null
                } else {
                    (ConverterRegistry.shadowSaver.restore as (Any) -> Any?)(shadowValue) as Shadow?
                }
                // The sixth constructor argument is always null here. The trailing constant is
                // passed unchanged.
                SpanStyle(
                    colorPacked,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    featureSettings,
                    letterSpacing,
                    baselineShift,
                    geometricTransform,
                    localeList,
                    backgroundPacked,
                    textDecoration,
                    shadow,
                    49184
                )
            }
            16 -> {
                // Applies the shared semantics properties to the receiver and returns `Unit`, so
                // this kind works as a semantics block.
                val receiver = value as SemanticsPropertyReceiver
                SemanticsProperties.applyTo(receiver)
                Unit
            }
            17 -> {
                val module = value as DiModule
                // `ApiModules.module` is added as an included module of the one being built.
                module.includedModules.addAll(arrayOf(ApiModules.module))
                val root = ScopeRegistry.rootQualifier
                val singleton = Binding.Singleton
                // The `AppController` definition is registered as a root-scoped singleton whose
                // instance comes from `DefinitionLambda(18)`. The returned provider is needed by
                // the bind call below.
                val controllerProvider = ModuleFunctions.registerSingleton(
                    Definition(root, AppController::class, null, DefinitionLambda(18), singleton),
                    module
                )
                // Attaches seven further interface types to the controller's registration, so
                // requests for those types resolve through that singleton definition.
                Bindings.bindAll(
                    Registration(module, controllerProvider),
                    arrayOf(
                        AppInfoProvider::class,
                        AppLifecycleProvider::class,
                        AppStateSource::class,
                        AppVersionSource::class,
                        AppLaunchSource::class,
                        AppConfigSource::class,
                        AppEventSource::class
                    )
                )
                val factory = Binding.Factory
                // Each interceptor is a factory definition, not a singleton.
                module.register(ProviderHolder(Definition(root, HeaderInterceptor::class, null, DefinitionLambda(19), factory)))
                module.register(ProviderHolder(Definition(root, LanguageInterceptor::class, null, DefinitionLambda(20), factory)))
                module.register(ProviderHolder(Definition(root, DeviceInterceptor::class, null, DefinitionLambda(21), factory)))
                // `AppInterceptors` is registered under the name "RequestAppInterceptors". The
                // returned qualifier must exist before the `InterceptorProvider` definition below,
                // which is keyed on it.
                val interceptorsQualifier = ModuleFunctions.registerNamedFactory(
                    Definition(root, AppInterceptors::class, null, DefinitionLambda(22), factory),
                    module,
                    "RequestAppInterceptors"
                )
                // `InterceptorProvider` is registered with `interceptorsQualifier` as its
                // qualifier and added through `FactoryRegistration.subscribeWrapped`, not a plain
                // `register`.
                FactoryRegistration.subscribeWrapped(
                    Definition(root, InterceptorProvider::class, interceptorsQualifier, DefinitionLambda(23), factory),
                    module
                )
                Unit
            }
            18 -> {
                val module = value as DiModule
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                // `LaunchCounter` is a factory definition, while the two stores below are
                // singletons registered by two different helpers.
                module.register(ProviderHolder(Definition(root, LaunchCounter::class, null, DefinitionLambda(24), factory)))
                val singleton = Binding.Singleton
                module.register(
                    SingletonProviderHolder(Definition(root, AppStateStore::class, null, DefinitionLambda(25), singleton))
                )
                // `AppSettingsStore` is added through `SingletonRegistration.add`, whereas
                // `AppStateStore` above is wrapped directly in a `SingletonProviderHolder`.
                SingletonRegistration.add(
                    Definition(root, AppSettingsStore::class, null, DefinitionLambda(26), singleton),
                    module
                )
                Unit
            }
            19 -> {
                val scope = value as SettingsDelegateScope
                // Builds `AppSettings` from the stored "launchCount" preference, which reads as 0
                // when the key is absent.
                AppSettings(scope.settings.preferences.getInt("launchCount", 0))
            }
            // Returns the element only when it is a `JobElement`. Any other `ContextElement`, or
            // null, yields null.
            20 -> (value as ContextElement?) as? JobElement
            21 -> {
                val builder = value as DescriptorBuilder
                // Adds five named elements, each with a `DeferredDescriptor`, so the element
                // descriptors come from `DescriptorLambda` instances and are not built here. The
                // trailing `12` is passed with each.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(DescriptorLambda(1)), 12)
                DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(DescriptorLambda(2)), 12)
                DescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(DescriptorLambda(3)), 12)
                DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(DescriptorLambda(4)), 12)
                DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(DescriptorLambda(5)), 12)
                Unit
            }
            22 -> {
                // Formats one map entry as its key passed through `StringQuoting.printQuoted`, a
                // colon, and the element's `toString`. For key id and `JsonPrimitive(5)`, the text
                // ends in :5. A non-String key or non-`JsonElement` value throws
                // `ClassCastException`.
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as JsonElement
                val builder = StringBuilder()
                StringQuoting.printQuoted(builder, key)
                builder.append(':').append(element).toString()
            }
            23 -> {
                val module = value as DiModule
                // `WatchdogModules.module` is added as an included module of the one being built.
                module.includedModules.addAll(arrayOf(WatchdogModules.module))
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                // The dialog factory is registered under the name
                // "productAvailabilityWatchdogDialog". Its returned qualifier then keys the
                // navigation entry on the next line, so the order of these two calls is fixed.
                val dialogQualifier = ModuleFunctions.registerNamedFactory(
                    Definition(root, AvailabilityWatchdogDialog::class, null, ProviderLambda(1), factory),
                    module,
                    "productAvailabilityWatchdogDialog"
                )
                module.register(ProviderHolder(Definition(root, NavigationEntry::class, dialogQualifier, FactoryLambda(6), factory)))
                module.register(ProviderHolder(Definition(root, WatchdogRepository::class, null, ProviderLambda(2), factory)))
                module.register(ProviderHolder(Definition(root, WatchdogApi::class, null, ProviderLambda(3), factory)))
                // The view model entry is keyed by a type qualifier for `WatchdogViewModel`, not
                // by a name.
                val viewModelQualifier = TypeQualifier(WatchdogViewModel::class)
                FactoryRegistration.subscribeWrapped(
                    Definition(root, ViewModelEntry::class, viewModelQualifier, FactoryLambda(7), factory),
                    module
                )
                Unit
            }
            24 -> {
                val module = value as DiModule
                // `CheckoutModules.module` is added as an included module of the one being built.
                module.includedModules.addAll(arrayOf(CheckoutModules.module))
                val viewModelQualifier = TypeQualifier(OrderCheckoutConfirmViewModel::class)
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                module.register(ProviderHolder(Definition(root, ViewModelEntry::class, viewModelQualifier, FactoryLambda(11), factory)))
                // The checkout dialogs form a chain. The qualifier returned for
                // "orderCheckoutDialog" keys a `NavigationEntry`, which is itself named
                // "warrantyClaimCheckoutDialog". That second qualifier keys another
                // `NavigationEntry`, so the three calls must run in this order.
                val orderDialogQualifier = ModuleFunctions.registerNamedFactory(
                    Definition(root, CheckoutDialog::class, null, ProviderLambda(4), factory),
                    module,
                    "orderCheckoutDialog"
                )
                val warrantyDialogQualifier = ModuleFunctions.registerNamedFactory(
                    Definition(root, NavigationEntry::class, orderDialogQualifier, FactoryLambda(9), factory),
                    module,
                    "warrantyClaimCheckoutDialog"
                )
                FactoryRegistration.subscribeWrapped(
                    Definition(root, NavigationEntry::class, warrantyDialogQualifier, FactoryLambda(10), factory),
                    module
                )
                Unit
            }
            25 -> {
                val module = value as DiModule
                // `GlobalDestination` is registered under the name "global_destinations" with a
                // type qualifier on `DestinationKey`. The resulting qualifier is handed straight
                // to `ModuleBindings.register`, which attaches `RouteDestination` with
                // `FactoryLambda(13)`.
                val keyQualifier = TypeQualifier(DestinationKey::class)
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                ModuleBindings.register(
                    module,
                    ModuleFunctions.registerNamedFactory(
                        Definition(root, GlobalDestination::class, keyQualifier, ProviderLambda(5), factory),
                        module,
                        "global_destinations"
                    ),
                    RouteDestination::class,
                    FactoryLambda(13)
                )
                Unit
            }
            26 -> {
                val module = value as DiModule
                // `PaymentCardModules.module` is added as an included module of the one being
                // built.
                module.includedModules.addAll(arrayOf(PaymentCardModules.module))
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                module.register(ProviderHolder(Definition(root, PaymentCardRepository::class, null, ProviderLambda(6), factory)))
                val singleton = Binding.Singleton
                // Of the three payment card definitions, only the store is a singleton; the
                // repository and the API are factories.
                module.register(
                    SingletonProviderHolder(Definition(root, PaymentCardStore::class, null, ProviderLambda(7), singleton))
                )
                module.register(ProviderHolder(Definition(root, PaymentCardApi::class, null, ProviderLambda(8), factory)))
                // The two payment card view models are told apart only by their type qualifiers on
                // `ViewModelEntry`. The picker is added through `subscribeWrapped`, and the list
                // view model through a plain `register`.
                val listQualifier = TypeQualifier(PaymentCardsViewModel::class)
                module.register(ProviderHolder(Definition(root, ViewModelEntry::class, listQualifier, FactoryLambda(15), factory)))
                val pickerQualifier = TypeQualifier(PaymentCardPickerViewModel::class)
                FactoryRegistration.subscribeWrapped(
                    Definition(root, ViewModelEntry::class, pickerQualifier, FactoryLambda(14), factory),
                    module
                )
                Unit
            }
            27 -> {
                val module = value as DiModule
                // `ProductDetailModules.module` is added as an included module of the one being
                // built.
                module.includedModules.addAll(arrayOf(ProductDetailModules.module))
                val detailQualifier = TypeQualifier(ProductDetailViewModel::class)
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                // The product detail view model entry is also named "branchList". Its returned
                // qualifier keys the `NavigationEntry` registered right after, so the two calls
                // cannot be reordered.
                val branchListQualifier = ModuleFunctions.registerNamedFactory(
                    Definition(root, ViewModelEntry::class, detailQualifier, FactoryLambda(23), factory),
                    module,
                    "branchList"
                )
                module.register(ProviderHolder(Definition(root, NavigationEntry::class, branchListQualifier, FactoryLambda(18), factory)))
                val contextClass = ProductSourceActionContextData::class
                // The navigation arguments get a qualifier built from the context class's full
                // name plus "_catalogProductDetail". The same route name goes into
                // `NavigationParams` and, as `name`, into the named factory below.
                val params = NavigationParams("catalogProductDetail", contextClass)
                val argsQualifier = CommonFunctions.qualifierOf(contextClass.getFullName() + "_catalogProductDetail")
                // The qualifier returned for "catalogProductDetail" keys the following
                // `NavigationEntry`.
                val catalogQualifier = ModuleFunctions.registerNamedFactory(
                    Definition(root, NavigationArgs::class, argsQualifier, ScopedLambda(params, 20), factory),
                    module,
                    "catalogProductDetail"
                )
                module.register(ProviderHolder(Definition(root, NavigationEntry::class, catalogQualifier, FactoryLambda(19), factory)))
                module.register(ProviderHolder(Definition(root, ProductDetailRepository::class, null, ProviderLambda(9), factory)))
                module.register(ProviderHolder(Definition(root, ProductPromotionActionsLoader::class, null, ProviderLambda(10), factory)))
                module.register(ProviderHolder(Definition(root, ProductDetailService::class, null, ProviderLambda(11), factory)))
                module.register(ProviderHolder(Definition(root, AvailabilityChecker::class, null, ProviderLambda(12), factory)))
                val showroomQualifier = TypeQualifier(PickShowroomViewModel::class)
                module.register(ProviderHolder(Definition(root, ViewModelEntry::class, showroomQualifier, FactoryLambda(21), factory)))
                val benchmarkQualifier = TypeQualifier(CommodityBenchmarkViewModel::class)
                module.register(ProviderHolder(Definition(root, ViewModelEntry::class, benchmarkQualifier, FactoryLambda(22), factory)))
                val scopeQualifier = TypeQualifier(ProductScopeKey::class)
                // `ScopedEntry` is keyed by a type qualifier on `ProductScopeKey` and added
                // through `subscribeWrapped`.
                FactoryRegistration.subscribeWrapped(
                    Definition(root, ScopedEntry::class, scopeQualifier, FactoryLambda(20), factory),
                    module
                )
                Unit
            }
            28 -> {
                val module = value as DiModule
                // The toolbar view model entry is named "global_destinations" with a type
                // qualifier on `ToolbarKey`. Kind 25 registers `GlobalDestination` under that same
                // name.
                val toolbarQualifier = TypeQualifier(ToolbarKey::class)
                val root = ScopeRegistry.rootQualifier
                val factory = Binding.Factory
                // The first toolbar binding uses the qualifier returned by the registration. The
                // three after it rebuild a qualifier from the string "global_destinations" with
                // `CommonFunctions.qualifierOf`.
                ModuleBindings.registerEntry(
                    module,
                    ModuleFunctions.registerNamedFactory(
                        Definition(root, ViewModelEntry::class, toolbarQualifier, FactoryLambda(28), factory),
                        module,
                        "global_destinations"
                    ),
                    ToolbarDefinition::class,
                    FactoryLambda(24)
                )
                // `ToolbarInfo`, `ToolbarState` and `ToolbarAction` are each attached to
                // "global_destinations" with their own `FactoryLambda`.
                ModuleBindings.registerEntry(
                    module,
                    CommonFunctions.qualifierOf("global_destinations"),
                    ToolbarInfo::class,
                    FactoryLambda(25)
                )
                ModuleBindings.registerEntry(
                    module,
                    CommonFunctions.qualifierOf("global_destinations"),
                    ToolbarState::class,
                    FactoryLambda(26)
                )
                ModuleBindings.registerEntry(
                    module,
                    CommonFunctions.qualifierOf("global_destinations"),
                    ToolbarAction::class,
                    FactoryLambda(27)
                )
                Unit
            }
            else -> value as StateValue
        }
    }
}
