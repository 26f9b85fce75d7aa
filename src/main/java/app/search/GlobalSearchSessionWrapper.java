/*
 * Adapts a platform GlobalSearchSession to the m_2 interface. j fetches documents by id, only on
 * SDK 33 and above: it converts the l_2 params with u.j_2.a into a GetByDocumentIdRequest,
 * forwards it through SessionCalls on the stored executor, and gives the results to a b_2 built
 * from the returned c_2 object and the u.g_2::a mapping of each GenericDocument. s runs a search
 * on the session with a spec converted by u.s_2.a and wraps the platform SearchResults in
 * SearchResultsWrapper, which shares this wrapper's executor and context. close closes the
 * underlying session.
 */
package app.search;

import android.app.appsearch.AppSearchResult;
import android.app.appsearch.BatchResultCallback;
import android.app.appsearch.GenericDocument;
import android.app.appsearch.GetByDocumentIdRequest;
import android.app.appsearch.GetSchemaResponse;
import android.app.appsearch.GlobalSearchSession;
import android.app.appsearch.SearchResults;
import android.app.appsearch.exceptions.AppSearchException;
import android.app.appsearch.observer.ObserverCallback;
import android.app.appsearch.observer.ObserverSpec;
import android.content.Context;
import android.os.Build;

import androidx.collection.ArrayMap;

import d3.h_2;
import f0.c_2;
import r.j_2;
import r.k_2;
import r.l_2;
import r.m_2;
import r.r_2;
import r.s_2;
import v.b_2;
import y0.g_2;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public class GlobalSearchSessionWrapper implements m_2 {
    public final GlobalSearchSession mSession;
    public final j_2 mContextHolder;
    public final Executor mExecutor;
    public final Context mContext;
    public final Map mCache;

    public GlobalSearchSessionWrapper(
            GlobalSearchSession session,
            Executor executor,
            Context context
    ) {
        mCache = new ArrayMap<>();
        mSession = g_2.b(session);
        mExecutor = g_2.b(executor);
        mContext = g_2.b(context);
        mContextHolder = new ContextHolder(mContext);
    }

    @Override
    public void close() {
        mSession.close();
    }

    @Override
    public h_2 j(String targetPackageName, String namespace, l_2 getByIdParams) {
        // The SDK check runs before the arguments are checked, so below SDK 33 even null arguments
        // end in UnsupportedOperationException.
        if (Build.VERSION.SDK_INT < 33) {
            throw new UnsupportedOperationException("GLOBAL_SEARCH_SESSION_GET_BY_ID is not supported on this AppSearch implementation.");
        }

        // Checks arguments.
        g_2.b(targetPackageName);
        g_2.b(namespace);
        g_2.b(getByIdParams);

        // Invokes method.
        c_2 future = c_2.q();
        SessionCalls.getByDocumentId(mSession, targetPackageName, namespace,
                u.j_2.a(getByIdParams), mExecutor,
                new b_2(future, (Function<GenericDocument, k_2>) u.g_2::a));
        // The results arrive later through the b_2 callback on mExecutor, so this object is
        // usually still empty when returned.
        return future;
    }

    @Override
    public r_2 s(String queryExpression, s_2 searchSpec) {
        g_2.b(queryExpression);
        g_2.b(searchSpec);
        // The search call itself returns straight away; pages are fetched later through the
        // wrapper's u().
        SearchResults searchResults = mSession.search(queryExpression,
                u.s_2.a(mContext, searchSpec));
        // The original s_2 spec is passed along so the wrapper can read its filter map and
        // namespaces when each page arrives.
        return new SearchResultsWrapper(searchResults, searchSpec, mExecutor, mContext);
    }

    /**
     * Static one-call forwarders to GlobalSearchSession; the observer register and unregister
     * calls declare AppSearchException, the getter calls report results through their callbacks.
     */
    public abstract static class SessionCalls {

        /**
         * Forwards getByDocumentId call to {@link GlobalSearchSession}.
         */
        public static void getByDocumentId(GlobalSearchSession session,
                                           String packageName,
                                           String databaseName,
                                           GetByDocumentIdRequest request,
                                           Executor executor,
                                           BatchResultCallback<String, GenericDocument> callback) {
            session.getByDocumentId(packageName, databaseName, request, executor, callback);
        }

        /**
         * Forwards registerObserverCallback call to {@link GlobalSearchSession}.
         */
        public static void registerObserver(
                GlobalSearchSession session,
                String targetPackageName,
                ObserverSpec spec,
                Executor executor,
                ObserverCallback callback) throws AppSearchException {
            session.registerObserverCallback(targetPackageName, spec, executor, callback);
        }

        /**
         * Forwards unregisterObserverCallback call to {@link GlobalSearchSession}.
         */
        public static void unregisterObserver(
                GlobalSearchSession session,
                String targetPackageName,
                ObserverCallback callback) throws AppSearchException {
            session.unregisterObserverCallback(targetPackageName, callback);
        }

        /**
         * Forwards getSchema call to {@link GlobalSearchSession}.
         */
        public static void getSchema(GlobalSearchSession session,
                                     String targetPackage,
                                     String databaseName,
                                     Executor executor,
                                     Consumer<AppSearchResult<GetSchemaResponse>> callback) {
            session.getSchema(targetPackage, databaseName, executor, callback);
        }

    }

}
