package contract;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of the settings menu commands (see AccountMenuBuilder2, which builds the command list
 * from the menu sections).
 */
public interface ErrorKind {
    Flow<Object> getCommands();
}
