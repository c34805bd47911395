/*
 * Holds one message's string key-value data as a serializable type with a fixed serial name.
 */
package notificationstorage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mirobex.features.notificationstorage.domain.DataWrapper")
data class DataWrapper(val data: Map<String, String>)
