package app.ui.components;

public final class ClickActionInvoker implements ke1.a_2 {
    public final BaseParcelableState item;
    public final int id;

    public ClickActionInvoker(BaseParcelableState item, int id) {
        super();
        this.id = id;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch(this.id) {
            case 0: {
                // The cast depends on id; id 0 expects a DefectDescriptionEmitCont and any other
                // id an IconItem.
                ke1.a_2 onClick = ((DefectDescriptionEmitCont) this.item).onClick;
                // A null callback is skipped silently.
                if(onClick != null) {
                    onClick.invoke();
                }

                return ud1.z_2.a;
            }
            default: {
                ke1.a_2 onClick = ((IconItem) this.item).onClick;
                if(onClick != null) {
                    onClick.invoke();
                }

                return ud1.z_2.a;
            }
        }
    }
}
