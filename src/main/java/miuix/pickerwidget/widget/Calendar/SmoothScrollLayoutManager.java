/*
 * Makes a LinearLayoutManager's programmatic smooth scrolls run at a fixed, slower pace:
 * smoothScrollToPosition builds a one-off LinearSmoothScroller with its own speed and hands it to
 * startSmoothScroll.
 */
package miuix.pickerwidget.widget.Calendar;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, i.e. 100 ms per inch of screen; at 400 dpi each pixel
                // takes 0.25 ms.
                return 100.0F / (float) displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }
}
