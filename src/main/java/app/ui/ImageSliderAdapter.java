/*
 * Supplies slides to a smarteist auto image slider; Glide fills each slide's ImageView from the
 * label of a RequestParams in items. The list starts empty, so the count stays zero until callers
 * add entries to the public items field.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.MainActivity;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class ImageSliderAdapter extends com.smarteist.autoimageslider.SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {

    public final Context context;
    public final ArrayList<RequestParams> items = new ArrayList<>();

    /**
     * The MainActivity is kept as the Glide context, so image loads follow that activity's
     * lifecycle.
     */
    public ImageSliderAdapter(MainActivity activity) {
        this.context = activity;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each slide is inflated from image_slider_layout_item with attachToRoot false, which
        // leaves attaching the view to the slider.
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false));
    }

    /**
     * Loads the item's image address (its label) into the slide.
     */
    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        Glide.with(context).load(items.get(position).label).into(holder.image);
    }

    public final class SliderViewHolder extends com.smarteist.autoimageslider.SliderViewAdapter.ViewHolder {
        public final View itemView;
        public final ImageView image;

        public SliderViewHolder(View view) {
            super(view);
            // The id must name an ImageView in that layout, or the cast fails when the holder is
            // built.
            this.image = (ImageView) view.findViewById(R.id.iv_auto_image_slider);
            this.itemView = view;
        }
    }
}
