package app.collections.persistent;

public final class KeysOrValuesIterator extends TrieIterator {
    // 0 yields the keys of the key/value buffer, any other value yields the values
    public final int kind;

    public KeysOrValuesIterator(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return this.buffer[i];
            default:
                int i2 = this.index;
                this.index = i2 + 2;
                // The value sits one slot after its key; both branches advance a full pair.
                return this.buffer[i2 + 1];
        }
    }
}
