/*
 * Flow collector whose kind decides how each emitted value reaches a ConfigRepository: it is
 * published directly, replaced by a default mode, or parsed from bytes.
 */
package app.config9;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigEmitter implements FlowCollector {
    public final ConfigRepository owner;
    public final int kind;

    public ConfigEmitter(ConfigRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 publishes received configs, kind 1 publishes a default mode, any other kind parses raw bytes.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The value must be a ConfigBase here, or the cast throws ClassCastException.
                ConfigBase config = (ConfigBase)value;
                this.owner.publish(config);
                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit)value;
                // The emitted Unit carries no data, so each emission publishes a new ConfigMode
                // with mode 6.
                ConfigMode mode = new ConfigMode();
                this.owner.publish((ConfigBase)mode);
                return Unit.INSTANCE;
            default:
                byte[] bytes = (byte[])value;
                Object result = ConfigRepository.parse(this.owner, bytes, continuation);
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returns COROUTINE_SUSPENDED when parse suspends, so this emit suspends too; any
                // other parse result becomes Unit.
                return result == suspended ? result : Unit.INSTANCE;
        }
    }
}
