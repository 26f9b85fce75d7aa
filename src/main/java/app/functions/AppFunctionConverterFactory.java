/*
 * Produces an AppFunctionConverter for the given function metadata.
 */
package app.functions;

import metadata.AppFunctionMetadata;

public interface AppFunctionConverterFactory {
    AppFunctionConverter createConverter(AppFunctionMetadata appFunctionMetadata);
}
