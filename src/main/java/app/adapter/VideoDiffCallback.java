package app.adapter;

import com.fenrotra.model.VideoModel;

import k.w.d.q_2;

/**
 * Item comparison for the differ behind VideoListAdapter. It declares nothing of its own.
 */
public final class VideoDiffCallback extends q_2.d<VideoModel> {
}
