/*
 * Opens the chart screen for the market at a fixed adapter position, passing a chart URL built
 * from DialogHelper.API_URL and that market's name as the "href" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

public final class ChartClickListener2 implements View.OnClickListener {
    public final ChartMarketAdapter adapter;
    public final int position;

    public ChartClickListener2(ChartMarketAdapter arrayList, int i) {
        this.adapter = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ChartMarketAdapter adapter = this.adapter;
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, charts.class);
        // NEW_TASK lets the adapter's context start an activity even when that context is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent.putExtra("href", DialogHelper.API_URL + "chart2/getChart.php?market=" + ((String) adapter.markets.get(this.position))));
        Log.e("curl", DialogHelper.API_URL + "chart2/getChart.php?market=" + ((String) adapter.markets.get(this.position)));
    }
}
