/*
 * Holds the lima package's Dependencies; they stay null until set.
 */
package lima

object DependenciesHolder : app.di.FeatureDependenciesHolder()
