package app.textinput

import com.mirobex.reactnative.properties.ExtraPropertiesParams
import com.mirobex.reactnative.properties.ExtraPropertiesResponse

/**
 * What the text input extra properties module does for its definition.
 */
interface ExtraPropertiesSpec {
    suspend fun applyProperties(params: ExtraPropertiesParams): ExtraPropertiesResponse

    fun register()
}
