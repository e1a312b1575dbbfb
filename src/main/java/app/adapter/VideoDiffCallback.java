package app.adapter;

import com.fenrotra.model.VideoModel;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item comparison for the differ behind VideoListAdapter: the same video id is the same item, and
 * equal models need no rebind.
 */
public final class VideoDiffCallback extends DiffUtil.ItemCallback<VideoModel> {

    @Override
    public boolean areItemsTheSame(VideoModel oldItem, VideoModel newItem) {
        return oldItem.getVideoId().equals(newItem.getVideoId());
    }

    @Override
    public boolean areContentsTheSame(VideoModel oldItem, VideoModel newItem) {
        return oldItem.equals(newItem);
    }
}
