/*
 * A callback contract that receives a BindingTarget through its single onBound method.
 */
package ui.binding;

public interface BindingListener {
    void onBound(BindingTarget bindingTarget);
}
