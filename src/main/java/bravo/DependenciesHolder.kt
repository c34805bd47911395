/*
 * Holds the bravo package's Dependencies; they stay null until set runs.
 */
package bravo

object DependenciesHolder : app.di.FeatureDependenciesHolder()
