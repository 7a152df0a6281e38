// Stand-in for the auto-image-slider library's SliderViewAdapter: item count and change notice only.
package com.smarteist.autoimageslider;

import android.view.View;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract int getCount();

    // Nothing draws the slides in this stand-in, so there is no one to notify.
    public void notifyDataSetChanged() {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
