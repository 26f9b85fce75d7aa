/*
 * Answers a device-state metadata request by gathering notification-channel and app metadata and
 * returning it with the device's first locale. getDeviceStateMetadata first refuses requests on a
 * locked device. collectMetadata then runs every collector concurrently, each with a timeout and
 * its own error handling. Their items and keys are concatenated in collector order.
 */
package notification.devicestate

import android.content.Context
import android.util.Log
import com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse
import com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadata
import com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams
import device.DeviceLockChecker
import metadata.AppMetadataCollector
import metadata.CollectedMetadata
import metadata.MetadataCollector
import metadata.NotificationChannelCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import androidx.appfunctions.AppFunctionContext
import miui.notification.common.util.AppUtil

class NotificationMetadataSource : GetDeviceStateMetadata {

    companion object {
        /**
         * Each collector gets at most five seconds, and this includes any wait for a semaphore
         * permit.
         */
        private val metadataTimeout = 5.seconds
    }

    private val sources: List<MetadataCollector> = listOf(
        NotificationChannelCollector(), AppMetadataCollector()
    )

    override suspend fun getDeviceStateMetadata(
        request: AppFunctionContext, params: GetDeviceStateMetadataParams
    ): DeviceStateMetadataResponse {
        val context = AppUtil.getContext()

        // The lock check is skipped only when the flag is exactly true; a null or false flag makes
        // a locked device fail with code 1000.
        if (params.requestInitiatedWhileUnlocked != true && DeviceLockChecker.isDeviceLocked(
                context!!
            )
        ) {
            throw AppFunctionErrors.createException(
                1000, "Device is locked"
            )
        }

        val metadata = collectMetadata(context!!)

        return DeviceStateMetadataResponse(
            perScreenMetadata = metadata.items,
            deviceLocale = context.resources.configuration.locales[0].toString(),
            itemizationTypes = metadata.keys
        )
    }

    private suspend fun collectMetadata(context: Context): CollectedMetadata = coroutineScope {
        // With two collectors and three permits, neither collector waits for a permit.
        val semaphore = Semaphore(permits = 3)

        val deferredResults = sources.map { source ->
            async {
                val tag = source::class.simpleName
                try {
                    withTimeout(metadataTimeout) {
                        semaphore.withPermit {
                            withContext(Dispatchers.IO) {
                                Log.d("NotificationMetadataSource", "collect metadata from $tag")
                                source.collect(context)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A timeout or any other Exception is logged and yields empty metadata, so one
                    // failing collector leaves the other's results in place.
                    Log.e("NotificationMetadataSource", "error in $tag: ${e.message}")
                    CollectedMetadata.empty()
                }
            }
        }

        // 等待所有任务完成结果
        val finalResults = deferredResults.awaitAll()

        // flatMap keeps collector order, so channel items and keys come before app items and keys.
        CollectedMetadata(
            items = finalResults.flatMap { it.items },
            keys = finalResults.flatMap { it.keys },
        )
    }
}
