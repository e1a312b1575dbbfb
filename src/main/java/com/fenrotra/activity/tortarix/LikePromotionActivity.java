/*
 * Shows a vertical list built from the promoModels ArrayList, with a banner ad below it. The
 * constructor only records the layout id and a Lazy for the VideoListViewModel. onCreate then does
 * the setup in order: it copies an optional "extra_video" parcelable into that view model and sets
 * up the title, toolbar and header views. Next it attaches the adapter, fills promoModels and
 * refreshes the list, starts the banner, and subscribes PromotionObserver to the view model's
 * callback response. The banner is paused, resumed and destroyed along with the activity.
 */
package com.fenrotra.activity.tortarix;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fenrotra.R;
import com.fenrotra.model.TortaRixModel;

import app.bootstrap.ViewIds;
import app.adapter.TortaRixAdapter;
import app.binding.RecyclerAdBinding;
import app.tortarix.promotion.NoOpCallback;
import app.tortarix.promotion.PromotionObserver;
import app.tortarix.promotion.StarSelectionCallback;
import app.tortarix.promotion.VideoListViewModel;
import app.toolbar.BaseActivity;

import e.d.b.b.g.a.jj1;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.view.listener.CallbackClickListener;

public final class LikePromotionActivity extends BaseActivity<RecyclerAdBinding> {

    /**
     * Holds one property reference, built in the static block; getViewModel reads its slot 0.
     */
    public static final KProperty[] $$delegatedProperties;

    public HashMap _$_findViewCache;
    public final int layoutId;
    /**
     * Kotlin Lazy whose value comes from ViewModelLazy.invoke; it is read only through
     * getViewModel.
     */
    public final Lazy viewModel$delegate;
    /**
     * Given to the RecyclerView adapter in onCreate. It is empty until onCreate passes it through
     * the twelve e.b.b.a.a.a calls.
     */
    public final ArrayList<TortaRixModel> promoModels;
    /**
     * Starts at -1, which matches no RecyclerView position because positions count from 0.
     */
    public int selectedPosition;

    public LikePromotionActivity() {
        promoModels = new ArrayList<>();
        layoutId = R.layout.activity_like_promo;
        // Building the view model is deferred. ViewModelProvider needs the activity attached to
        // its Application, which is not yet true while this constructor runs.
        final class ViewModelLazy extends Lambda<VideoListViewModel> implements Function0<VideoListViewModel> {
            @Override
            public VideoListViewModel invoke() {
                return (VideoListViewModel) new ViewModelProvider(LikePromotionActivity.this).get(VideoListViewModel.class);
            }

            ViewModelLazy() {
                super(0);
            }
        }
        this.viewModel$delegate = jj1.a(new ViewModelLazy());
        this.selectedPosition = -1;
    }

    /**
     * The first read runs ViewModelLazy.invoke and later reads reuse that value. ViewModelProvider
     * keyed on this activity returns the same VideoListViewModel while the activity's
     * ViewModelStore lives, so callers share its state.
     */
    public final VideoListViewModel getViewModel() {
        Lazy delegate = viewModel$delegate;
        KProperty propertyRef = $$delegatedProperties[0];
        return (VideoListViewModel) delegate.getValue();
    }

    /**
     * Memoises findViewById by id in a HashMap created on first use. A null result is stored too,
     * but get then returns null again, so an id with no view is looked up anew on every call.
     */
    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is optional; without it, onCreate leaves the view model's video model
        // untouched.
        if (getIntent().hasExtra("extra_video")) {
            this.getViewModel().getVideoModel().setValue(this.getIntent().getParcelableExtra("extra_video"));
        }

        String titleString = this.getString(R.string.title_promote);
        Intrinsics.checkExpressionValueIsNotNull(titleString, "getString(R.string.title_promote)");

        // One shared NoOpCallback instance goes to both header listeners below; they differ only
        // by their first argument, 0 or 1.
        NoOpCallback callback = NoOpCallback.INSTANCE;

