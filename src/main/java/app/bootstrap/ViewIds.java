package app.bootstrap;

import com.fenrotra.R;

/**
 * The view ids that toolbar and list code looks up.
 */
public final class ViewIds {
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvHelp = R.id.tvHelp;
    public static final int tvStars = R.id.tvStars;
    public static final int rvBuyStars = R.id.rvBuyStars;
    public static final int rvGetLikePromotion = R.id.rvGetLikePromotion;
    public static final int adView_container = R.id.adView_container;
}
