/*
 * Keeps a small pool of ComplaintDetailRenderer views and binds each ScreenState to one of them.
 * acquireView returns an existing binding if there is one, else a free renderer, else a new
 * renderer while fewer than five exist, else the renderer in the next round-robin slot after
 * unbinding its old screen. recycleView breaks a binding and puts its renderer on the free list.
 * The two maps in viewCache are updated together as mirrors: screen to renderer and renderer to
 * screen.
 */
package app.view

import android.content.Context
import android.view.ViewGroup

import cz.pridador.eshop.R

import java.util.ArrayList
import java.util.LinkedHashMap

import camera.pipeline.SessionHolder

import layout.measure.ScreenRegistry

class ViewPoolLayout(context: Context) : ViewGroup(context) {

    val maxSlots = 5
    val activeViews = ArrayList<ComplaintDetailRenderer>()
    val freeViews = ArrayList<ComplaintDetailRenderer>()
    val viewCache = SessionHolder(24)
    /**
     * Index in activeViews of the next renderer to create or take over; after maxSlots - 1 it
     * wraps to 0.
     */
    var nextSlot = 0

    init {
        clipChildren = false
        val initialRenderer = ComplaintDetailRenderer(context)
        addView(initialRenderer)
        activeViews.add(initialRenderer)
        // The first renderer starts both in a slot and on the free list, so the first acquireView
        // uses it without moving nextSlot, which starts at 1.
        freeViews.add(initialRenderer)
        nextSlot = activeViews.size
        setTag(R.id.hide_in_inspector_tag, true)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    /**
     * The pool takes no space and ignores layout requests, so its children are never sized or
     * placed by it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun requestLayout() {
    }

    @Suppress("UNCHECKED_CAST")
    fun recycleView(screenState: ScreenState) {
        screenState.attachedRenderer = null
        ScreenRegistry.unbind(screenState)
        val rendererMap = viewCache.first as LinkedHashMap<ScreenState, ComplaintDetailRenderer>
        val renderer = rendererMap[screenState]
        if (renderer != null) {
            renderer.reset()
            val mappedRenderer = rendererMap[screenState]
            if (mappedRenderer != null) {
                (viewCache.second as LinkedHashMap<ComplaintDetailRenderer, ScreenState>).remove(mappedRenderer)
            }
            rendererMap.remove(screenState)
            freeViews.add(renderer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun acquireView(screenState: ScreenState): ComplaintDetailRenderer {
        val rendererMap = viewCache.first as LinkedHashMap<ScreenState, ComplaintDetailRenderer>
        val screenMap = viewCache.second as LinkedHashMap<ComplaintDetailRenderer, ScreenState>
        val existingView = rendererMap[screenState]
        if (existingView != null) return existingView

        var renderer = freeViews.removeFirstOrNull()

        if (renderer == null) {
            if (nextSlot <= activeViews.lastIndex) {
                // Pool is full: take over the renderer in the next slot from its current screen.
                renderer = activeViews[nextSlot]
                val recycleScreen = screenMap[renderer]
                if (recycleScreen != null) {
                    recycleScreen.attachedRenderer = null
                    ScreenRegistry.unbind(recycleScreen)
                    val mappedRenderer = rendererMap[recycleScreen]
                    if (mappedRenderer != null) {
                        screenMap.remove(mappedRenderer)
                    }
                    rendererMap.remove(recycleScreen)
                    renderer.reset()
                }
            } else {
                renderer = ComplaintDetailRenderer(context)
                addView(renderer)
                activeViews.add(renderer)
            }

            // Example: from the start, renderers are created at nextSlot 1 through 4, then
            // nextSlot wraps to 0 with five renderers, and later misses take over slots 0, 1 and 2
            // in turn.
            nextSlot = if (nextSlot < maxSlots - 1) nextSlot + 1 else 0
        }

        rendererMap[screenState] = renderer
        screenMap[renderer] = screenState
        return renderer
    }
}
