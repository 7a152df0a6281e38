/*
 * Binds one row per market in a timings list, from parallel string lists supplied by the
 * starline_timings screen. Each row shows its name and result. Status "1" marks the row open and
 * routes taps to MarketOpenClickListener2; any other status marks it closed and routes taps to
 * MarketCloseClickListener. The row count comes from times, so names, results and statuses must
 * each be at least that long.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.sara777.androidmatkaa.starline_timings;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class MarketTimingAdapter extends RecyclerView.Adapter<MarketTimingAdapter.MarketViewHolder> {
    public final Context context;

    /**
     * These empty lists are replaced in the constructor. From then on the adapter holds the
     * caller's list objects rather than copies.
     */
    public ArrayList<String> ids = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> statuses = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final TextView resultView;
        public final TextView statusView;
        public final ImageView playImage;

        public MarketViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
            resultView = itemView.findViewById(R.id.result);
            statusView = itemView.findViewById(R.id.status);
            CountdownView timer = itemView.findViewById(R.id.timer);
            playImage = itemView.findViewById(R.id.play_image);
        }
    }


    /**
     * The screen also serves as the Context for resources and colors during binding.
     */
    public MarketTimingAdapter(starline_timings starline_timings, ArrayList<String> id, ArrayList<String> name, ArrayList<String> status, ArrayList<String> time, ArrayList<String> result) {
        context = starline_timings;
        ids = id;
        names = name;
        statuses = status;
        times = time;
        results = result;
    }

    @NonNull
    @Override
    public MarketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_timing_layout, parent, false);
        return new MarketViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MarketViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.nameView.setText(names.get(position));
        holder.resultView.setText(results.get(position));

        // Status is compared with the exact string "1". Any other value, such as "0" or "", takes
        // the closed branch, and a null status throws NullPointerException.
        if (statuses.get(position).equals("1")) {
            holder.statusView.setText("Running now");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            // Of the two color calls, the later one takes effect, so open rows show green text.
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));

            holder.layout.setOnClickListener(new MarketOpenClickListener2(this, position));
            // The play icon is tinted with the accent color for open rows and the back color for
            // closed rows.
            holder.playImage.setColorFilter(ContextCompat.getColor(context, R.color.accent));

        } else {
            holder.layout.setOnClickListener(new MarketCloseClickListener(this, position));
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_green_800));
            holder.playImage.setColorFilter(ContextCompat.getColor(context, R.color.back));
            holder.statusView.setText("Closed for Today");
            // The last color call wins here as well, so closed rows show red text.
            holder.statusView.setTextColor(context.getResources().getColor(R.color.md_red_600));
        }

        // Holders marked non-recyclable are not returned to the RecyclerView's pool, so rows that
        // scroll off are dropped and new views are inflated for them.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Binding reads names, results and statuses, but the count follows times.
        return times.size();
    }
}
