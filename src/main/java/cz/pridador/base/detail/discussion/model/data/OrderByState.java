/*
 * Discussion sort orders, each carrying a fixed numeric id: MOST_USEFUL is 1 and NEWEST is 2.
 */
package cz.pridador.base.detail.discussion.model.data;

public enum OrderByState {
    MOST_USEFUL(1),
    NEWEST(2);
    
    private final int id;

    OrderByState(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
