/*
 * Acts as one of several unrelated helpers depending on the constructor used, each giving target,
 * first and second its own meaning. As an OffsetMapping it forwards to a wrapped mapping and
 * validates results that fall within the bounds. As an Applier it forwards node operations,
 * shifting indices by first while the down() depth in second is zero. With a list of AddressGroup
 * objects it is a cursor over group and address indices. The XML constructor reads two resource
 * ids and can clone a layout's constraints; another constructor just holds a Function0 with two
 * ints.
 */
package app.ui.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import constraint.ConstraintSet;
import constraint.Styleable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import input.OffsetMapping;
import resolver.AddressGroup;
import runtime.Applier;
import runtime.RuntimeErrors;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

public final class IndexedDelegate implements OffsetMapping, Applier {
    /**
     * target is an OffsetMapping, an Applier, a List of AddressGroup, a Function0 or the XML
     * constructor's ArrayList, and each method casts it to what it needs.
     */
    public Object target;
    /**
     * first is the transformed-text bound for offset mapping, the index offset for the applier, or
     * the group index for the address cursor.
     */
    public int first;
    /**
     * second is the original-text bound, the down() depth, or the address index within the current
     * group.
     */
    public int second;
    public ConstraintSet constraintSet;

    public IndexedDelegate(int first, int second, Object target) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public int originalToTransformed(int offset) {
        int transformedOffset = ((OffsetMapping) target).originalToTransformed(offset);
        // Validation runs only for offsets in 0..second, with first as the bound on the result;
        // other offsets are returned as the delegate gave them. Example: with second 5, offset 7
        // skips validation.
        if (offset >= 0 && offset <= second) {
            ValidatingOffsetMappingKt.validateOriginalToTransformed(transformedOffset, first, offset);
        }
        return transformedOffset;
    }

    public SocketAddress getCurrentAddress() {
        if (!isValid()) {
            throw new IllegalStateException("Index is past the end of the address group list");
        }
        return (SocketAddress) ((AddressGroup) ((List) target).get(first)).addresses.get(second);
    }

    @Override
    public int transformedToOriginal(int offset) {
        int originalOffset = ((OffsetMapping) target).transformedToOriginal(offset);
        // The mirror image of originalToTransformed: offsets in 0..first are validated, with
        // second as the bound on the result.
        if (offset >= 0 && offset <= first) {
            ValidatingOffsetMappingKt.validateTransformedToOriginal(originalOffset, second, offset);
        }
        return originalOffset;
    }

    /**
     * Indices are shifted by first only at depth zero; inside a down() they pass through. Example:
     * with first 3 at depth 0, index 2 becomes 5; after one down() it stays 2.
     */
    @Override
    public void insertTopDown(int index, Object instance) {
        ((Applier) target).insertTopDown(index + (second == 0 ? first : 0), instance);
    }

    @Override
    public void down(Object node) {
        // Each down() raises the depth, so later indices stop receiving the offset until the
        // matching up().
        second++;
        ((Applier) target).down(node);
    }

    @Override
    public void reuse() {
        ((Applier) target).reuse();
    }

    @Override
    public void move(int from, int to, int count) {
        int offset;
        if (second == 0) {
            offset = this.first;
        } else {
            offset = 0;
        }
        ((Applier) target).move(from + offset, to + offset, count);
    }

    @Override
    public void remove(int index, int count) {
        ((Applier) target).remove(index + (second == 0 ? first : 0), count);
    }

    @Override
    public void up() {
        // An up() when the depth is already zero is reported through RuntimeErrors.fail.
        if (second <= 0) {
            RuntimeErrors.fail("OffsetApplier up called with no corresponding down");
        }
        second--;
        ((Applier) target).up();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        ((Applier) target).insertBottomUp(index + (second == 0 ? first : 0), instance);
    }

    /**
     * End of changes is not forwarded to the wrapped applier.
     */
    @Override
    public void onEndChanges() {}

    @Override
    public void apply(Object value, Function2 block) {
        ((Applier) target).apply(value, block);
    }

    public int getSecond() {
        return second;
    }

    public Function0 getAction() {
        return (Function0) target;
    }

    public int getFirst() {
        return first;
    }

    /**
     * Advances to the next address and rolls over to address 0 of the next group when the current
     * group is used up; it returns false once past the last group. Example: with group sizes [2,
     * 1], (0, 1) moves to (1, 0) and returns true; (1, 0) moves to (2, 0), returns false, and
     * isValid is false from then on.
     */
    public boolean increment() {
        if (isValid()) {
            AddressGroup group = (AddressGroup) ((List) target).get(first);
            if (++second >= group.addresses.size()) {
                int nextGroup = ++first;
                second = 0;
                if (nextGroup >= ((List) target).size()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Checks only the group index, not second.
     */
    public boolean isValid() {
        return first < ((List) target).size();
    }

    /**
     * Scans the groups in order, stops at the first group that contains the address, and takes the
     * address's first index there; with no match the position stays as it was.
     */
    public boolean seekTo(SocketAddress address) {
        for (int i = 0; i < ((List) target).size(); i++) {
            int indexOf = ((AddressGroup) ((List) target).get(i)).addresses.indexOf(address);
            if (indexOf != -1) {
                first = i;
                second = indexOf;
                return true;
            }
        }
        return false;
    }

    public IndexedDelegate(Context context, XmlResourceParser parser) {
        target = new ArrayList<>();
        // second starts at -1, which becomes the default layout id when that attribute is absent.
        second = -1;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.State);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 0) {
                // Attribute index 0 sets first to a resource id, defaulting to the current first.
                first = array.getResourceId(index, first);
            } else if (index == 1) {
                int resourceId = array.getResourceId(index, second);
                second = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a layout resource is inflated, and its root must be a ConstraintLayout for
                // the cast to succeed; its constraints are then cloned into constraintSet.
                if ("layout".equals(resourceTypeName)) {
                    constraintSet = new ConstraintSet();
                    constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // Recycling after the loop returns the TypedArray to the framework, and nothing reads from
        // it afterwards.
        array.recycle();
    }

    /**
     * In this role getAction returns target, and first and second are plain values read through
     * getFirst and getSecond.
     */
    public IndexedDelegate(int first, Function0 target, int second) {
        this.first = first;
        this.second = second;
        this.target = target;
    }

    /**
     * Leaves every field at its default, with target null.
     */
    public IndexedDelegate() {}
}
