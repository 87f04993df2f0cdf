/*
 * Click callback that dispatches to the onClick of either a Text or an IconItem, chosen by id.
 */
package app.ui.components;

public final class ClickActionInvoker implements kotlin.jvm.functions.Function0 {
    public final BaseParcelableState item;
    public final int id;

    public ClickActionInvoker(BaseParcelableState item, int id) {
        super();
        this.id = id;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // id 0 requires item to be a Text and any other id requires an IconItem; a mismatch throws
        // ClassCastException. A null onClick makes the click a no-op that still returns Unit.
        switch(this.id) {
            case 0: {
                kotlin.jvm.functions.Function0 onClick = ((Text) this.item).getOnClick();
                if(onClick != null) {
                    onClick.invoke();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 onClick = ((IconItem) this.item).getOnClick();
                if(onClick != null) {
                    onClick.invoke();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
