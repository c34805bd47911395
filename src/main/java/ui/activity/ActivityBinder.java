/*
 * Defines a single operation that turns an Activity into a Binding.
 */
package ui.activity;

import android.app.Activity;

import ay.Binding;

public interface ActivityBinder {
    Binding bind(Activity act);
}
