/*
 * Packs several unrelated roles into one object holding a store and an int, where the constructor
 * fixes what store contains and only the matching methods may then be called. With AlertParams and
 * a theme id it builds an AlertDialog. With a LongArray it is a growable set of longs in insertion
 * order, and with an Array it is a bounded pool. With a LinkedHashMap it caches weakly held
 * bitmaps by key. With an EncodeRequest it post-processes decoded resources, and with a
 * BottomSheetBehavior it acts as a click command that passes size to the behavior's C method. A
 * method used in the wrong role fails with ClassCastException on the store cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView

import androidx.appcompat.app.AlertController.RecycleListView

import com.bumptech.glide.Registry
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap

import app.alert.AlertDialog
import app.alert.AlertParams
import android.widget.ArrayAdapter
import app.alert.OnItemClick
import app.channel.ChannelRef
import app.decode.DecodedResource
import app.decode.EncodeRequest
import app.decode.ResultRef
import app.decode.SourceCacheKey
import app.decode.TransformedEncoder
import app.encode.ResourceEncoder
import app.encode.SourceEncoder
import app.enums.Ordinals
import app.image.cache.CacheKey
import app.image.cache.ImageEntry
import app.load.LoadEntry
import app.pool.PooledItem
import app.registry.EncoderRegistry
import app.util.Preconditions
import app.view.ViewCommand

/**
 * General-purpose holder of a single stored object and an int; the meaning of both
 * depends on the constructor used and on the methods called.
 */
class ObjectHolder : ViewCommand {

    /**
     * Role-specific payload; each method casts it to the type its role needs.
     */
    @JvmField
    var store: Any? = null

    /**
     * Role-specific int: the theme id for build, the element count for the long set and the pool,
     * the puts since the last purge for the bitmap cache, and the source code for
     * processDecodedResource.
     */
    @JvmField
    var size: Int = 0

    /**
     * Resolves the default dialog theme by passing 0 as the requested theme.
     */
    constructor(context: Context) : this(context, AlertDialog.resolveDialogTheme(context, 0))

