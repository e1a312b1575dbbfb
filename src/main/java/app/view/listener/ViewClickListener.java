/*
 * Attaches a fixed position to a click listener, so one ClickHandler can serve many views and
 * learn both the position and the view that was clicked.
 */
package app.view.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int position;
    public final ClickHandler handler;

    public ViewClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.handleClick(position, v);
    }

    public interface ClickHandler {
        void handleClick(int position, View view);
    }
}
