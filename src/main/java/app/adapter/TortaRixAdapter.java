package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.model.TortaRixModel;

import app.binding.TortaRixItemBinding;

import java.util.ArrayList;

import q.j_2;
import q.n.b.l_2;
import q.n.c.f;

import unnamed.HolderClickListener;

/**
 * One row per TortaRixModel. The list is held by reference, so edits to it reach the screen only
 * after the adapter is notified.
 */
public final class TortaRixAdapter extends RecyclerView.Adapter {

    public final ArrayList<TortaRixModel> tortaRixList;

    public final l_2<Integer, j_2> callback;

    @Override
    public int getItemCount() {
        return this.tortaRixList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent ends with an exception, the same as for a null holder, list, callback or
        // binding.
        if (parent == null) {
            f.a("parent");
            throw null;
         } else {
            TortaRixItemBinding binding = TortaRixItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            f.a(binding, "ItemTortaRixBinding.inf\u2026ter.from(parent.context))");
            return new TortaRixAdapter.TortaRixViewHolder(binding);
         }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            f.a("holder");
            throw null;
         } else {
            TortaRixViewHolder tortaRixViewHolder = (TortaRixViewHolder)holder;
            Object item = this.tortaRixList.get(position);
            f.a(item, "mLikePromotionViewModel[position]");
            TortaRixModel tortaRixModel = (TortaRixModel)item;
            tortaRixViewHolder.binding.setTortaRixModel(tortaRixModel);
            ((TortaRixViewHolder)holder).binding.b();
            // The star button is tagged 0 and the whole row 1. Both listeners are set again on
            // each bind, so a reused view drops the ones from its previous row.
            tortaRixViewHolder.binding.starButton.setOnClickListener(new HolderClickListener(0, this, tortaRixViewHolder));
            tortaRixViewHolder.itemView.setOnClickListener(new HolderClickListener(1, this, tortaRixViewHolder));
         }
    }

    public TortaRixAdapter(ArrayList<TortaRixModel> mLikePromotionViewModel, l_2<? super Integer, j_2> callback) {
        super();
        if (mLikePromotionViewModel == null) {
            f.a("mLikePromotionViewModel");
            throw null;
         } else if (callback == null) {
            f.a("callback");
            throw null;
         } else {
            this.tortaRixList = mLikePromotionViewModel;
            this.callback = (l_2<Integer, j_2>)callback;
         }
    }

    public final class TortaRixViewHolder extends RecyclerView.ViewHolder {
        public final TortaRixItemBinding binding;

        public TortaRixViewHolder(TortaRixItemBinding binding) {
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
