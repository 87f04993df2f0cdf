package app.perf;

/** Frame counts of a screen or trace: all frames, slow frames and frozen frames rendered. */
public final class ChatDetailViewModel {
    public final int totalFrames;
    public final int slowFrames;
    public final int frozenFrames;

    public ChatDetailViewModel(int totalFrames, int slowFrames, int frozenFrames) {
        this.totalFrames = totalFrames;
        this.slowFrames = slowFrames;
        this.frozenFrames = frozenFrames;
    }
}
