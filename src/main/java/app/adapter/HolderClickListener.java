/*
 * Keeps its collaborators as untyped Objects and casts them only inside onClick, so a wrong type
 * shows up as ClassCastException on the first click, not at construction.
 */
package app.adapter;

import android.view.View;


/**
 * Sends the holder's current position to the TortaRixAdapter callback. Modes 0 and 1 behave the
 * same.
 */
public final class HolderClickListener implements View.OnClickListener {
    /**
     * Its adapter position is read at each click, not stored, so the value reported is the row's
     * position at that moment.
     */
    public final Object source;
    public final Object target;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((TortaRixAdapter) target).callback.invoke(((TortaRixAdapter.TortaRixViewHolder) source).getAdapterPosition());
                return;
            case 1:
                ((TortaRixAdapter) target).callback.invoke(((TortaRixAdapter.TortaRixViewHolder) source).getAdapterPosition());
                return;
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    /**
     * Arguments come in the order mode, target, source.
     */
    public HolderClickListener(int mode, Object target, Object source) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }
}
