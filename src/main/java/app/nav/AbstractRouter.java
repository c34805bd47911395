/*
 * Declares a navigation-node base type with a mutable static VERSION field shared by all
 * subclasses.
 */
package app.nav;

public abstract class AbstractRouter implements NavigationNode {
    public static int VERSION;
}
