/*
 * RecyclerView adapter that shows one tappable row per chart from two parallel lists: names
 * supplies each row's label and links supplies the target for that row. onCreateViewHolder
 * inflates chart_layout into a ChartViewHolder. onBindViewHolder sets the label and attaches a
 * ChartClickListener, which reads the link at the same position back from this adapter's links
 * list when the row is tapped.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.chart_menu;
import com.tara567.live.results.R;

import java.util.ArrayList;

public final class ChartAdapter extends RecyclerView.Adapter {
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> links = new ArrayList<>();
    public final Context context;

    public ChartAdapter(chart_menu context, ArrayList<String> names, ArrayList<String> links) {
        this.context = context;
        this.names = names;
        this.links = links;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from links, not names, so both lists must be the same length; a
        // shorter names list makes onBindViewHolder throw IndexOutOfBoundsException for the extra
        // rows.
        return links.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ChartViewHolder holder;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_layout, parent, false);
        holder = new ChartViewHolder(view);
        return (holder);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder viewHolder;
        viewHolder = (ChartViewHolder) holder;
        viewHolder.name.setText(names.get(position));
        viewHolder.layout.setOnClickListener(new ChartClickListener(this, position));
    }

    public final class ChartViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final RelativeLayout layout;

        public ChartViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
