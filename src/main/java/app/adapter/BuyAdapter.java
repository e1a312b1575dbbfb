package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.model.BuyModel;

import app.binding.BuyItemBinding;

import java.util.ArrayList;

import q.j_2;
import q.n.b.l_2;
import q.n.c.f;

import unnamed.PresenterClickListener;

/**
 * One row per BuyModel. The list is kept by reference, not copied, so later changes to it show
 * once the adapter is notified.
 */
public final class BuyAdapter extends RecyclerView.Adapter {

    public final ArrayList<BuyModel> buyList;

    public final l_2<Integer, j_2> callback;

    @Override
    public int getItemCount() {
        return this.buyList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent ends with an exception. The same guard protects holder, list, callback and
        // binding.
        if (parent == null) {
            f.a("parent");
            throw null;
         } else {
            BuyItemBinding binding = BuyItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            f.a(binding, "ItemBuyBinding.inflate(L\u2026ter.from(parent.context))");
            return new BuyAdapter.BuyViewHolder(binding);
         }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            f.a("holder");
            throw null;
         } else {
            BuyViewHolder buyViewHolder = (BuyViewHolder)holder;
            Object item = this.buyList.get(position);
            f.a(item, "mBuyList[position]");
            BuyModel buytModel = (BuyModel)item;
            // The model is bound before the listeners are set. Both listeners are replaced on
            // every bind, so a recycled row never keeps an earlier handler.
            buyViewHolder.binding.setBuyModel(buytModel);
            ((BuyViewHolder)holder).binding.b();
            // The price button and the whole row get separate listeners, told apart by their first
            // argument, 0 and 1.
            buyViewHolder.binding.priceButton.setOnClickListener(new PresenterClickListener(0, this, buyViewHolder));
            buyViewHolder.itemView.setOnClickListener(new PresenterClickListener(1, this, buyViewHolder));
         }
    }

    public BuyAdapter(ArrayList<BuyModel> mBuyList, l_2<? super Integer, j_2> callback) {
        super();
        if (mBuyList == null) {
            f.a("mBuyList");
            throw null;
         } else if (callback == null) {
            f.a("callback");
            throw null;
         } else {
            this.buyList = mBuyList;
            this.callback = (l_2<Integer, j_2>)callback;
         }
    }

    public final class BuyViewHolder extends RecyclerView.ViewHolder {
        public final BuyItemBinding binding;

        public BuyViewHolder(BuyItemBinding binding) {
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
