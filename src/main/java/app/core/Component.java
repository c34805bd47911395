package app.core;

/**
 * A part of the app that is reached through its interface, such as a Router.
 */
public interface Component {
}
