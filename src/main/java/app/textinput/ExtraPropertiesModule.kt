/*
 * Applies length limits sent from JavaScript to a native React text input. applyProperties turns
 * the handle into a ReactEditText, builds a filter from the optional maxLength and
 * maxLengthDuringBulkInsert values and installs it through setInputFilter. If the handle does not
 * resolve to a ReactEditText, nothing changes and the same response is still returned.
 */
package app.textinput

import android.text.InputFilter
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.views.textinput.ReactEditText
import com.mirobex.reactnative.properties.ExtraPropertiesParams
import com.mirobex.reactnative.properties.ExtraPropertiesResponse
import expo.modules.kotlin.exception.CodedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtraPropertiesModule : ExtraPropertiesModuleBase() {
    override suspend fun applyProperties(params: ExtraPropertiesParams): ExtraPropertiesResponse {
        val handle = params.inputTextHandle.toInt()
        val context = reactContext
        // Views are resolved on the main thread
        val reactEditText =
            withContext(Dispatchers.Main) {
                // Any exception during lookup, or a view of another type, yields null, so a bad
                // handle is silently ignored.
                try {
                    context
                        .getNativeModule(UIManagerModule::class.java)
                        ?.resolveView(handle) as? ReactEditText
                } catch (_: Exception) {
                    null
                }
            }

        // The filter is set on the main thread too, where views may be touched
        withContext(Dispatchers.Main) { reactEditText?.apply {
            val maxLength = params.maxLength?.toInt()
            val maxLengthBulk = params.maxLengthDuringBulkInsert?.toInt()
            val filter =
                if (maxLength != null && maxLengthBulk != null) {
                    LengthRangeFilter(maxLength, maxLengthBulk)
                } else if (maxLength != null || maxLengthBulk != null) {
                    InputFilter.LengthFilter(maxLength ?: maxLengthBulk!!)
                } else {
                    null
                }
            setInputFilter(filter)
        } }

        return ExtraPropertiesResponse
    }

    override fun toCodedException(exception: Exception): CodedException =
        CodedException("E_PROPERTIES_UNKNOWN_ERROR", exception.message, exception)

    override fun register() {
        component.inject(this)
    }

    private val reactContext: ReactApplicationContext
        get() = appContext.reactContext as ReactApplicationContext
}
