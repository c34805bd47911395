package app.di

/**
 * Implemented by the Application, so that the app's component is reachable from any context.
 */
interface ComponentOwner {
    val appComponent: AppComponent
}
