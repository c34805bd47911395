package ui.content;

import kotlinx.coroutines.CoroutineScope;

public interface BoundContent {
    /**
     * Callers get the app's CoroutineScope, not the content object itself.
     */
    CoroutineScope getContent();
}
