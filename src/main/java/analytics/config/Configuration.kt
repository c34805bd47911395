package analytics.config

import java.net.Proxy

data class Configuration(
    val coreConfig: Core,
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val crashReportsEnabled: Boolean,
    val additionalConfig: Map<String, Any?>,
) {
    /**
     * With no extra settings, variant is empty, service is null, crash reports are on and the core
     * config is DEFAULT_CONFIG.
     */
    class Builder(
        val clientToken: String,
        val env: String,
        val variant: String = "",
        val service: String? = null,
    ) {
        var defaults = ConfigurationDefaults()
        var coreConfig: Core = getDefaultCoreConfig()
        var crashReportsEnabled = true
        var additionalConfig = mapOf<String, Any?>()

        /**
         * Takes the current field values, so reassigning builder fields afterwards does not change
         * an already built Configuration.
         */
        fun build(): Configuration =
            Configuration(coreConfig, clientToken, env, variant, service, crashReportsEnabled, additionalConfig)
    }

    companion object {
        /**
         * Every call returns the same DEFAULT_CONFIG instance; Core has only vals, so callers vary
         * it with copy().
         */
        fun getDefaultCoreConfig(): Core = DEFAULT_CONFIG

        val DEFAULT_CONFIG =
            Core(
                needsClearTextHttp = false,
                enableDeveloperModeWhenDebuggable = false,
                firstPartyHostsWithHeaderTypes = mapOf(),
                batchSize = r00.a_2.MEDIUM,
                uploadFrequency = r00.d_2.AVERAGE,
                proxy = null,
                proxyAuth = ui0.b_2.a,
                encryption = null,
                site = k00.c_2.US1,
            )
    }

    data class Core(
        val needsClearTextHttp: Boolean,
        val enableDeveloperModeWhenDebuggable: Boolean,
        val firstPartyHostsWithHeaderTypes: Map<String, Any?>,
        val batchSize: r00.a_2,
        val uploadFrequency: r00.d_2,
        val proxy: Proxy?,
        val proxyAuth: ui0.b_2,
        val encryption: b20.a_2?,
        val site: k00.c_2,
    )
}
