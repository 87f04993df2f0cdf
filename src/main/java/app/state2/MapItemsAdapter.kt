/*
 * Keeps a list of map items in step with the change callbacks of ObservableItemList. Items are
 * started when inserted, stopped when removed and disposed when the map is cleared. Construction
 * registers every map listener at once, so map.delegate must be usable before the adapter exists.
 * Binder failures surface as the unchecked RuntimeRemoteException.
 */
package app.state2

import android.os.RemoteException
import app.adapters.TaggedWrapper
import app.admin.login.StateUpdater
import app.dao.ObservableItemList
import app.map.CallbackWrapper
import app.map.MapViewWrapper
import app.map.MapWrapper
import binder.ParcelWriter
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.maps.model.RuntimeRemoteException

class MapItemsAdapter(
    val map: MapWrapper,
    val mapView: MapViewWrapper,
    val delegate: DecimalValueChangedContinuation?
) : ObservableItemList<AskClickedEmitCont>(ProductClickedEmitCont.diffCallback) {

    /**
     * This list is declared above the init block, so it is already assigned when setUpListeners
     * hands this adapter to callbacks.
     */
    val items = ArrayList<AskClickedEmitCont>()

    init {
        setUpListeners()
    }

    /**
     * The position must lie in 0..size, or add throws IndexOutOfBoundsException and the item is
     * never started.
     */
    override fun insertItem(position: Int, instance: AskClickedEmitCont) {
        items.add(position, instance)
        instance.start()
    }


    override fun moveItems(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A forward move subtracts itemCount because the moved items are removed before being
        // reinserted. For example, with [A,B,C,D], moving from 0 to 3 gives offset 2 and then
        // [B,C,A,D]. Moving from 3 to 0 gives offset 0 and then [D,A,B,C].
        val offset = if (fromPosition > toPosition) toPosition else toPosition - itemCount
        if (itemCount == 1) {
            when {
                fromPosition == toPosition + 1 || fromPosition == toPosition - 1 -> {
                    // The inner set returns the old item at toPosition, which the outer set writes
                    // back at fromPosition, so the two items swap. For example, moving from 1 to 2
                    // turns [A,B,C] into [A,C,B].
                    items.set(fromPosition, items.set(toPosition, items[fromPosition]))
                }
                else -> items.add(offset, items.removeAt(fromPosition))
            }
        } else {
            // subList returns a view, so it is copied first; clearing the view on the next line
            // would otherwise empty the block being moved.
            val tempList = items.subList(fromPosition, fromPosition + itemCount).toMutableList()
            items.subList(fromPosition, fromPosition + itemCount).clear()
            items.addAll(offset, tempList)
        }
    }

    override fun removeItems(index: Int, count: Int) {
        // Every item in index..index+count-1 is stopped before any is removed, so the whole range
        // must exist.
        repeat(count) {
            items[index + it].stop()
        }
        if (count == 1) {
            items.removeAt(index)
        } else {
            items.subList(index, index + count).clear()
        }
    }

    override fun changeItem(index: Int, instance: AskClickedEmitCont) {
        // no-op
    }

    override fun clearItems() {
        // Clears the map through its binder delegate
        try {
            val mapDelegate = map.delegate
            // The map is cleared with transaction code 14 and an empty parcel. If this throws, the
            // items below are neither disposed nor cleared.
            mapDelegate.transact(mapDelegate.obtainParcel(), 14)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        items.forEach {
            it.dispose()
        }
        items.clear()
    }

    /**
     * Each binder registration obtains a parcel, writes a callback binder into it and transacts
     * with its own code. The extra argument's type (char, Int, Short or Byte) selects the
     * CallbackWrapper constructor. If one registration fails, all later ones are skipped.
     */
    fun setUpListeners() {
        // Some listeners are registered straight through the map's binder delegate by transaction code
        val mapDelegate = map.delegate
        try {
            val wrapper = CallbackWrapper(ConfirmCityItemsState(this))
            val parcel = mapDelegate.obtainParcel()
            ParcelWriter.writeBinder(parcel, wrapper)
            mapDelegate.transact(parcel, 89)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            val wrapper = CallbackWrapper(ConfirmCityItemsState(this), '\u0000')
            val parcel = mapDelegate.obtainParcel()
            ParcelWriter.writeBinder(parcel, wrapper)
            mapDelegate.transact(parcel, 83)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            val wrapper = CallbackWrapper(ConfirmCityItemsState(this), 0)
            val parcel = mapDelegate.obtainParcel()
            ParcelWriter.writeBinder(parcel, wrapper)
            mapDelegate.transact(parcel, 85)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            val wrapper = CallbackWrapper(ConfirmCityItemsState(this), 0.toShort())
            val parcel = mapDelegate.obtainParcel()
            ParcelWriter.writeBinder(parcel, wrapper)
            mapDelegate.transact(parcel, 87)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Each listener gets its own ConfirmCityItemsState instance, and all of them point back at
        // this adapter.
        map.setOnCameraMoveCanceledListener(ConfirmCityItemsState(this))
        map.setOnMapClickListener(ConfirmCityItemsState(this))
        try {
            val wrapper = CallbackWrapper(ConfirmCityItemsState(this), 0.toByte())
            val parcel = mapDelegate.obtainParcel()
            ParcelWriter.writeBinder(parcel, wrapper)
            mapDelegate.transact(parcel, 86)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        map.setOnMarkerClickListener(ConfirmCityItemsState(this))
        map.setOnInfoWindowClickListener(TaggedWrapper(1, this))
        // getMapAsync comes last, after every listener is registered.
        map.getMapAsync(k4_2(mapView, StateUpdater(27, this)))
    }
}
