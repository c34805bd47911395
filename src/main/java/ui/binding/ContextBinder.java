/*
 * A static helper that writes a Context into a BindingTarget's context field, replacing any
 * earlier value.
 */
package ui.binding;

import android.content.Context;

public abstract class ContextBinder {
    public static void attachContext(BindingTarget bindingTarget, Context context) {
        bindingTarget.context = context;
    }
}
