/*
 * Holds the settings used to set up Datadog analytics. Builder collects the token, environment,
 * variant and service, plus mutable fields for core settings, crash reporting and extra options.
 * build() copies those values into an immutable Configuration. Core groups the transport settings:
 * batching, upload frequency, proxy, encryption and site. A Builder starts from the shared
 * DEFAULT_CONFIG.
 */
package analytics.config

import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.UploadFrequency
import com.datadog.android.security.Encryption
import java.net.Proxy
import okhttp3.Authenticator

data class Configuration(
    val coreConfig: Core,
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val crashReportsEnabled: Boolean,
    val additionalConfig: Map<String, Any?>,
) {
    class Builder(
        val clientToken: String,
        val env: String,
        val variant: String = "",
        val service: String? = null,
    ) {
        var defaults = ConfigurationDefaults()
        /**
         * Core is a data class of vals, so a caller can replace single settings with copy()
         * without touching the shared DEFAULT_CONFIG instance.
         */
        var coreConfig: Core = getDefaultCoreConfig()
        var crashReportsEnabled = true
        var additionalConfig = mapOf<String, Any?>()

        /**
         * Values are read when build() runs, so reassigning a Builder field afterwards does not
         * change a Configuration already built.
         */
        fun build(): Configuration =
            Configuration(coreConfig, clientToken, env, variant, service, crashReportsEnabled, additionalConfig)
    }

    companion object {
        fun getDefaultCoreConfig(): Core = DEFAULT_CONFIG

        /**
         * The defaults are: cleartext HTTP off, medium batches, average upload frequency, no proxy
         * or encryption, and the US1 site.
         */
        val DEFAULT_CONFIG =
            Core(
                needsClearTextHttp = false,
                enableDeveloperModeWhenDebuggable = false,
                firstPartyHostsWithHeaderTypes = mapOf(),
                batchSize = BatchSize.MEDIUM,
                uploadFrequency = UploadFrequency.AVERAGE,
                proxy = null,
                proxyAuth = Authenticator.NONE,
                encryption = null,
                site = DatadogSite.US1,
            )
    }

    data class Core(
        val needsClearTextHttp: Boolean,
        val enableDeveloperModeWhenDebuggable: Boolean,
        val firstPartyHostsWithHeaderTypes: Map<String, Any?>,
        val batchSize: BatchSize,
        val uploadFrequency: UploadFrequency,
        val proxy: Proxy?,
        val proxyAuth: Authenticator,
        val encryption: Encryption?,
        val site: DatadogSite,
    )
}
