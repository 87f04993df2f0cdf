/*
 * A single list wrapper whose kind selects its role, and whose layers list holds different element
 * types depending on that role. Some methods keep SortedEntry items ordered by key.order. Others
 * flatten Element groups, apply TrimSettings to a Path, treat the items as animation keyframes, or
 * query items by class. Each method casts items to its own type, so a caller may only use the
 * methods that match what the list was filled with. Only kind 3 starts with a null list and has
 * its own toString.
 */
package app.drawing;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import entries.SortedEntry;

import kotlin.NoWhenBranchMatchedException;

import effects.AjaxFinishedEffectCont;

import elements.Element;
import elements.ElementGroup;
import kotlinx.coroutines.flow.FlowCollector;

import content.TrimSettings;

import animations.CostEstimateEmitContinuation;
import animations.PathValueAnimation;
import animations.ValueAnimation;

import keyframes.Keyframe;

import utils.PathUtils;

import app.animation2.AnimatableValue;

public final class LayerList implements AnimatableValue {

    // Selects which of the shared behaviours this instance has.
    public final int kind;

    /**
     * Only kind 3 starts null. addSorted and addAllFrom create the list lazily; every other method
     * assumes it is non-null.
     */
    public ArrayList layers;

    /**
     * Kind 7 keeps the caller's list itself, so later changes through either reference are visible
     * to both.
     */
    public LayerList(ArrayList drawables) {
        this.kind = 7;
        this.layers = drawables;
    }

    public static void describeLayers(LayerList drawableList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = drawableList.layers.iterator();
        while (it.hasNext()) {
            arrayList.add(((AjaxFinishedEffectCont) it.next()).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            sb.append((String) it2.next());
            // The separator goes in only when another name follows, so two layers give "A | B"
            // with no trailing bar.
            if (it2.hasNext()) {
                sb.append(" | ");
            }
        }
    }

    /**
     * Inserts before the first entry whose order is strictly greater, so equal orders keep arrival
     * order. For orders [1,3,3], adding 3 lands at index 3 and adding 2 lands at index 1.
     */
    public void addSorted(SortedEntry visitor) {
        if (this.layers == null) {
            this.layers = new ArrayList();
        }
        for (int i = 0; i < this.layers.size(); i++) {
            if (((SortedEntry) this.layers.get(i)).key.order > visitor.key.order) {
                this.layers.add(i, visitor);
                return;
            }
        }
        this.layers.add(visitor);
    }

    /**
     * An Element is appended as is, and an ElementGroup is expanded into its elements. Any other
     * collector throws. The list must already exist.
     */
    public void addFlattened(FlowCollector source) {
        ArrayList arrayList = this.layers;
        if (source instanceof Element) {
            arrayList.add((Element) source);
        } else {
            if (!(source instanceof ElementGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterator it = ((ElementGroup) source).elements.iterator();
            while (it.hasNext()) {
                arrayList.add((Element) it.next());
            }
        }
    }

    /**
     * Each entry is merged through addSorted, which keeps the order rule at a cost of one scan per
     * entry. A source with a null list changes nothing.
     */
    public void addAllFrom(LayerList drawableList) {
        if (drawableList.layers != null) {
            if (this.layers == null) {
                this.layers = new ArrayList(drawableList.layers.size());
            }
            Iterator it = drawableList.layers.iterator();
            while (it.hasNext()) {
                addSorted((SortedEntry) it.next());
            }
        }
    }

    public void transformPath(Path dst) {
        // Walks from the last entry to the first, skipping null or hidden entries. Start and end
        // percentages become fractions and the offset in degrees becomes turns: start 25 gives
        // 0.25 and offset 90 gives 0.25.
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            TrimSettings drawableTransformer = (TrimSettings) this.layers.get(size);
            Matrix matrix = PathUtils.tempMatrix;
            if (drawableTransformer != null && !drawableTransformer.hidden) {
                PathUtils.applyTrimPath(dst, drawableTransformer.start.floatValue() / 100.0f, drawableTransformer.end.floatValue() / 100.0f, drawableTransformer.offset.floatValue() / 360.0f);
            }
        }
    }

    /**
     * Matches subclasses too, through isAssignableFrom, and stops at the first hit.
     */
    public boolean containsType(Class clazz) {
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            if (clazz.isAssignableFrom(((AjaxFinishedEffectCont) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public AjaxFinishedEffectCont findByType(Class type) {
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            AjaxFinishedEffectCont drawable = (AjaxFinishedEffectCont) it.next();
            // Needs the exact class, so a subclass instance is not returned even though
            // containsType would count it.
            if (drawable.getClass() == type) {
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns a new list of every subtype match, in list order; the result is empty if nothing
     * matches.
     */
    public ArrayList filterByType(Class clazz) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            AjaxFinishedEffectCont drawable = (AjaxFinishedEffectCont) it.next();
            if (clazz.isAssignableFrom(drawable.getClass())) {
                arrayList.add(drawable);
            }
        }
        return arrayList;
    }

    @Override
    public ValueAnimation createValue() {
        ArrayList arrayList = this.layers;
        // Only the first keyframe decides the animation type, and an empty list throws
        // IndexOutOfBoundsException here.
        return ((Keyframe) arrayList.get(0)).isStatic() ? new CostEstimateEmitContinuation(arrayList, 1) : new PathValueAnimation(arrayList);
    }

    @Override
    public List getKeyframes() {
        // Returns the live backing list, so edits by the caller change this object.
        return this.layers;
    }

    @Override
    public boolean isStatic() {
        // Static only with exactly one keyframe that is itself static. An empty list returns false
        // without reaching get(0).
        return this.layers.size() == 1 && ((Keyframe) this.layers.get(0)).isStatic();
    }

    @Override
    public String toString() {
        // Kind 3 prints one entry per line, each ending in a newline, and prints an empty string
        // while the list is still null.
        switch (this.kind) {
            case 3:
                if (this.layers == null) {
                    return "";
                }
                StringBuilder stringBuilder = new StringBuilder();
                Iterator it = this.layers.iterator();
                while (it.hasNext()) {
                    stringBuilder.append(((SortedEntry) it.next()).toString());
                    stringBuilder.append('\n');
                }
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    public LayerList(int kind) {
        this.kind = kind;
        // Kind 2 presizes to 20 and kind 3 leaves the list null for lazy creation; every other
        // kind starts with an empty list.
        switch (kind) {
            case 1:
                this.layers = new ArrayList();
                return;
            case 2:
                this.layers = new ArrayList(20);
                return;
            case 3:
                this.layers = null;
                return;
            case 5:
                this.layers = new ArrayList();
                return;
            case 6:
                this.layers = new ArrayList();
                return;
            default:
                this.layers = new ArrayList();
                return;
        }
    }

    public LayerList(List list) {
        this.kind = 4;
        // Kind 4 copies the given list, so later changes to the source do not reach this object.
        this.layers = new ArrayList(list);
    }
}