        String title = titleString;
        TextView titleView = (AppCompatTextView) findCachedView(ViewIds.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "tvTitle");
        titleView.setText(title);
        this.setupToolbar();
        ((AppCompatTextView) findCachedView(ViewIds.tvHelp)).setOnClickListener(new CallbackClickListener(0, callback));
        ((AppCompatTextView) findCachedView(ViewIds.tvStars)).setOnClickListener(new CallbackClickListener(1, callback));
        // 8 and 0 are View.GONE and View.VISIBLE, so the help label is removed from the layout and
        // the stars label is shown.
        TextView helpView = (AppCompatTextView) findCachedView(ViewIds.tvHelp);
        Intrinsics.checkExpressionValueIsNotNull(helpView, "tvHelp");
        helpView.setVisibility(8);
        TextView starsView = (AppCompatTextView) findCachedView(ViewIds.tvStars);
        Intrinsics.checkExpressionValueIsNotNull(starsView, "tvStars");
        starsView.setVisibility(0);
        RecyclerView promoList = (RecyclerView) findCachedView(ViewIds.rvGetLikePromotion);
        Intrinsics.checkExpressionValueIsNotNull(promoList, "rvGetLikePromotion");
        // Vertical and not reversed, so rows appear top to bottom in list order.
        promoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView promoList1 = (RecyclerView) findCachedView(ViewIds.rvGetLikePromotion);
        Intrinsics.checkExpressionValueIsNotNull(promoList1, "rvGetLikePromotion");
        // The adapter gets the promoModels list and a StarSelectionCallback that holds this
        // activity.
        TortaRixAdapter promoAdapter = new TortaRixAdapter(this.promoModels, new StarSelectionCallback(this));
        promoList1.setAdapter(promoAdapter);
        // Twelve calls, each passing a pair whose second number is twice the first, plus
        // promoModels. They all run after the adapter was attached.
        e.b.b.a.a.a(5, 10, promoModels);
        e.b.b.a.a.a(10, 20, promoModels);
        e.b.b.a.a.a(15, 30, promoModels);
        e.b.b.a.a.a(20, 40, promoModels);
        e.b.b.a.a.a(25, 50, promoModels);
        e.b.b.a.a.a(50, 100, promoModels);
        e.b.b.a.a.a(75, 150, promoModels);
        e.b.b.a.a.a(100, 200, promoModels);
        e.b.b.a.a.a(200, 400, promoModels);
        e.b.b.a.a.a(300, 600, promoModels);
        e.b.b.a.a.a(400, 800, promoModels);
        e.b.b.a.a.a(500, 1000, promoModels);
        // promoModels was handed to the adapter before those calls, so notifyDataSetChanged asks
        // the RecyclerView to rebind. The null check skips this when no adapter is set.
        RecyclerView promoList2 = (RecyclerView) findCachedView(ViewIds.rvGetLikePromotion);
        Intrinsics.checkExpressionValueIsNotNull(promoList2, "rvGetLikePromotion");
        RecyclerView.Adapter adapter = promoList2.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // loading admob banner
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkExpressionValueIsNotNull(adRequest, "AdRequest.Builder().build()");
        ((AdView) findCachedView(ViewIds.adView_container)).loadAd(adRequest);

        // callbackResponse is a Lazy of MutableLiveData. With this activity as owner,
        // PromotionObserver gets values only while the activity is at least started, and it is
        // removed on destroy.
        Lazy responseDelegate = this.getViewModel().callbackResponse;
        KProperty responseProperty = VideoListViewModel.delegatedProperties[1];
        ((MutableLiveData) responseDelegate.getValue()).observe(this, new PromotionObserver(this));
    }

    /**
     * The banner resumes after super.onResume, and onPause pauses it before super.onPause, so the
     * two calls mirror each other.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AdView) findCachedView(ViewIds.adView_container)).resume();
    }

    /**
     * Hands the view model to the data-binding object so layout expressions can read it.
     */
    @Override
    public void bindViewModel() {
        this.getBinding().setViewModel(this.getViewModel());
    }

    /**
     * The banner is destroyed first, then the activity's own teardown runs.
     */
    @Override
    public void onDestroy() {
        ((AdView) findCachedView(ViewIds.adView_container)).destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) findCachedView(ViewIds.adView_container)).pause();
        super.onPause();
    }

    /**
     * Static bridge that lets code outside this class reach the view model of a given activity.
     */
    public static final VideoListViewModel access$getViewModel$p(LikePromotionActivity $this) {
        return $this.getViewModel();
    }

    static {
        // Fills the one-element array that getViewModel indexes at 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikePromotionActivity.class), "mLikePromotionViewModel",
                "getMLikePromotionViewModel()Lcom/fenrotra/activity/tortarix/LikePromotionViewModel;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }
}
