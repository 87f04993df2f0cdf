/*
 * Builds an Engine for an Android context, handing it the static Engine.session holder, the
 * EmptyPeer singleton as its peer set and the MainLooperQueue singleton as its queue.
 */
package app.client;

import android.content.Context;

import app.engine.Engine;
import app.sync.EmptyPeer;
import app.sync.EmptyPeerSet;
import app.sync.MainLooperQueue;

import camera.pipeline.SessionHolder;

public abstract class ClientFactory {
    public static Engine create(Context context) {
        Object session = Engine.session;
        EmptyPeerSet peers = EmptyPeer.INSTANCE;
        MainLooperQueue queue = MainLooperQueue.INSTANCE;
        SessionHolder holder = Engine.session;
        return new Engine(context, holder, peers, queue);
    }
}
