/*
 * Holds one Function0 provider in a public final field.
 */
package app.holder;

public final class ProviderHolder {
    public final kotlin.jvm.functions.Function0 provider;

    public ProviderHolder(kotlin.jvm.functions.Function0 provider) {
        this.provider = provider;
    }

}
