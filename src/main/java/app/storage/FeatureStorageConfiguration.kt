/*
 * Holds one feature's batch storage and upload limits.
 */
package app.storage

import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.UploadFrequency

/**
 * This is a class that encodes the configuration for a particular feature.
 */
internal data class FeatureStorageConfiguration(
    val maxItemSize: Long,
    val maxItemsPerBatch: Int,
    val maxBatchSize: Long,
    val oldBatchThreshold: Long,
    val uploadFrequency: UploadFrequency?,
    val batchSize: BatchSize?,
) {
    companion object {
        /**
         * Each read returns the same shared instance. Because this is a data class, callers can
         * derive variants with copy.
         */
        val default: FeatureStorageConfiguration
            get() = defaultConfiguration

        /**
         * The upload frequency and batch size are left null here; the numeric limits are fixed
         * values.
         */
        private val defaultConfiguration = FeatureStorageConfiguration(
            maxItemSize = 524288,
            maxItemsPerBatch = 500,
            maxBatchSize = 4194304,
            oldBatchThreshold = 64800000,
            uploadFrequency = null,
            batchSize = null,
        )
    }
}
