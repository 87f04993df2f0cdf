package app.ui.components;

/**
 * Pairs a start index with its content.
 */
public final class IndexedLambda {
    public final ke1.f_2 content;
    public final int index;

    public IndexedLambda(int index, ke1.f_2 content) {
        super();
        this.index = index;
        this.content = content;
    }
}
