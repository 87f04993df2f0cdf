/*
 * Lets one object serve many roles through a single untyped target field. The roles are a
 * ServiceHost behind the service getters, a map of names to string lists behind the multi-value
 * methods, a member set that calls onActive and onInactive, a bounded key pool, create-on-miss and
 * per-index measurement caches, a lazily made RenderEffect, and a Memo of Settings. The Int
 * constructor builds the initial store for one role, and the other constructors keep a given
 * object. Each method casts target to its role's type, so using a method of another role throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.support.holder

import analytics.Config
import analytics.Logger
import analytics.Scheduler
import analytics.ServiceContext
import analytics.ServiceHost
import analytics.Store
import analytics.Utils
import android.content.Context
import android.graphics.RenderEffect
import collection.IntKeyedMap
import collection.IntMaps
import collectionops.CollectionOps
import common.Checks
import headers.NameMap
import headers.ValuesBuilder
import headers.ValuesSource
import http.AppendEntry
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import layout.LayoutEntry
import lazylayout.ItemProvider
import lazylayout.MeasuredItem
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ResourceLoader
import loaders.ResourceOpener
import memo.Memo
import monitoring.Monitor
import pool.PooledKey
import prefs.Settings
import state.States
import com.google.firebase.sessions.WallClock
import ui.MeasureTarget
import util.HexTable

abstract class ValueHolderBase : ValuesBuilder, LoaderFactory, ServiceContext {
    /**
     * Every accessor casts this field to the type its role needs. A null target is accepted only
     * by getRenderEffect, which fills it.
     */
    @JvmField
    var target: Any? = null

    constructor()

    constructor(o: Any?) {
        target = o
    }

    constructor(host: ServiceHost) {
        Checks.notNull(host)
        target = host
    }

    // The kind selects which backing store this holder wraps.
    constructor(kind: Int) {
        // Kind 2 gives a mutable state holding false, 3 a key pool for recycle, 4 a NameMap, 7 a
        // HashMap for getOrCreate and 10 an IntKeyedMap for measure. Any other value, for example
        // 5, gives an identity-based set for setMember, where members count as equal only if they
        // are the same object.
        when (kind) {
            2 -> target = States.mutableOf(java.lang.Boolean.FALSE)
            3 -> {
                val digits = HexTable.digits
                target = ArrayDeque<PooledKey>(20)
            }
            4 -> target = NameMap()
            7 -> target = HashMap<Any?, Any?>()
            10 -> {
                val empty = IntMaps.empty
                target = IntKeyedMap()
            }
            else -> target = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    abstract fun onInactive()

    /**
     * Keys offered once the pool already holds 20 are dropped rather than added.
     */
    fun recycle(key: PooledKey) {
        val pool = target as ArrayDeque<PooledKey>
        if (pool.size < 20) {
            pool.offer(key)
        }
    }

    abstract fun accept(value: Any?)

    abstract fun onNode(entry: LayoutEntry)

    abstract fun onReset()

    // Notifies when the first member is added and when the last one is removed.
    fun setMember(o: Any?, add: Boolean) {
        val members = target as MutableSet<Any?>
        // The size is read before the change. Adding to a set of size 0 fires onActive, and a
        // remove that succeeds on a set of size 1 fires onInactive. Adding to a non-empty set, or
        // removing an absent member, fires nothing.
        val size = members.size
        if (add) {
            members.add(o)
            if (size == 0) {
                onActive()
                return
            }
        } else if (members.remove(o) && size == 1) {
            onInactive()
        }
    }

    /**
     * Reached from ensureList only when a name gets its first list, so names already present are
     * not checked again.
     */
    fun validateName(name: String) {
    }

    fun validateValue(value: String) {
    }

    fun getConfig(): Config {
        val host = target as ServiceHost
        return host.config
    }

    fun getStore(): Store {
        val host = target as ServiceHost
        val store = host.store
        ServiceHost.ensureNonNull(store)
        return store
    }

    fun getUtils(): Utils {
        val host = target as ServiceHost
        val utils = host.utils
        ServiceHost.ensureNonNull(utils)
        return utils
    }

    fun checkThread() {
        val host = target as ServiceHost
        val scheduler = host.scheduler
        ServiceHost.ensureInitialized(scheduler)
        scheduler.assertOnThread()
    }

    override fun getContext(): Context {
        val host = target as ServiceHost
        return host.context
    }

    override fun getMonitor(): Monitor {
        val host = target as ServiceHost
        return host.monitor
    }

    /**
     * The read-only wrapper blocks adding or removing entries through the returned set but still
     * reflects later changes to the map. The value lists are the ones the map holds.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val entries = (target as Map<String, List<String>>).entries
        val unmodifiableSet = Collections.unmodifiableSet(entries)
        return unmodifiableSet
    }

    override fun clear() {
        (target as MutableMap<*, *>).clear()
    }

    override fun contains(name: String): Boolean {
        return (target as Map<String, *>).containsKey(name)
    }

    override fun ignoresCase(): Boolean {
        return true
    }

    override fun getLogger(): Logger {
        val host = target as ServiceHost
        val logger = host.logger
        ServiceHost.ensureInitialized(logger)
        return logger
    }

    override fun getAll(name: String): List<String>? {
        return (target as Map<String, List<String>>)[name]
    }

    override fun getClock(): WallClock {
        val host = target as ServiceHost
        return host.clock
    }

    override fun get(name: String): String? {
        val list = getAll(name)
        if (list != null) {
            return CollectionOps.firstItem(list) as String?
        }
        return null
    }

    override fun isEmpty(): Boolean {
        return (target as Map<*, *>).isEmpty()
    }

    /**
     * The existing list is reused: after append("a", "y") then set("a", "x"), getAll("a") is [x].
     */
    override fun set(name: String, value: String) {
        validateValue(value)
        val list: MutableList<String> = ensureList(name)
        list.clear()
        list.add(value)
    }

    override fun getScheduler(): Scheduler {
        val host = target as ServiceHost
        val scheduler = host.scheduler
        ServiceHost.ensureInitialized(scheduler)
        return scheduler
    }

    override fun build(registry: LoaderRegistry): Loader {
        return ResourceLoader(2, target as ResourceOpener)
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        // The entry is created before any value is checked, so an empty values still leaves an
        // empty list under name and contains(name) becomes true. values is iterated twice, once to
        // validate and once by addAllTo, so it must be re-iterable.
        val list: MutableList<String> = ensureList(name)
        for (value in values) {
            validateValue(value)
        }
        CollectionOps.addAllTo(values, list)
    }

    override fun append(name: String, value: String) {
        validateValue(value)
        ensureList(name).add(value)
    }

    override fun names(): Set<String> {
        return (target as Map<String, *>).keys
    }

    fun appendFrom(stringValues: ValuesSource) {
        stringValues.forEach(AppendEntry(9, this))
    }

    // Creates the effect on first use and caches it.
    fun getRenderEffect(): RenderEffect {
        // The nullable cast lets a null target trigger creation. A non-null target of another type
        // throws ClassCastException here.
        var effect = target as RenderEffect?
        if (effect == null) {
            effect = createRenderEffect()
            target = effect
        }
        return effect
    }

    abstract fun create(key: Any?): Any?

    abstract fun createRenderEffect(): RenderEffect

    override fun remove(name: String) {
        (target as MutableMap<String, Any?>).remove(name)
    }

    fun ensureList(name: String): MutableList<String> {
        val map = target as MutableMap<String, MutableList<String>>
        var list = map[name]
        if (list == null) {
            list = ArrayList()
            // validateName runs before the new list is stored, so if it throws, the name leaves no
            // entry.
            validateName(name)
            map[name] = list
        }
        return list
    }

    fun getOrCreate(key: Any?): Any? {
        // Locking on the map makes the check and the insert one step, so concurrent callers for a
        // key get a single create call. Using containsKey rather than a null check keeps a stored
        // null value, so create is not called again for that key.
        synchronized(target as HashMap<Any?, Any?>) {
            val map = target as HashMap<Any?, Any?>
            if (!map.containsKey(key)) {
                val value = create(key)
                map.put(key, value)
                return value
            }
            return map[key]
        }
    }

    abstract fun createMeasuredItem(index: Int, start: Int, end: Int, constraints: Long): MeasuredItem

    abstract fun obtain(): Any?

    // Measures the items of an index once and caches the results.
    fun measure(provider: ItemProvider, index: Int, constraints: Long): List<Any?> {
        // The cache key is the index alone; constraints are used only when that index is first
        // measured.
        val cache = target as IntKeyedMap
        val list = cache.get(index) as List<Any?>?
        if (list != null) {
            return list
        }
        val measurables = provider.measurablesAt(index)
        val size = measurables.size
        // Filled in measurables order, so entry i is the result of measuring measurables[i].
        val placeables = ArrayList<Any?>(size)
        var position = 0
        while (position < size) {
            placeables.add((measurables.get(position) as MeasureTarget).measure(constraints))
            position++
        }
        cache.put(index, placeables)
        return placeables
    }

    fun getSettings(): Settings {
        return (target as Memo).getValue() as Settings
    }

    abstract fun produce(): Any?

    abstract fun onActive()
}