    /**
     * The context is wrapped in the resolved theme so AlertParams inflates views with it, while
     * size keeps the themeResId as given for build to hand to AlertDialog.
     */
    constructor(context: Context, themeResId: Int) : this(
        themeResId,
        AlertParams(ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, themeResId)))
    )

    constructor(size: Int, store: Any?) {
        this.store = store
        this.size = size
    }

    constructor(selectionLanes: ChannelRef, i: Int) {
        Preconditions.checkNotNull(selectionLanes)
        this.store = selectionLanes
        this.size = i
    }

    /**
     * The code chooses the role. 1 gives an empty bitmap-cache map, 4 a long set with room for two
     * values, and 8 a 256-slot pool. Any other code leaves store null and size 255; the three
     * listed codes leave size 0.
     */
    constructor(z1: Int) {
        when (z1) {
            1 -> this.store = LinkedHashMap<Any, Any>()
            4 -> this.store = LongArray(2)
            8 -> this.store = arrayOfNulls<Any>(256)
            else -> {
                this.size = 255
                this.store = null
            }
        }
    }

    /**
     * Copies the collected AlertParams onto a new dialog's controller; store must hold AlertParams
     * and size the theme id.
     */
    fun build(): AlertDialog {
        var listAdapter: ListAdapter
        val p = this.store as AlertParams
        val themeResId = this.size

        val alert = AlertDialog(p.context, themeResId)
        val ac = alert.controller

        val view = p.view
        // A custom view replaces title and icon entirely. Without one, title and icon are set only
        // when present and are also pushed into views that already exist.
        run {
            if (view != null) {
                ac.view = view
            } else {
                val title = p.title
                if (title != null) {
                    ac.title = title
                    ac.titleView?.text = title
                }
                val icon = p.icon
                if (icon != null) {
                    ac.icon = icon
                    ac.iconView?.let {
                        it.visibility = View.VISIBLE
                        it.setImageDrawable(icon)
                    }
                }
            }
        }

        // A list is built when items or an adapter is given, and a given adapter wins. Items use
        // the multi-choice row layout when isChecked is set and the single-choice layout
        // otherwise.
        if (p.items != null || p.adapter != null) {
            val injectedView = p.inflater.inflate(ac.listLayout, null) as RecycleListView
            val layout = if (p.isChecked) ac.multiChoiceItemLayout else ac.singleChoiceItemLayout
            val adapter = p.adapter
            if (adapter != null) {
                listAdapter = adapter as ListAdapter
            } else {
                listAdapter = ArrayAdapter(p.context, layout, android.R.id.text1, p.items)
            }
            ac.adapter = listAdapter
            ac.checkedItem = p.checkedItem
            if (p.onClickListener != null) {
                injectedView.onItemClickListener = OnItemClick(p, ac)
            }
            if (p.isChecked) {
                injectedView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }
            ac.listView = injectedView
        }
        val contentView = p.contentView
        if (contentView != null) {
            ac.contentView = contentView
            ac.viewSpacingSpecified = false
        }
        // Touching outside the dialog is turned on only when it is cancelable.
        alert.setCancelable(p.cancelable)
        if (p.cancelable) {
            alert.setCanceledOnTouchOutside(true)
        }
        alert.setOnCancelListener(null)
        alert.setOnDismissListener(null)
        val onKeyListener = p.onKeyListener
        if (onKeyListener != null) {
            alert.setOnKeyListener(onKeyListener)
        }
        return alert
    }

    /**
     * Reads by raw index; slots past size may hold spare or old values, so only indices below size
     * are meaningful.
     */
    operator fun get(i: Int): Long {
        val data = this.store as LongArray
        return data[i]
    }

    fun size(): Int {
        return this.size
    }

    fun hasValue(): Boolean {
        return (this.store as StoredValue?) != null
    }

    override fun onClick(v: View): Boolean {
        val b = this.store as BottomSheetBehavior<*>
        b.C(this.size)
        return true
    }

    /**
     * Empty means size 0 in every role; for the bitmap cache that means no put since the last
     * purge.
     */
    fun isEmpty(): Boolean {
        return this.size == 0
    }

    /**
     * Only the count is cleared; old values stay in the array until later adds overwrite them.
     */
    fun reset() {
        this.size = 0
    }

    // Adds the value unless it is already present, growing the array when full.
    fun add(value: Long) {
        if (!contains(value)) {
            val count = this.size
            var values = this.store as LongArray
            // Capacity grows to the larger of count+1 and double the current length, e.g. a full
            // two-slot array grows to four.
            if (count >= values.size) {
                values = values.copyOf(maxOf(count + 1, values.size * 2))
                this.store = values
            }
            values[count] = value
            if (count >= this.size) {
                this.size = count + 1
            }
        }
    }

    // Stores the item in the next free slot; ignored when the array is full.
    fun offer(item: PooledItem) {
        val count = this.size
        val items = this.store as Array<Any?>
        if (count < items.size) {
            items[count] = item
            this.size = count + 1
        }
    }

    // Applies the transformation to the decoded resource and, when the cache strategy asks for it,
    // prepares the transformed result for encoding.
    fun processDecodedResource(resource: DecodedResource): DecodedResource {
        // source is the size field; code 4 skips the transformation and keeps the decoded resource
        // as it is.
        var transformed = resource
        val request = this.store as EncodeRequest
        val source = this.size
        val registry = request.registry

        val resourceClass = resource.get().javaClass
        var resourceEncoder: ResourceEncoder? = null
        val transformer: SourceEncoder?
        if (source != 4) {
            transformer = registry.getDecoder(resourceClass)
            transformed = transformer.decode(request.context, resource, request.width, request.height)
        } else {
            transformer = null
        }
        // When the transform produced a new object, the original is recycled so only the returned
        // resource stays in use.
        if (resource != transformed) {
            resource.recycle()
        }

        val strategy: Int
        // Without an encoder for the transformed class the strategy defaults to 3, which the
        // message table below labels NONE.
        if ((registry.environment.registry.encoderRegistry as EncoderRegistry).find(transformed.getResourceClass()) != null) {
            resourceEncoder = (registry.environment.registry.encoderRegistry as EncoderRegistry).find(transformed.getResourceClass())
            if (resourceEncoder == null) {
                throw Registry.NoResultEncoderAvailableException(transformed.getResourceClass())
            }
            strategy = resourceEncoder.getEncodeStrategy(request.options)
        } else {
            strategy = 3
        }

        val key = request.key
        var isSourceKey = false
        // isSourceKey becomes true when any registered load entry has the request's key.
        for (entry in registry.getLoadEntries()) {
            if ((entry as LoadEntry).key == key) {
                isSourceKey = true
                break
            }
        }

        val z: Boolean
        // Encoding is prepared only for cache modes other than 0 and 1. It then also needs
        // strategy 2 and either source 1, or source 3 with a key that matches no load entry. For
        // example, mode 2, source 3, no matching entry and strategy 2 gives true.
        if (request.cacheStrategy.mode != 0) {
            z = if (request.cacheStrategy.mode != 1) {
                (!isSourceKey && source == 3 || source == 1) && strategy == 2
            } else {
                false
            }
        } else {
            z = false
        }
        if (z) {
            if (resourceEncoder == null) {
                throw Registry.NoResultEncoderAvailableException(transformed.get().javaClass)
            } else {
                val encoder: Any
                // Branch 0 keys the result by request key and signature, and branch 1 builds a
                // TransformedEncoder from the transform inputs. Any other index throws with the
                // strategy's name.
                when (Ordinals.strategyIndex(strategy)) {
                    0 -> {
                        encoder = SourceCacheKey(request.key, request.signature)
                    }
                    1 -> {
                        encoder = TransformedEncoder(
                            registry.environment.arrayPool, request.key, request.signature,
                            request.width, request.height, transformer, resourceClass, request.options
                        )
                    }
                    else -> {
                        throw IllegalArgumentException(
                            "Unknown strategy: " + when (strategy) {
                                1 -> "SOURCE"
                                2 -> "TRANSFORMED"
                                3 -> "NONE"
                                else -> "null"
                            }
                        )
                    }
                }
                // A pooled ResultRef wraps the result, marked live and locked. The request's
                // pending encode receives the key, the encoder and this same wrapper, which is
                // also what the caller gets back.
                val ref = ResultRef.POOL.acquire() as ResultRef
                ref.recycled = false
                ref.locked = true
                ref.resource = transformed
                val pending = request.pendingEncode

                pending.key = encoder
                pending.encoder = resourceEncoder
                pending.resource = ref
                return ref
            }
        } else {
            return transformed
        }
    }

    /**
     * A linear scan over the first size values, so add and remove each cost time proportional to
     * size.
     */
    fun contains(value: Long): Boolean {
        for (i in 0 until this.size) {
            if ((this.store as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Removes only the first match and shifts later values left to keep their order; an absent id
     * leaves the set unchanged.
     */
    fun remove(selectedId: Long) {
        for (i in 0 until this.size) {
            if (selectedId == (this.store as LongArray)[i]) {
                for (j in i until this.size - 1) {
                    (this.store as LongArray)[j] = (this.store as LongArray)[j + 1]
                }
                this.size--
                return
            }
        }
    }

    /**
     * Indices at or past size are ignored; e.g. with size 3, removeAt(1) moves slot 2 into slot 1
     * and leaves size 2.
     */
    fun removeAt(i: Int) {
        if (i < this.size) {
            var i2 = i
            while (i2 < this.size - 1) {
                (this.store as LongArray)[i2] = (this.store as LongArray)[i2 + 1]
                i2++
            }
            this.size--
        }
    }

    /**
     * Synchronized so concurrent puts cannot interleave on the per-key lists or the counter. A
     * bitmap counts as the same one only when both its identity hash and its referent match.
     */
    @Synchronized
    fun put(key: CacheKey, bitmap: Bitmap, map: Map<*, *>, entrySize: Int) {
        val imageEntries = this.store as LinkedHashMap<CacheKey, ArrayList<ImageEntry>>
        var list = imageEntries[key]
        if (list == null) {
            list = ArrayList()
            imageEntries[key] = list
        }
        val identityHashCode = System.identityHashCode(bitmap)
        val newImageEntry = ImageEntry(identityHashCode, WeakReference(bitmap), map, entrySize)
        val size = list.size
        var i2 = 0
        // Entries are kept sorted by size, largest first; an entry for the same bitmap is replaced.
        while (true) {
            if (i2 < size) {
                val origImageEntry = list[i2]
                // The loop skips each larger entry and places the new one before the first entry
                // of equal or smaller size; e.g. with sizes [8, 4], a new size 4 goes to index 1.
                if (entrySize < origImageEntry.size) {
                    i2++
                    continue
                }
                if (origImageEntry.identityHashCode == identityHashCode && origImageEntry.ref.get() === bitmap) {
                    list.set(i2, newImageEntry)
                } else {
                    list.add(i2, newImageEntry)
                }
                break
            } else {
                list.add(newImageEntry)
                break
            }
        }
        // The post-increment compares the old count, so the eleventh put after a purge triggers
        // removeStaleEntries.
        if (this.size++ >= 10) {
            removeStaleEntries()
        }
    }

    // Drops entries whose bitmaps have been garbage collected.
    fun removeStaleEntries() {
        // Resetting the counter first means the next purge comes after another eleven puts.
        this.size = 0
        val b: LinkedHashMap<CacheKey, ArrayList<ImageEntry>> = this.store as LinkedHashMap<CacheKey, ArrayList<ImageEntry>>

        val iterator = b.values.iterator()
        while (iterator.hasNext()) {
            val entries: ArrayList<ImageEntry> = iterator.next()
            // A list of zero or one entry is dropped when it is empty or its single bitmap has
            // been collected.
            if (entries.size <= 1) {
                val entry = entries.lastOrNull()
                var bitmap: Bitmap? = null
                if (entry != null) {
                    val reference = entry.ref
                    if (reference != null) {
                        bitmap = reference.get()
                    }
                }
                if (bitmap == null) {
                    iterator.remove()
                }
            } else {
                val size = entries.size
                var i2 = 0
                var i3 = 0
                // i2 counts removals so index = i3 - i2 stays on the current element after
                // removeAt shifts the list; e.g. with three entries and the first one stale, index
                // runs 0, 0, 1.
                while (i3 < size) {
                    val index = i3 - i2
                    val entry = entries[index]
                    if (entry.ref.get() == null) {
                        entries.removeAt(index)
                        i2++
                    }
                    i3++
                }
                // Keys whose entries have all been collected are removed from the map.
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }
}
