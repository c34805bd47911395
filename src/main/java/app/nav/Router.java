/*
 * Declares a navigation component whose navigate and push calls move between screens, while the
 * other methods query, open, replace, store, load and remove string-keyed entries, several scoped
 * by a sub-tag, returning stacks and children as Screen lists.
 */
package app.nav;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.core.Component;

public interface Router extends Component {

    void navigate(String tag, String input, String source, Class<?> linkerActivity, Map<String, Object> params);

    boolean canOpen(String input, String subTag);
    boolean tryOpen(String key, String subTag, Class<?> activityClass);
    void replace(String key, String value, Class<?> linkerActivity);
    List<Screen> getStack(String subTag);
    boolean hasEntry(String key);
    void store(String subTag, String key, Map<String, Object> params);
    Bundle loadState(String subTag, String key);
    List<Screen> getChildren(String routeKey);
    void remove(String key);

    void push(Navigator navigator, String from, String to);
}
