package app.nav;

/**
 * A place in the app's navigation; AbstractRouter and each Screen's node are one.
 */
public interface NavigationNode {
}
