/*
 * Packs many small adapters into one class, where a type code and an untyped target decide what
 * each method treats target as. Depending on the constructor, it holds a consent map with a
 * compact string form, picks a stream pipeline by type, maps text offsets around two inserted
 * characters, or forwards menu presenter callbacks. It can also read big-endian values from an
 * InputStream, write into a ViewStructure or TextViewBridge, or route log calls through a service
 * component. Each method casts target to the type it needs, so calling one that does not match the
 * stored object throws ClassCastException, and setIntValue and setRefValue replace target
 * outright.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.wrapper

import actionbar.ToolbarMenuListener
import analytics.ConsentSource
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import analytics.LevelMapping
import analytics.Logger
import analytics.ServiceComponent
import analytics.ServiceHost
import android.app.Service
import android.content.Context
import android.graphics.Region
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewStructure
import android.view.textclassifier.TextClassifier
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import combiners.CombineBlock
import defaults.DefaultWrapperBlock
import enums.IntEnums
import filters.FilterBlock
import formats.FormatHeader
import formats.FormatInfo
import functional.Functions
import app.support.holder.ValueHolderBase
import http.MimeMatcher
import http.MimeType
import intholders.IntHolder
import intholders.IntHolderWrapper
import items.ItemRepository
import java.io.IOException
import java.io.InputStream
import java.util.EnumMap
import logging.LogChannel
import mapping.SelectorStream
import menudata.MenuRepository
import app.util2.MenuCallback
import menus.MenuModel
import menus.PresenterCallback
import menus.SubMenuModel
import pager.PageListener
import params.ScreenParams
import readers.ByteReader
import repositories.ItemRepositoryImpl
import sources.DataSource
import streams.DataStream
import streams.Streams
import streamtypes.TransformedStream
import textinput.InputContext
import textinput.OffsetInfo
import toolbar.ItemClickListener
import toolbar.MenuItemClickHandler
import toolbar.OffsetMap
import toolbar.OverflowPresenter
import toolbar.TextViewBridge
import toolbar.ToolbarItemClickListener
import tracking.WizardTracker
import transforms.StreamTransformer
import wizard.WizardRepository
import wrapperblocks.WrapperBlock
import wrappers.ItemsStream

open class MultiTypeWrapper :
    PresenterCallback, MenuCallback, OffsetMap, StreamTransformer, ByteReader, MimeMatcher, PageListener {

    /**
     * Read by adapt, getFormatVersion and toString to choose behaviour. The typed constructors set
     * it themselves; the rest take it from the caller.
     */
    @JvmField
    val type: Int
    @JvmField
    var target: Any? = null

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Leaves target null until a setter such as setIntValue or setRefValue assigns it.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(wizardRepository: WizardRepository, tracker: WizardTracker, inputContext: InputContext) {
        type = 21
        target = wizardRepository
    }

    constructor(repository: ItemRepository) {
        type = 9
        target = repository
    }

    constructor(menuRepository: MenuRepository) {
        type = 14
        target = menuRepository
    }

    constructor(source: DataSource, params: ScreenParams) {
        type = 16
        target = source
    }

    constructor(type: Int) {
        this.type = type
        // Type 25 gets an empty Region; any other type gets an empty consent map for setConsent
        // and toString.
        this.target = when (type) {
            25 -> Region()
            else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    constructor(enumMap: EnumMap<ConsentType, ConsentSource>) {
        type = 1
        // Copying into a new map keeps later setConsent calls from changing the caller's map.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        this.target = copy
        copy.putAll(enumMap)
    }

    constructor(context: Context) {
        type = 22
        // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the app's
        // package.
        target = context.getSharedPreferences(context.packageName, 0)
    }


    fun setViewClassName(s: String?) {
        (target as ViewStructure).setClassName(s)
    }

    fun setViewDescription(s: String?) {
        (target as ViewStructure).setContentDescription(s)
    }

    /**
     * The two zeros are the scroll offsets of ViewStructure.setDimens.
     */
    fun setViewDimens(left: Int, top: Int, width: Int, height: Int) {
        (target as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    /**
     * Passes s as the entry name with no package or type name.
     */
    fun setViewId(id: Int, s: String?) {
        (target as ViewStructure).setId(id, null, null, s)
    }

    fun setIntValue(value: Int?) {
        target = value
    }

    fun setRefValue(value: IntHolder?) {
        target = value
    }

    fun setViewText(charSequence: CharSequence?) {
        (target as ViewStructure).setText(charSequence)
    }

    fun setClassifier(textClassifier: TextClassifier?) {
        TextViewBridge.writeClassifier(target as TextViewBridge, textClassifier)
    }

    /**
     * Only the text size is set; colors and style are passed as 0.
     */
    fun setViewTextStyle(size: Float) {
        (target as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    fun getViewStructure(): ViewStructure? {
        return target as ViewStructure?
    }

    // Picks the log channel for the level and logs with up to three arguments.
    fun logWithArgs(level: Int, message: String, args: List<Any?>, fromService: Boolean, fromClient: Boolean) {
        // target must be a ServiceComponent, used through ValueHolderBase's getLogger. The level
        // is turned into an ordinal and looked up in LevelMapping.ordinals: 1 picks the error log,
        // 2 and 3 the warn and info logs, 4 debug, and anything else verbose. For warn and info,
        // fromService wins over fromClient: fromService false with fromClient true gives the
        // client channel, and both false gives the plain one.
        val dataNetworkOperator: ValueHolderBase = target as ServiceComponent
        val channel: LogChannel
        when (LevelMapping.ordinals[IntEnums.ordinal(level)]) {
            1 -> channel = dataNetworkOperator.getLogger().errorLog
            2 -> channel =
                if (fromService) dataNetworkOperator.getLogger().serviceWarnLog else if (!fromClient) dataNetworkOperator.getLogger().warnLog else dataNetworkOperator.getLogger().clientWarnLog
            3 -> channel =
                if (fromService) dataNetworkOperator.getLogger().serviceInfoLog else if (!fromClient) dataNetworkOperator.getLogger().infoLog else dataNetworkOperator.getLogger().clientInfoLog
            4 -> channel = dataNetworkOperator.getLogger().debugLog
            else -> channel = dataNetworkOperator.getLogger().verboseLog
        }
        // One argument goes to logWith with the argument first, two go to logPair and three to
        // logTriple. With none or more than three, only the message is logged, so a list of four
        // arguments drops all of them.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message)
                    return
                }
                channel.logTriple(message, args.get(0), args.get(1), args.get(2))
                return
            }
            channel.logPair(message, args.get(0), args.get(1))
            return
        }
        channel.logWith(args.get(0), message)
    }

    fun setConsentFromCode(consentType: ConsentType, code: Int) {
        // Both -20 and 0 map to API; any code not listed, for example 10, stores UNSET.
        val source: ConsentSource =
            if (code == -30) {
                ConsentSource.TCF
            } else if (code == -20) {
                ConsentSource.API
            } else if (code == -10) {
                ConsentSource.MANIFEST
            } else if (code == 0) {
                ConsentSource.API
            } else if (code == 30) {
                ConsentSource.INITIALIZATION
            } else {
                ConsentSource.UNSET
            }
        (target as EnumMap<ConsentType, ConsentSource>).put(consentType, source)
    }

    fun setConsent(consentType: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(consentType, source)
    }

    fun getCoreLayer(): Logger {
        // target must be a Service. The instance is looked up with both extra arguments null, and
        // its logger is checked before being returned.
        val logger = ServiceHost.getInstance(
            target as Service,
            null,
            null
        ).logger
        ServiceHost.ensureInitialized(logger)
        return logger
    }

    /**
     * For type 9, target must be an ItemRepositoryImpl. Its observed stream goes through a
     * FilterBlock, is combined with the incoming stream, passes through Streams.distinct before
     * and after wrapping in ItemsStream, and is buffered. Types 12 to 16 wrap the incoming stream
     * with a WrapperBlock built from this object and a per-type code; any other type uses
     * DefaultWrapperBlock.
     */
    override fun adapt(stream: DataStream): DataStream {

        return when (type) {
            9 -> {
                val filtered: TransformedStream =
                    Streams.transform((target as ItemRepositoryImpl).observe(), FilterBlock(3, 12, null))
                val combined = Streams.distinct(
                    Functions.combine(stream, SelectorStream(filtered, 7), CombineBlock(3, 14, null))
                )
                Streams.buffered(Streams.distinct(ItemsStream(combined, 27)))
            }

            12 -> {
                Streams.transform(stream, WrapperBlock(null, this, 7))
            }
            13 -> {
                Streams.transform(stream, WrapperBlock(null, this, 16))
            }

            14 -> {
                Streams.transform(stream, WrapperBlock(null, this, 25))
            }

            15 -> {
                Streams.transform(stream, WrapperBlock(null, this, 28))
            }
            16 -> {
                Streams.transform(stream, WrapperBlock(null, this, 29))
            }

            else -> {
                Streams.transform(stream, DefaultWrapperBlock(null, this, 23))
            }
        }
    }

    /**
     * Inverse of toTransformed. With firstSeparator 2, secondSeparator 4 and length 6, transformed
     * offsets 2 and 3 map to 2, 5 and 6 map to 4, and 8 maps to 6. Anything past length + 1
     * returns length.
     */
    override fun toOriginal(offset: Int): Int {
        if (offset <= (target as OffsetInfo).firstSeparator) {
            return offset
        }
        if (offset <= (target as OffsetInfo).secondSeparator + 1) {
            return offset - 1
        }
        val length: Int = (target as OffsetInfo).length
        if (offset <= length + 1) {
            return offset - 2
        }
        return length
    }

    /**
     * Closing a submenu closes its whole root menu first; the presenter's callback is then told
     * either way.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback: PresenterCallback? = (target as OverflowPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Maps an original offset as if one character were inserted before position firstSeparator and
     * another before secondSeparator. With firstSeparator 2, secondSeparator 4 and length 6, 1
     * stays 1, 2 becomes 3, 4 becomes 6 and 6 becomes 8. Offsets past length are clamped to length
     * + 2.
     */
    override fun toTransformed(offset: Int): Int {
        if (offset < (target as OffsetInfo).firstSeparator) {
            return offset
        }
        if (offset < (target as OffsetInfo).secondSeparator) {
            return offset + 1
        }
        var length: Int = (target as OffsetInfo).length
        if (offset <= length) {
            return offset + 2
        }
        length += 2
        return length
    }

    /**
     * toolbar.G.a(item) is asked first, and the handler's window callback, with feature id 0, only
     * when that returns false. With no listener on the menu view, or when neither handles the
     * item, the result is false.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener: ItemClickListener? = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar: Toolbar = (listener as ToolbarItemClickListener).toolbar

            val handled: Boolean
            if (toolbar.G.a(item)) {
                handled = true
            } else {
                val handler: MenuItemClickHandler? = toolbar.I
                handled = if (handler != null) {
                    (handler as ToolbarMenuListener).actionBar.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }

            if (handled) {
                return true
            }
        }
        return false
    }

    override fun matches(contentType: MimeType): Boolean {
        // The incoming content type is tested against the stored type, not the reverse.
        return contentType.isCompatibleWith(target as MimeType)
    }

    override fun onModeChange(menu: MenuModel) {
        val callback: MenuCallback? = (target as ActionMenuView).v
        callback?.onModeChange(menu)
    }

    @Throws(IOException::class)
    open override fun readUnsignedShort(): Int {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234 (4660). End of stream on either byte throws
        // EndOfFileException from readUnsignedByte.
        val primaryShort: Short = readUnsignedByte()
        val secondaryShort: Short = readUnsignedByte()
        return (primaryShort.toInt() shl 8) or secondaryShort.toInt()
    }

    override fun onStateChanged(state: Int) {
    }

    @Throws(IOException::class)
    open override fun readUnsignedByte(): Short {
        // InputStream.read returns 0 to 255 or -1, and -1 becomes EndOfFileException, so the
        // result is always 0 to 255.
        val byteValue: Int = (target as InputStream).read()
        if (byteValue == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return byteValue.toShort()
    }

    override fun onSelected(position: Int) {
    }

    override fun onScrolled(position: Int, offset: Float) {
    }

    fun toIntHolder(): IntHolder {
        return IntHolder((target as Int?))
    }

    fun createHolder(): IntHolderWrapper {
        return IntHolderWrapper((target as IntHolder))
    }

    fun getAlignedWidth(): Int {
        return TextViewBridge.readWidth((target as TextViewBridge))
    }

    fun getAlignedHeight(): Int {
        return TextViewBridge.readHeight((target as TextViewBridge))
    }

    fun getAlignedTop(): Int {
        return TextViewBridge.readTop((target as TextViewBridge))
    }

    fun getAlignedSizes(): IntArray {
        return TextViewBridge.readSizes((target as TextViewBridge))
    }

    fun getAlignedSpan(): Int {
        return TextViewBridge.readSpan((target as TextViewBridge))
    }

    fun getViewExtras(): Bundle? {
        return (target as ViewStructure).extras
    }

    // Falls back to reading single bytes when the stream refuses to skip.
    @Throws(IOException::class)
    open override fun skip(count: Long): Long {
        val inputStream: InputStream = target as InputStream
        // Negative counts skip nothing. The result is the number of bytes actually passed: if skip
        // moves 4 of 10 bytes, then returns 0 and read hits end of stream, 4 is returned.
        if (count < 0) {
            return 0
        } else {
            var remaining: Long = count
            while (remaining > 0) {
                val skipped: Long = inputStream.skip(remaining)
                if (skipped <= 0) {
                    if (inputStream.read() == -1) {
                        break
                    }
                    remaining -= 1
                } else {
                    remaining -= skipped
                }
            }
            return count - remaining
        }
    }

    open fun getFormatVersion(): Int {
        // Type 28 reads the version from a FormatHeader target; every other type expects a
        // FormatInfo.
        if (type == 28) {
            return (target as FormatHeader).version
        }
        return (target as FormatInfo).version
    }

    override fun toString(): String {
        // For type 1, the text is "1" followed by each ConsentType's source code in enum order,
        // using UNSET's code for types with no entry. Other types use the default Object string.
        if (type == 1) {
            val sb = StringBuilder("1")
            for (consentType in ConsentType.values()) {
                val source = (target as EnumMap<ConsentType, ConsentSource?>)[consentType] as ConsentSource?
                val h = source ?: ConsentSource.UNSET
                sb.append(h.code)
            }
            return sb.toString()
        }
        return super.toString()
    }

    fun getTextClassifier(): TextClassifier? {
        return TextViewBridge.readClassifier((target as TextViewBridge))
    }

    @Throws(IOException::class)
    fun readFully(length: Int, bArr: ByteArray?): Int {
        val inputStream = target as InputStream?
        var read = 0
        var read2 = 0
        // Stops at length bytes or at end of stream, returning a short count for a partial read.
        // EndOfFileException is thrown only when end of stream comes before any byte is read, and
        // a length of 0 reads nothing and returns 0.
        while (read < length) {
            read2 = inputStream!!.read(bArr, read, length - read)
            if (read2 == -1) {
                break
            }
            read += read2
        }
        if (read == 0 && read2 == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read
    }

    fun setSpacing(left: Int, top: Int, right: Int, bottom: Int) {
        TextViewBridge.writeSpacing((target as TextViewBridge), left, top, right, bottom)
    }

    fun setSizes(iArr: IntArray?, unit: Int) {
        TextViewBridge.writeSizes((target as TextViewBridge), iArr, unit)
    }

    fun setAlignment(alignment: Int) {
        TextViewBridge.writeAlignment((target as TextViewBridge), alignment)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = target as OverflowPresenter
        // Opening the presenter's own root menu is refused. Any other menu must be a SubMenuModel,
        // whose item id is recorded before the callback is asked.
        if (menu === presenter.menu) {
            return false
        }
        presenter.openSubMenuId = (menu as SubMenuModel).item.id
        val callback: PresenterCallback? = presenter.callback
        return if (callback != null) {
            callback.onOpenSubMenu(menu)
        } else {
            false
        }

    }

    companion object {
        @JvmField
        var instance: MultiTypeWrapper? = null
    }
}
