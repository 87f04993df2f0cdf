/*
 * Wraps a captured collection as a one-argument function whose behaviour is chosen by a mode
 * number at construction.
 */
package util.collections2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CollectionPredicate implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Collection f$0;

    public /* synthetic */ CollectionPredicate(int i, Collection collection) {
        this.$r8$classId = i;
        this.f$0 = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Collection collection = this.f$0;
        // Modes 0 and 1 both test membership in the captured collection. Any other mode treats the
        // argument as a List, keeps only the elements found in the collection, and returns whether
        // that list changed.
        switch (this.$r8$classId) {
            case 0:
                return Boolean.valueOf(collection.contains(obj));
            case 1:
                return Boolean.valueOf(collection.contains(obj));
            default:
                return Boolean.valueOf(((List) obj).retainAll(collection));
        }
    }
}
