/*
 * Binds TortaRixModel rows for a RecyclerView. getItemCount reports the list size, and
 * onCreateViewHolder inflates one TortaRixItemBinding per holder. onBindViewHolder loads the model
 * at the given position into the binding and wires two HolderClickListener instances, one to the
 * star button and one to the whole row. The constructor rejects a null list or callback before any
 * row exists, so the other methods read both fields without checks.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.model.TortaRixModel;

import app.binding.TortaRixItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * One row per TortaRixModel. The list is held by reference, so edits to it reach the screen only
 * after the adapter is notified.
 */
public final class TortaRixAdapter extends RecyclerView.Adapter {

    public final ArrayList<TortaRixModel> tortaRixList;

    public final Function1<Integer, Unit> callback;

    @Override
    public int getItemCount() {
        return this.tortaRixList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each null check throws through the Kotlin intrinsic, with the parameter's name in its
        // message, so the throw null after it is never reached.
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
         } else {
            TortaRixItemBinding binding = TortaRixItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkExpressionValueIsNotNull(binding, "ItemTortaRixBinding.inf\u2026ter.from(parent.context))");
            return new TortaRixAdapter.TortaRixViewHolder(binding);
         }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
         } else {
            TortaRixViewHolder tortaRixViewHolder = (TortaRixViewHolder)holder;
            // position comes from RecyclerView and must be below getItemCount, that is the list
            // size; a list shrunk without notifying the adapter can make get throw
            // IndexOutOfBoundsException.
            Object item = this.tortaRixList.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "mLikePromotionViewModel[position]");
            TortaRixModel tortaRixModel = (TortaRixModel)item;
            tortaRixViewHolder.binding.setTortaRixModel(tortaRixModel);
            ((TortaRixViewHolder)holder).binding.executePendingBindings();
            // Both listeners are replaced on each bind because holders are recycled; tag 0 goes to
            // the star button and tag 1 to the row.
            tortaRixViewHolder.binding.starButton.setOnClickListener(new HolderClickListener(0, this, tortaRixViewHolder));
            tortaRixViewHolder.itemView.setOnClickListener(new HolderClickListener(1, this, tortaRixViewHolder));
         }
    }

    public TortaRixAdapter(ArrayList<TortaRixModel> mLikePromotionViewModel, Function1<? super Integer, Unit> callback) {
        super();
        if (mLikePromotionViewModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "mLikePromotionViewModel");
            throw null;
         } else if (callback == null) {
            Intrinsics.checkParameterIsNotNull(null, "callback");
            throw null;
         } else {
            this.tortaRixList = mLikePromotionViewModel;
            this.callback = (Function1<Integer, Unit>)callback;
         }
    }

    public final class TortaRixViewHolder extends RecyclerView.ViewHolder {
        public final TortaRixItemBinding binding;

        public TortaRixViewHolder(TortaRixItemBinding binding) {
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
