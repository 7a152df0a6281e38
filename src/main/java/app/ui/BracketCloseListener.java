/*
 * Click listener that closes the RedBracket activity it was built with by calling finish on it
 * whenever the bound view is tapped.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.RedBracket;

public final class BracketCloseListener implements View.OnClickListener {
    public final RedBracket bracket;

    public BracketCloseListener(RedBracket bracket) {
        this.bracket = bracket;
    }

    @Override
    public final void onClick(View view) {
        bracket.finish();
    }
}
