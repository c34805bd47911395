/*
 * Keeps one BindingListener in a static field that every instance shares, so the singleton's
 * getter and setter both act on that one field.
 */
package ui.binding;

public final class ListenerHolder {
    public static final ListenerHolder instance = new ListenerHolder();
    public static BindingListener listener;

    public final BindingListener getListener() {
        return listener;
    }

    public final void setListener(BindingListener bindingListener) {
        listener = bindingListener;
    }
}
