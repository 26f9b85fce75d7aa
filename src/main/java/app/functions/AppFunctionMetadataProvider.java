/*
 * Exposes components metadata and a raw, untyped Map, so callers must cast its entries.
 */
package app.functions;

import java.util.Map;

import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;

public interface AppFunctionMetadataProvider {
    AppFunctionComponentsMetadata getComponentsMetadata();

    Map getFunctionIdToMetadataMap();
}
