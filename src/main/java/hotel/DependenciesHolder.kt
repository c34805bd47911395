/*
 * Holds the hotel package's Dependencies; they stay null until set.
 */
package hotel

object DependenciesHolder : app.di.FeatureDependenciesHolder()
