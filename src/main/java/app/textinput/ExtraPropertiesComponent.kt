package app.textinput

/**
 * Supplies the text input extra properties module's dependencies.
 */
interface ExtraPropertiesComponent {
    fun inject(module: ExtraPropertiesModule)
}

/**
 * Set by the app's start; null until then.
 */
object ExtraPropertiesComponentHolder {
    var component: ExtraPropertiesComponent? = null
}
