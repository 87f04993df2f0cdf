/*
 * Contract with one getter, getInitParams, returning an implementer's ChatInitParams.
 */
package chat;

import cz.pridador.base.api.chat.api.model.request.ChatInitParams;

public interface ViewModelContract {
    ChatInitParams getInitParams();
}
