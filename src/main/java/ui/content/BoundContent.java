package ui.content;

import vh0.ApplicationScope;

public interface BoundContent {
    /**
     * Callers get an ApplicationScope, not the content object itself.
     */
    ApplicationScope getContent();
}
