/*
 * Gathers unrelated callback roles in one class: a Glide stream encoder and Uri loader factory, a
 * cache-key updater, a flow transformer, a bottom-navigation menu callback, a result listener, and
 * helpers for listener registration and prefetch scheduling. Each instance holds an integer kind
 * and an untyped delegate. Each method that uses delegate casts it to the one type it needs, so an
 * instance must be called only in the role its constructor prepared, and a mismatch throws
 * ClassCastException. Only transform and build(multiFactory) read kind.
 */
package app.handlers

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.runtime.snapshots.Snapshot
import app.messaging.InstanceIdStore
import app.messaging.internal.IpHolder
import app.mvi.Transformer
import app.ui.content.ImageItem
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.api.bottom.api.BottomBarItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class MultiHandler(val kind: Int, val delegate: Any?) :
    Encoder<InputStream>,
    ModelLoaderFactory<Uri, InputStream>,
    UriLoader.LocalUriFetcherFactory<InputStream>,
    Option.CacheKeyUpdater<Int>,
    Transformer<GetLimitedListEffect>,
    MenuBuilder.Callback,
    ResultListener<Void?> {

    /**
     * Kind 5, set by the repository constructor, passes 3 to DeliveryStep; any other kind passes
     * 8. transformLatest cancels the block still running for an earlier effect when a new one
     * arrives.
     */
    override fun Flow<GetLimitedListEffect>.transform(): Flow<GetLimitedListEffect> {
        when (kind) {
            5 -> {
                return this.transformLatest(DeliveryStep(null, this@MultiHandler, 3))
            }
        }
        return this.transformLatest(DeliveryStep(null, this@MultiHandler, 8))
    }

    /**
     * A listener already stored as the first element of a Pair in b.d returns early. The scan and
     * the add happen under one lock on b.d, so concurrent calls here cannot both add it.
     */
    fun addListener(listener: MeasurementEventListener) {
        val b = delegate as g1_2
        val listenerHolder: e1_2
        synchronized(b.d) {
            for (i in 0 until b.d.size) {
                if (listener == (b.d[i] as Pair<*, *>).first) {
                    return
                }
            }
            listenerHolder = e1_2(listener)
            b.d.add(Pair(listener, listenerHolder))
        }
        // Registration runs outside the lock. When b.g is null or throws one of the listed
        // exceptions, control falls through to b.e with an m1_2 for the same holder.
        if (b.g != null) {
            try {
                b.g.registerOnMeasurementEventListener(listenerHolder)
                return
            } catch (e: RemoteException) {
            } catch (e: BadParcelableException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            } catch (e: NetworkOnMainThreadException) {
            } catch (e: NullPointerException) {
            } catch (e: SecurityException) {
            } catch (e: UnsupportedOperationException) {
            }
        }
        b.e(m1_2(b, listenerHolder, 3))
    }

    override fun onResult(result: Void?) {
        val mainViewModel = ((delegate as InstanceIdStore.Holder).target as LoadingController).owner
        mainViewModel.onLoaded()
    }

    /**
     * Copies the stream to file through a pooled array of at least 65536 bytes until read returns
     * -1; for example, 100000 bytes might arrive as 65536 then 34464. Returns true only if copying
     * and close finish without IOException, and finally always gives the array back to the pool.
     */
    override fun encode(`is`: InputStream, file: File, options: Options): Boolean {
        val b = delegate as ArrayPool
        val buffer = b.get(65536, ByteArray::class.java)
        var result = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            while (true) {
                val read: Int = `is`.read(buffer)
                when {
                    read != -1 -> os.write(buffer, 0, read)
                    else -> break
                }
            }
            os.close()
            result = true
        } catch (e: IOException) {
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                }
            }
            b.put(buffer)
        }
        return result
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * With b.f set, tapping the already selected item counts as a reselect. BottomSheet items open
     * the sheet, while Regular items either pass an empty list to setBackStack or replace the root
     * content. first throws NoSuchElementException if items() lacks this id.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val b = delegate as BottomNavigationView
        if (b.f != null && item.itemId == b.selectedItemId) {
            val fragment = (b.f as ReselectListener).fragment as BottomBarFragment
            fragment.onItemReselected(item)
            val selected = fragment.items().first { it.itemId == item.itemId }
            if (selected !is BottomBarItem.Regular) {
                if (selected !is BottomBarItem.BottomSheet) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.openBottomSheet(true)
                return true
            }
            val host = fragment.currentRootFragment()
            if (host == null || host.childFragmentManager.G() != 0) {
                fragment.setBackStack(emptyList())
                return true
            }
            val value = fragment.selectedItem.value
            if (value != null) {
                val rootHost = fragment.currentRootFragment()
                if (rootHost != null) {
                    val content = rootHost.contentFragment()
                    if (content != null) {
                        replaceRootContent(content, value.rootContentFactory)
                        return true
                    }
                }
            }
        } else {
            // For other taps, false is returned when b.e is null or its a(item) returns true, and
            // true otherwise.
            val listener = b.e
            if (listener == null || listener.a(item)) {
                return false
            }
        }
        return true
    }

    /**
     * A null radius leaves the digest untouched. Otherwise bytes go in first, then the shared
     * 4-byte buffer is rewound and filled, so radius 5 adds 00 00 00 05. Without the rewind a
     * second call would overflow the buffer, and the lock stops concurrent calls from interleaving
     * on it.
     */
    override fun update(bytes: ByteArray, radius: Int?, messageDigest: MessageDigest) {
        if (radius == null) {
            return
        }
        messageDigest.update(bytes)
        synchronized(delegate as ByteBuffer) {
            (delegate as Buffer).position(0)
            messageDigest.update(delegate.putInt(radius).array())
        }
    }

    override fun build(model: Uri): DataFetcher<InputStream> {
        return ContentUriFetcher(delegate as ContentResolver, model)
    }

    fun collectItems(i: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val b = delegate as ComponentStore
        // Reads here are not observed by the snapshot system. The cached result is used when
        // useCachedResult is set, and a null record returns an empty list.
        Snapshot.withoutReadObservation {
            val data: DispatchRecord? = if (b.useCachedResult) b.cachedResult else b.resultState.value
            if (data != null) {
                // Shared counter handed to every scheduled item callback.
                val startPage = Ref.IntRef()
                startPage.element = 1
                val list = data.lineItems(i)
                for (index in list.indices) {
                    val entry = list[index]
                    arrayList.add(
                        b.prefetchState.schedule(
                            entry.first, entry.second, false, ImageItem(null, startPage, list, i, data)
                        )
                    )
                }
            }
        }
        return arrayList
    }

    /**
     * Kind 1 hands this instance to UriLoader, so build(Uri) then needs a ContentResolver
     * delegate; other kinds need a Context.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
        when (kind) {
            1 -> {
                return UriLoader(this)
            }
        }

        return IpHolder((delegate as Context), 1)
    }

    override fun teardown() {
    }

    constructor(repository: LimitedListRepository) : this(5, repository)

    constructor(itemReceptacleChrome: View) : this(
        6,
        if (Build.VERSION.SDK_INT >= 30) {
            ViewWrapperApi30(itemReceptacleChrome).also { it.view = itemReceptacleChrome }
        } else {
            ViewWrapperBase(itemReceptacleChrome)
        }
    )

    /**
     * Kind equals cacheKey: 11 gets an ItemVector of 16 nulls, 13 a ListenerRegistry, and any
     * other key the 4-byte buffer that update writes into.
     */
    constructor(cacheKey: Int) : this(
        cacheKey,
        when (cacheKey) {
            11 -> ItemVector(arrayOfNulls<PendingItem>(16))
            13 -> ListenerRegistry()
            else -> ByteBuffer.allocate(4)
        }
    )
}
