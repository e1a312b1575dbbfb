/*
 * RecyclerView item decoration that spaces grid cells evenly, skipping the first headerCount
 * adapter items. Each item's column comes from its adapter position minus the headers, modulo
 * spanCount. The spacing is split between the left and right insets so that each column's insets
 * add up the same. With includeEdge, outer edges also get spacing and every item gets top and
 * bottom spacing. Without it, only inner gaps are spaced and items get a top gap only from the
 * second row on.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int headerCount;
    public final int spacing;
    public final boolean includeEdge;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkParameterIsNotNull(null, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkParameterIsNotNull(null, "state");
            throw null;
        }

        // A view with no adapter position gives NO_POSITION (-1), which makes the result negative
        // and gives zero insets, like a header.
        int position = parent.getChildAdapterPosition(view) - this.headerCount;

        // outRect is reset first so no earlier values carry over.
        outRect.left = 0;
        outRect.right = 0;
        outRect.top = 0;
        outRect.bottom = 0;

        if (position >= 0) {
            // spanCount must be positive; 0 makes this modulo throw an ArithmeticException.
            int column = position % this.spanCount;

            if (includeEdge) {
                // For example, spacing 12, spanCount 3 and column 1 give left 12 - 4 = 8 and right
                // 24/3 = 8.
                outRect.left = spacing - (column * spacing) / spanCount;
                outRect.right = ((column + 1) * spacing) / spanCount;
                outRect.top = spacing;
                outRect.bottom = spacing;
            } else {
                // For example, spacing 12, spanCount 3 and column 1 give left 12/3 = 4 and right
                // 12 - 24/3 = 4.
                outRect.left = (column * spacing) / spanCount;
                outRect.right = spacing - ((column + 1) * spacing) / spanCount;
                // The first row gets no top gap, so the grid starts flush with its top.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }

        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

    /**
     * The parameter order (spanCount, spacing, includeEdge, headerCount) differs from the field
     * order above.
     */
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }
}
