/*
 * Click handler that finishes the main_bulk activity it holds, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class FinishClickListener3 implements View.OnClickListener {

	public final main_bulk mainBulk;

	public FinishClickListener3(main_bulk mainBulk) {
		this.mainBulk = mainBulk;
	}

	@Override
	public final void onClick(View v) {
		mainBulk.finish();
	}
}
