package ui.binding;

import android.content.Context;

/**
 * What ContextBinder binds a context to; BindingListener hands it to its handlers.
 */
public class BindingTarget {
    public Context context;
}
