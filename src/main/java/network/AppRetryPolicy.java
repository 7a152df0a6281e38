package network;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a long timeout; maxRetries 0 sends a request once only (a withdrawal or a bet
 * must not be sent twice).
 */
public final class AppRetryPolicy implements RetryPolicy {
    /**
     * Every attempt gets the same 30 s; no backoff is applied.
     */
    public static final int TIMEOUT_MS = 30000;

    public final int maxRetries;
    public int retryCount;

    public AppRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public int getCurrentTimeout() {
        return TIMEOUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        return retryCount;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        retryCount++;
        // With maxRetries 2 an error is retried twice and the third error throws, giving three
        // sends in all.
        if (retryCount > maxRetries) {
            throw error;
        }
    }
}
