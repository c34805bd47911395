/*
 * Describes a screen exposing a key, a name, an argument Bundle, settable params and its
 * NavigationNode.
 */
package app.nav;

import android.os.Bundle;

import java.util.Map;

public interface Screen {
    Bundle getArguments();

    String getKey();

    void setParams(Map<String, Object> params);

    NavigationNode getNode();

    String getName();
}
