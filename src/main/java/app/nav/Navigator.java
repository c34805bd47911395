/*
 * Declares a tagged contract for registering input strings against activity classes, optionally
 * with parameters, checking registrations, restoring from a saved Bundle and clearing.
 */
package app.nav;

import android.os.Bundle;

import java.util.Map;

public interface Navigator {

    String getTag();

    void register(String input, Class<?> activityClass);

    void registerWithParams(String input, Class<?> activityClass, Map<String, Object> params);

    void restoreState(Bundle savedInstanceState);

    boolean contains(String destination, Class<?> activityClass);

    void clear();
}
