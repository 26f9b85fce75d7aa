package metadata

import android.content.Context

/**
 * One source of the device-state metadata that getDeviceStateMetadata reports.
 */
interface MetadataCollector {
    fun collect(context: Context): CollectedMetadata
}
