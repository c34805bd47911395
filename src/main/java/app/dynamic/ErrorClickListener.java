package app.dynamic;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Starts the error resolution intent when the error view's button is clicked.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ErrorClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        this.context.startActivity(this.intent);
    }
}
