/*
 * Wires the home screen's four clickable views to a HomeFragment through numbered click callbacks.
 * The constructor maps eleven views and builds one ViewClickListener per source id 1 to 4, then
 * calls invalidateAll; its 0x4 bit makes the first executeBindings attach those listeners.
 * setFragment only stores the fragment and raises bit 0x1, which executeBindings ignores. Each
 * click lands in handleClick, which reads the fragment at that moment, so a fragment set later is
 * still reached by listeners attached earlier.
 */
package app.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.PrefsHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrotra.R;
import com.fenrotra.home.ui.home.HomeFragment;

public class HomeBindingImpl extends HomeFragmentBinding implements app.view.listener.ViewClickListener.ClickHandler {

    /**
     * Maps views that carry ids but no binding tags to their slots 6 to 10 in the bindings array,
     * so mapBindings finds them too.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.adView_container, 7);
        sViewsWithIds.put(R.id.ivProfilePicture, 8);
        sViewsWithIds.put(R.id.ivPlaceHolder, 9);
        sViewsWithIds.put(R.id.tvNoData, 10);
    }

    /**
     * The constructor gives each of these four listeners the number in its name as the source id
     * it passes to handleClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    @NonNull
    public final ScrollView rootScrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 and 1 are the scroll view and the inner layout, 2 to 5 the card and
        // three buttons, and 6 to 10 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /*numBindings*/11, null, sViewsWithIds));
    }

    private HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.shareButton.setTag(null);
        this.rateButton.setTag(null);
        this.inviteButton.setTag(null);
        this.statsCard.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll runs, because the rebind it requests
        // attaches them to the views.
        mCallback3 = new app.view.listener.ViewClickListener(this, 3);
        mCallback4 = new app.view.listener.ViewClickListener(this, 4);
        mCallback1 = new app.view.listener.ViewClickListener(this, 1);
        mCallback2 = new app.view.listener.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        HomeFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.likeTapped();

                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // the interstitial is shown once the skip count reaches 3
                    if (fragment.getSkipLimit() == 3) {
                        // The limit is reset and saved before the ad check, so the stored
                        // skip_count becomes 0 whenever this path runs, whether or not the
                        // interstitial was loaded.
                        fragment.setSkipLimit(0);
                        PrefsHelper.putValue(PrefsHelper.getPrefs(fragment.getContext()), "skip_count", Integer.valueOf(fragment.getSkipLimit()));
                        if (fragment.mInterstitialAd.isLoaded()) {
                            fragment.mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("skip_tapped", null);
                    // Skips are counted only while promotions remain; with none left, only the
                    // analytics event fires. Otherwise the first promotion's video id is added to
                    // the skipped list and saved, and that promotion is removed before moving on.
                    // Example: limit 2 with one promotion becomes 3, so the next tap takes the
                    // interstitial path, resets to 0, then counts back up to 1.
                    if (fragment.getPromotionUserList().size() > 0) {
                        fragment.setMSkipCount(fragment.getMSkipCount() + 1);
                        fragment.setSkipLimit(fragment.getSkipLimit() + 1);
                        PrefsHelper.putValue(PrefsHelper.getPrefs(fragment.getContext()), "skip_count", Integer.valueOf(fragment.getMSkipCount()));
                        PrefsHelper.putValue(PrefsHelper.getPrefs(fragment.getContext()), "skip_count", Integer.valueOf(fragment.getSkipLimit()));
                        fragment.getSkippedUserList().add(fragment.getPromotionUserList().get(0).getVideo_id());
                        PrefsHelper.saveJsonPref("user_skip_ids", fragment.getSkippedUserList());
                        fragment.removeFirstPromotion();
                        fragment.goToNextProfile();
                    }
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.likeTapped();

                }
                break;
            }
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setMIsSkipReward(true);
                    fragment.showRewardedAdIfLoaded();

                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x4 bit set by invalidateAll attaches the listeners. A later setFragment does
        // not reattach them and does not need to, because handleClick reads the fragment on each
        // click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareButton.setOnClickListener(mCallback3);
            this.rateButton.setOnClickListener(mCallback2);
            this.inviteButton.setOnClickListener(mCallback4);
            this.statsCard.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which changes nothing here
            // because executeBindings acts only on 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
