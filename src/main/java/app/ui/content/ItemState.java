/*
 * Attaches itself as parent data in a modifier chain, carrying a TextRangeScopeMeasurePolicy that
 * the parent layout can read back through getMeasurePolicy.
 */
package app.ui.content;

import foundation.ElementDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layoutdata.ParentDataModifier;
import policy.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.Modifier;

public final class ItemState implements ParentDataModifier {
    public final TextRangeScopeMeasurePolicy measurePolicy;

    public ItemState(TextRangeScopeMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object modifyParentData() {
        // Returns this, so the parent receives the ItemState itself.
        return this;
    }

    @Override
    public final Modifier then(Modifier other) {
        return ElementDefaults.then(this, other);
    }

    @Override
    public final boolean all(Function1 predicate) {
        // As a single element, all tests only this, and foldIn applies the operation once.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    public final TextRangeScopeMeasurePolicy getMeasurePolicy() {
        return measurePolicy;
    }
}
