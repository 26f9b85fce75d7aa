/*
 * Opens a platform AppSearch GlobalSearchSession asynchronously and hands it back through a c_2
 * object returned as h_2. createGlobalSearchSession gets AppSearchManager from the config's
 * context and requests the session on the config's executor. On success the session is wrapped in
 * GlobalSearchSessionWrapper and passed to n; on failure an a_2 built from the result code and
 * message is passed to o. SessionConfig carries the context and executor, and its Builder
 * substitutes defaultExecutor when none was given.
 */
package app.search;

import android.app.appsearch.AppSearchManager;
import android.app.appsearch.AppSearchResult;
import android.app.appsearch.GlobalSearchSession;
import android.content.Context;

import d3.h_2;
import f0.c_2;
import r.d_2;
import s.a_2;
import y0.g_2;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class AppSearchSessionFactory {
    /**
     * Computed once, when the class is initialised, and shared by every config built without an
     * executor.
     */
    public static final Executor defaultExecutor = d_2.a().a();

    public static h_2 createGlobalSearchSession(
            SessionConfig sessionConfig) {
        g_2.b(sessionConfig);
        AppSearchManager manager = sessionConfig.context.getSystemService(AppSearchManager.class);
        c_2 future = c_2.q();

        // The platform invokes this callback on sessionConfig.executor, not on the calling thread.
        Consumer<AppSearchResult<GlobalSearchSession>> callback = result -> {
            if (result.isSuccess()) {
                future.n(new GlobalSearchSessionWrapper(result.getResultValue(),
                        sessionConfig.executor, sessionConfig.context));
            } else {
                future.o(new a_2(result.getResultCode(), result.getErrorMessage()));
            }
        };

        // The request is asynchronous, so the returned object usually has no value yet when this
        // method returns.
        manager.createGlobalSearchSession(sessionConfig.executor, callback);

        return future;
    }

    public static final class SessionConfig {
        public final Context context;

        public final Executor executor;

        public SessionConfig(Context context, Executor executor) {
            this.context = g_2.b(context);
            this.executor = g_2.b(executor);
        }

        public static final class Builder {

            public final Context context;

            public Executor executor;

            public Builder(Context context) {
                this.context = g_2.b(context);
            }

            public Builder executor(Executor executor) {
                this.executor = g_2.b(executor);
                return this;
            }

            public SessionConfig build() {
                // An executor given to executor(...) wins; otherwise build() stores
                // defaultExecutor, so the built config always has one.
                if (executor == null) {
                    executor = defaultExecutor;
                }
                return new SessionConfig(context, executor);
            }


        }
    }

}
