/*
 * RecyclerView adapter that shows rows of a name and its result, taken from two parallel lists at
 * the same index, using the starline_result_layout row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    /**
     * Keeps the caller's lists themselves. results must be at least as long as names, since names
     * sets the item count and both lists are read at every position.
     */
    public ResultAdapter(ArrayList<String> names, ArrayList<String> results){
        this.names = names;
        this.results = results;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.starline_result_layout, parent, false);

        // create ViewHolder

        return new ResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {

        holder.name.setText(names.get(position));

        holder.result.setText(results.get(position));

    }

    /**
     * An inner, not static, class, so each holder keeps a reference to its adapter; it only caches
     * the two text views found by id.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView result;

        public ResultViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            result = itemView.findViewById(R.id.result);

        }

    }

    @Override
    public int getItemCount() {

        return names.size();
    }
}
