package app.adapter;

import android.view.View;

/**
 * On a tap, passes holder.getAdapterPosition() to the adapter's callback. The value is read at
 * click time, not when the row was bound.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        adapter.callback.invoke(holder.getAdapterPosition());
    }

    public VideoItemClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final VideoListAdapter adapter;

    public final VideoListAdapter.VideoViewHolder holder;
}
