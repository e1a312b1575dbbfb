/*
 * Click handler for a BuyAdapter row: it sends the row's current adapter position to the adapter's
 * callback, and modes 0 and 1 behave the same way.
 */
package app.adapter;

import android.view.View;


public final class PresenterClickListener implements View.OnClickListener {
    public final Object source;
    public final Object target;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((BuyAdapter) target).callback.invoke(((BuyAdapter.BuyViewHolder) source).getAdapterPosition());
                return;
            case 1:
                ((BuyAdapter) target).callback.invoke(((BuyAdapter.BuyViewHolder) source).getAdapterPosition());
                return;
            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }

    public PresenterClickListener(int mode, Object target, Object source) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }
}
