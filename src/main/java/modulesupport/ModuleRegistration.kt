package modulesupport

/**
 * A module that asks its registry for its dependencies when it is created.
 */
interface ModuleRegistration {
    fun register()
}
