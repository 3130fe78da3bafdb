/*
 * Base type for the grid spacing decorations, exposing their vertical and horizontal spacing.
 * create returns an InsetGridDecoration with 6 dp in both directions, converted to pixels by
 * DensityUtils.dpToPx.
 */
package ui.decoration;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltatra.commons.utils.DensityUtils;

public abstract class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public static @NonNull GridSpacingDecoration create(Context context, @ColorInt int dividerColor) {
        int spacing = DensityUtils.dpToPx(context, 6);
        return new InsetGridDecoration(dividerColor, spacing, spacing);
    }

    public abstract int getVerticalSpacing();

    public abstract int getHorizontalSpacing();
}
