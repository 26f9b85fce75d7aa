/*
 * Adapts platform SearchResults to r_2, turning each page of SearchResult into q_2 items and, on
 * older platforms, removing what the spec's visibility map does not allow. u requests the next
 * page on the stored executor and converts each result with m_2.b. When SDK is below 34, v.a_2.a
 * for the context is below 340800000 and the map from spec.n() is non-empty, each converted result
 * goes through applyVisibilityFilter. That method rebuilds the result's node, dropping keys not
 * listed for its package key or the "*" entry, with collectVisibleChildren handling nested nodes,
 * then keeps only page entries whose name appears in either list.
 */
package app.search;

import android.app.appsearch.SearchResult;
import android.app.appsearch.SearchResults;
import android.content.Context;
import android.os.Build;

import androidx.collection.ArraySet;

import d3.h_2;
import f0.c_2;
import r.k_2;
import r.q_2;
import r.r_2;
import r.s_2;
import u.m_2;
import y0.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wraps the platform {@link SearchResults}.
 */
public class SearchResultsWrapper implements r_2 {

    public final SearchResults results;
    public final s_2 spec;
    public final Executor executor;
    public final Context context;

    public SearchResultsWrapper(SearchResults results, s_2 spec,
                                Executor executor, Context context) {
        this.results = g_2.b(results);
        this.spec = g_2.b(spec);
        this.executor = g_2.b(executor);
        this.context = g_2.b(context);
    }

    /**
     * Recurses through nested k_2 nodes: each level keeps only the visiblePaths entries under
     * path, made relative, and hands those to the children. If none lie under path, nothing is
     * written to resultBuilder for it.
     */
    public final void collectVisibleChildren(
            k_2.a_2 resultBuilder,
            k_2 node,
            String path,
            Set<String> visiblePaths) {

        // Collect the entries of 'visiblePaths' below 'path', relative to it
        Set<String> visibleChildren = new ArraySet<>();
        for (String visiblePath : visiblePaths) {
            // The trailing dot keeps sibling keys apart: for path "a", "a.b" matches but "ab.c"
            // does not.
            if (visiblePath.startsWith(path + ".")) {
                // Strip the parent prefix
                String relativePath = visiblePath.substring(path.length() + 1);
                visibleChildren.add(relativePath);
            }
        }

        if (!visibleChildren.isEmpty()) {
            k_2.a_2 subResultBuilder = new k_2.a_2(node);
            Set<String> children = node.r();
            for (String childKey : children) {
                k_2 childNode = node.n(childKey);
                if (childNode != null) {
                    collectVisibleChildren(subResultBuilder, childNode, childKey, visibleChildren);
                } else if (!visibleChildren.contains(childKey)) {
                    subResultBuilder.b(childKey);
                }
            }
            // The rebuilt child node replaces the entry under path in the parent's builder.
            resultBuilder.g(path, subResultBuilder.a());
        }
    }

    public final q_2 applyVisibilityFilter(q_2 page,
            Map<String, List<String>> packageIdentifierToSchemaNamesMap) {
        k_2 oldNode = page.b();
        k_2.a_2 resultBuilder = new k_2.a_2(oldNode);

        List<String> currentSchemas = packageIdentifierToSchemaNamesMap.get(oldNode.v());
        List<String> wildcardSchemas = packageIdentifierToSchemaNamesMap.get("*");
        Set<String> visibleSchemas = null;
        // The list for the node's own key from v() wins; the "*" list is used for node filtering
        // only when there is no own list, though entries below match against both.
        if (currentSchemas != null) {
            visibleSchemas = new ArraySet<>(currentSchemas);
        } else if (wildcardSchemas != null) {
            visibleSchemas = new ArraySet<>(wildcardSchemas);
        }

        // With neither list present, the node's keys are kept unchanged.
        if (visibleSchemas != null) {
            // Use the helper function to collect visible children recursively
            Set<String> childKeys = oldNode.r();
            for (String key : childKeys) {
                k_2 childNode = oldNode.n(key);
                if (childNode != null) {
                    collectVisibleChildren(resultBuilder, childNode, key, visibleSchemas);
                } else if (!visibleSchemas.contains(key)) {
                    resultBuilder.b(key);
                }
            }
        }

        var pageBuilder = new q_2.a_2(page)
                .g(resultBuilder.a());

        List<q_2.c_2> oldResults = page.e();
        if (!oldResults.isEmpty()) {
            // e() is called only when there are old entries, before the matching ones are added
            // back one by one with c.
            pageBuilder.e();
        }
        // Keep only the entries that match the current or the wildcard schemas
        for (q_2.c_2 oldResult : oldResults) {
            boolean isMatchCurrentSchema = false;
            boolean isMatchWildcardSchema = false;
            // Check if the current schema matches
            String nsPrefixedName = oldResult.f();
            // Entries are matched by exact equality of the string from f() with a list item.
            if (currentSchemas != null) {
                if (currentSchemas.contains(nsPrefixedName)) {
                    isMatchCurrentSchema = true;
                }
            }

            // Check if the wildcard schema matches (if provided)
            if (wildcardSchemas != null) {
                if (wildcardSchemas.contains(nsPrefixedName)) {
                    isMatchWildcardSchema = true;
                }
            }
            if (isMatchCurrentSchema || isMatchWildcardSchema) {
                q_2.c_2.a_2 resultItemBuilder =
                        new q_2.c_2.a_2(oldResult);
                pageBuilder.c(resultItemBuilder.a());
            }
        }

        return pageBuilder
                .d();
    }

    @Override
    public void close() {
        results.close();
    }

    @Override
    public h_2 u() {
        c_2 future = c_2.q();

        results.getNextPage(executor, result -> {
            if (result.isSuccess()) {
                List<SearchResult> allResults = result.getResultValue();

                List<q_2> converted = new ArrayList<>(allResults.size());

                Map<String, List<String>> filterMap = spec.n();
                int version = Build.VERSION.SDK_INT;
                boolean sdkNeedsFilterResult = version < 34;
                boolean jetpackLibraryNeedPostExecutionFilter = v.a_2.a(context) < 340800000L;
                // Example: SDK 33, a value of 340700000 and a non-empty map filter every result;
                // on SDK 34 or above nothing is filtered, whatever the other two values.
                boolean doFilter = sdkNeedsFilterResult && jetpackLibraryNeedPostExecutionFilter && !filterMap.isEmpty();

                for (int i = 0; i < allResults.size(); ++i) {
                    // On API 31/32 a first result outside the requested namespaces yields an empty page
                    if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
                        // Only the first result is checked, and an empty namespace list from
                        // spec.f() skips the check entirely.
                        if (i == 0 && !spec.f().isEmpty()) {
                            if (!spec.f().contains(allResults.get(i).getGenericDocument().getNamespace())) {
                                future.n(Collections.emptyList());
                                // Returning here drops every other result on the page, even those
                                // in an allowed namespace.
                                return;
                            }
                        }
                    }
                    q_2 resultToAdd = m_2.b(allResults.get(i));
                    if (doFilter) {
                        converted.add(applyVisibilityFilter(resultToAdd, filterMap));
                    } else {
                        converted.add(resultToAdd);
                    }
                }
                future.n(converted);
            } else {
                // A failed page request gives o an s.a_2 built from the platform result code and
                // message; nothing is converted.
                future.o(new s.a_2(
                        result.getResultCode(),
                        result.getErrorMessage()));
            }
        });

        return future;
    }
}
