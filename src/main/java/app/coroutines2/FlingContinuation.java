package app.coroutines2;

public final class FlingContinuation extends be1.c_2 {

    public ud1.e_2 callback;
    public ke1.a_2 action;
    public float value;
    public Object result;
    public int label;
    public final SectionsContent owner;

    public FlingContinuation(SectionsContent owner, be1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells runAnimation it is being resumed with this continuation's
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.runAnimation(null, null, this);
    }

}
