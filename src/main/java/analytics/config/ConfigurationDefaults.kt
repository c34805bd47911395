/*
 * Declares a class with no members and an empty companion object.
 */
package analytics.config

class ConfigurationDefaults {
    companion object
}
