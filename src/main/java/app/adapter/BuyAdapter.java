/*
 * Shows a list of BuyModel rows in a RecyclerView and reports taps through a caller-supplied
 * callback. RecyclerView asks getItemCount for the size. onCreateViewHolder inflates one
 * BuyItemBinding per holder. onBindViewHolder pushes the model at a position into that binding and
 * attaches two PresenterClickListener instances, each handed this adapter. The list is kept by
 * reference, so later changes to it show only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.model.BuyModel;

import app.binding.BuyItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class BuyAdapter extends RecyclerView.Adapter {

    public final ArrayList<BuyModel> buyList;

    public final Function1<Integer, Unit> callback;

    @Override
    public int getItemCount() {
        return this.buyList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent makes the Kotlin check throw with the parameter's name, so the bare throw
        // after it is never reached; every parameter in this file is guarded the same way.
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
         } else {
            BuyItemBinding binding = BuyItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkExpressionValueIsNotNull(binding, "ItemBuyBinding.inflate(L\u2026ter.from(parent.context))");
            return new BuyAdapter.BuyViewHolder(binding);
         }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
         } else {
            BuyViewHolder buyViewHolder = (BuyViewHolder)holder;
            Object item = this.buyList.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "mBuyList[position]");
            BuyModel buytModel = (BuyModel)item;
            // executePendingBindings applies the new model at once rather than on the next frame,
            // so a recycled row never shows the previous item's values.
            buyViewHolder.binding.setBuyModel(buytModel);
            ((BuyViewHolder)holder).binding.executePendingBindings();
            // Listeners are set again on every bind because holders are reused. The price button
            // and the whole row get the same listener class, told apart only by the first
            // argument, 0 or 1.
            buyViewHolder.binding.priceButton.setOnClickListener(new PresenterClickListener(0, this, buyViewHolder));
            buyViewHolder.itemView.setOnClickListener(new PresenterClickListener(1, this, buyViewHolder));
         }
    }

    public BuyAdapter(ArrayList<BuyModel> mBuyList, Function1<? super Integer, Unit> callback) {
        super();
        if (mBuyList == null) {
            Intrinsics.checkParameterIsNotNull(null, "mBuyList");
            throw null;
         } else if (callback == null) {
            Intrinsics.checkParameterIsNotNull(null, "callback");
            throw null;
         } else {
            this.buyList = mBuyList;
            // The wildcard type is narrowed to an Integer argument, and a function that accepts a
            // supertype of Integer also accepts Integer.
            this.callback = (Function1<Integer, Unit>)callback;
         }
    }

    public final class BuyViewHolder extends RecyclerView.ViewHolder {
        public final BuyItemBinding binding;

        public BuyViewHolder(BuyItemBinding binding) {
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
