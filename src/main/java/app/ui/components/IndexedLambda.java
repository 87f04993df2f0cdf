/*
 * Immutable pair of a start index and the content function registered at that index.
 */
package app.ui.components;

public final class IndexedLambda {
    public final kotlin.jvm.functions.Function2 content;
    public final int index;

    public IndexedLambda(int index, kotlin.jvm.functions.Function2 content) {
        super();
        this.index = index;
        this.content = content;
    }
}
