// Stand-in for the auto-image-slider library's SliderView: a FrameLayout that shows its adapter's first slide.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the adapter, and creates, binds and shows the view of its current item, the first. A
     * slider no longer in a window (its screen is gone) lays out no slide.
     */
    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Only slide 0 is ever laid out and nothing turns, unlike the library's pager, which holds
        // every slide.
        if (isAttachedToWindow() && adapter.getCount() > 0) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, 0);
            addView(holder.itemView);
        }
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }
}
