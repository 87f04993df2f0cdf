// Stand-in for Firebase Remote Config (server-set app settings, an outside service that the registry does not serve):
// its fetch handler, under the short name the code calls it by. There is no service to fetch from, so a fetch fails
// with a client exception and the app keeps answering with the defaults it set.
package mj;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class h_2 {
    /** Where fetched values would be kept. */
    public final Cache e = new Cache();
    /** Runs the steps that follow a fetch. */
    public final Executor c = Runnable::run;

    /** Fetches the values for this installation: with no service, always fails. */
    public Response b(String installationId, String installationToken, Date fetchTime, Map<String, String> headers)
            throws FirebaseRemoteConfigException {
        throw new FirebaseRemoteConfigClientException("No remote config service to fetch from.");
    }

    /** A fetch's answer: its status (0 when values came) and the values. */
    public static final class Response {
        public final int a;
        public final Object b;

        public Response(int status, Object configs) {
            this.a = status;
            this.b = configs;
        }
    }

    /** Keeps the last fetched values. */
    public static final class Cache {
        private volatile Object configs;

        public Task<Object> e(Object configs) {
            this.configs = configs;
            return Tasks.forResult(configs);
        }
    }
}
