/*
 * Mutable holder of label, detail, status and a string map; ImageSliderAdapter reads label as an
 * image address.
 */
package app.ui;

import java.util.HashMap;

public final class RequestParams {
    public final HashMap<String, String> params = new HashMap<>();
    public String label;
    public String detail;
    public String status;

}
