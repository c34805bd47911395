/*
 * Checks that a Configuration built from only a token and an environment name keeps the analytics
 * SDK's default core settings.
 */
package analytics.config

import app.storage.FeatureStorageConfiguration
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.UploadFrequency
import okhttp3.Authenticator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    @Test
    fun buildsOnTheAnalyticsSdkDefaults() {
        val core = Configuration.Builder("token", "prod").build().coreConfig
        // With nothing set on the builder, batches are medium, uploads average, the site US1 and
        // encryption absent.
        assertEquals(listOf(BatchSize.MEDIUM, UploadFrequency.AVERAGE, DatadogSite.US1, null),
            listOf(core.batchSize, core.uploadFrequency, core.site, core.encryption))
        // Proxy authentication stays off unless one is configured.
        assertSame(Authenticator.NONE, core.proxyAuth)
        // The default feature storage configuration leaves its batch size null.
        assertEquals(null, FeatureStorageConfiguration.default.batchSize)
    }
}
