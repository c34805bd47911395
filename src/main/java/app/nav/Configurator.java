/*
 * Declares one callback taking an Android Context, a key and a source string.
 */
package app.nav;

import android.content.Context;

public interface Configurator {
    void configure(Context context, String key, String from);
}
