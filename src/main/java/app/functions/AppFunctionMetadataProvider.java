package app.functions;

import java.util.Map;

import metadata.ComponentsMetadata;

/**
 * This supplies component metadata and a map keyed by function id.
 */
public interface AppFunctionMetadataProvider {
    ComponentsMetadata getComponentsMetadata();

    Map getFunctionIdToMetadataMap();
}
