package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.model.VideoModel;

import app.binding.VideoItemBinding;

import k.w.d.w;

import q.j_2;
import q.n.b.l_2;
import q.n.c.f;

/**
 * Rows come from the differ's current list rather than a list held here, so this class stores only
 * the click callback.
 */
public final class VideoListAdapter extends w {

    public final l_2<Integer, j_2> callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        if (parent == null) {
            f.a("parent");
            throw null;
         } else {
            VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            f.a(binding, "ItemUserVideoBinding.inf\u2026ter.from(parent.context))");
            return new VideoListAdapter.VideoViewHolder(binding);
         }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast comes before the null check. Casting null succeeds in Java, so a null holder
        // still reaches the check below.
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        if (holder == null) {
            f.a("holder");
            throw null;
         } else {
            // current list of the underlying differ
            Object item = this.c.f.get(position);
            f.a(item, "getItem(position)");
            VideoModel videoModel = (VideoModel) item;
            holder.binding.setVideoModel(videoModel);
            holder.binding.b();
            // A fresh listener is made per bind. It captures the holder, not the position passed
            // to this method.
            holder.itemView.setOnClickListener(new VideoItemClickListener(this, holder));
         }
    }

    public VideoListAdapter(l_2<? super Integer, j_2> callback) {
        super(new VideoDiffCallback());
        if (callback == null) {
            f.a("callback");
            throw null;
         } else {
            this.callback = (l_2<Integer, j_2>)callback;
         }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(VideoItemBinding binding) {
            super(binding.f_3);
            if (binding == null) {
                f.a("binding");
                throw null;
            } else {
                this.binding = binding;
            }
        }
    }
}
