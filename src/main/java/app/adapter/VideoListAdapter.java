/*
 * Shows VideoModel rows from the list held by ListAdapter's differ, which compares old and new
 * items with a VideoDiffCallback. Row count and updates therefore follow whatever list is
 * submitted, not a field of this class. onCreateViewHolder inflates a VideoItemBinding per holder,
 * and onBindViewHolder puts the item at a position into it. Each row tap goes to a
 * VideoItemClickListener that calls the stored callback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.model.VideoModel;

import app.binding.VideoItemBinding;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends ListAdapter {

    public final Function1<Integer, Unit> callback;

    /**
     * Despite its name, the int RecyclerView passes here is the view type. It is not used, since
     * every row has one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
         } else {
            VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkExpressionValueIsNotNull(binding, "ItemUserVideoBinding.inf\u2026ter.from(parent.context))");
            return new VideoListAdapter.VideoViewHolder(binding);
         }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast runs before the null check; a null holder casts to null and is then rejected by
        // the check.
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
         } else {
            // current list of the underlying differ
            Object item = this.getItem(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
            VideoModel videoModel = (VideoModel) item;
            holder.binding.setVideoModel(videoModel);
            holder.binding.executePendingBindings();
            // A new listener is set on each bind since holders are reused.
            holder.itemView.setOnClickListener(new VideoItemClickListener(this, holder));
         }
    }

    public VideoListAdapter(Function1<? super Integer, Unit> callback) {
        super(new VideoDiffCallback());
        if (callback == null) {
            Intrinsics.checkParameterIsNotNull(null, "callback");
            throw null;
         } else {
            this.callback = (Function1<Integer, Unit>)callback;
         }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.checkParameterIsNotNull(null, "binding");
                throw null;
            } else {
                this.binding = binding;
            }
        }
    }
}
