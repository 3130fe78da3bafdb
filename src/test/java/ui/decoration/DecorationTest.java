/*
 * Robolectric tests that lay out a 3-column grid of six 100x100 cells in a 300x600 RecyclerView
 * and record what each item decoration's getItemOffsets gives every laid-out cell. A further test
 * checks that the pager adapter adds a page to its container and removes it again.
 */
package ui.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pager.ViewListPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class DecorationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measuring and laying out the list is what creates its child views, so without those two
     * calls getChildCount would be zero and no offsets would be recorded.
     */
    private List<Rect> offsets(RecyclerView.ItemDecoration decoration) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(context);
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        List<Rect> rects = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect rect = new Rect();
            decoration.getItemOffsets(rect, list.getChildAt(i), list, new RecyclerView.State());
            rects.add(rect);
        }
        return rects;
    }

    @Test
    public void insetGridGivesTheBorderAFullSpacing() {
        // Outer edges get the full 6 and inner edges half of it, 3, so two neighbouring cells add
        // up to 6. Cell 0 is the top-left cell and cell 5 the bottom-right one.
        List<Rect> rects = offsets(GridSpacingDecoration.create(context, Color.BLACK));
        assertEquals(new Rect(6, 6, 3, 3), rects.get(0));
        assertEquals(new Rect(3, 6, 3, 3), rects.get(1));
        assertEquals(new Rect(3, 3, 6, 6), rects.get(5));
    }

    @Test
    public void dividerGridLeavesTheBorderOpen() {
        // Here the border gets 0 and each column takes 4 of the 6 horizontally: 0/4, 2/2 and 4/0,
        // so each gap is 4+2=6. Rows split the vertical 6 into 3 below the top row and 3 above the
        // bottom row.
        List<Rect> rects = offsets(new DividerGridDecoration(Color.BLACK, 6, 6));
        assertEquals(new Rect(0, 0, 4, 3), rects.get(0));
        assertEquals(new Rect(2, 0, 2, 3), rects.get(1));
        assertEquals(new Rect(4, 3, 0, 0), rects.get(5));
    }

    @Test
    public void pagerAdapterAddsAndRemovesItsPages() {
        View page = new View(context);
        // Position 1 is the second view, so instantiateItem must return that page and add it as
        // the container's only child, and destroyItem takes it out again.
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(List.of(new View(context), page));
        FrameLayout container = new FrameLayout(context);
        assertSame(page, adapter.instantiateItem(container, 1));
        assertSame(page, container.getChildAt(0));
        adapter.destroyItem(container, 1, page);
        assertEquals(0, container.getChildCount());
    }
}
