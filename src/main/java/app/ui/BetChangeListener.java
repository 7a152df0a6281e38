package app.ui;

/**
 * Implemented by the bet screens: a row of their bet list was deleted, or a row's amount changed.
 */
public interface BetChangeListener {
    /**
     * position is the row's index in the screen's bet list.
     */
    void onDeleteClick(int position);

    void onChanged(int position);
}
