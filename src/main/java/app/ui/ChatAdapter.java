/*
 * RecyclerView adapter for a chat thread held as three parallel lists (message text, time and
 * sender), all read at the same index. Each row inflates one layout that contains both a sent and
 * a received bubble. Binding shows one bubble and hides the other according to the sender.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * The three lists are read together by position, so times and senders must be at least as long
     * as messages, whose size alone sets the item count.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> senders = new ArrayList<>();

    /**
     * Stores the caller's list references directly, replacing the empty defaults. Later edits the
     * caller makes to those lists are what the adapter shows.
     */
    public ChatAdapter(ArrayList<String> messages, ArrayList<String> times, ArrayList<String> senders) {
        this.messages = messages;
        this.times = times;
        this.senders = senders;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_layout, parent, false);

        // create ViewHolder

        return new ChatViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // Only the exact string "admin" counts as received; any other sender, including a
        // different letter case, is drawn as sent. Both branches set both visibilities because a
        // recycled holder keeps the state of its previous row.
        if (senders.get(position).equals("admin")) {
            holder.receivedLayout.setVisibility(View.VISIBLE);
            holder.receivedMessage.setText(messages.get(position));
            holder.receivedTime.setText(times.get(position));
            holder.sentLayout.setVisibility(View.GONE);
        } else {
            holder.sentLayout.setVisibility(View.VISIBLE);
            holder.sentMessage.setText(messages.get(position));
            holder.sentTime.setText(times.get(position));
            holder.receivedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        return messages.size();
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {

        public final TextView sentMessage;
        public final TextView sentTime;
        public final TextView receivedMessage;
        public final TextView receivedTime;
        public final RelativeLayout sentLayout;
        public final RelativeLayout receivedLayout;

        public ChatViewHolder(View itemView) {
            super(itemView);

            sentMessage = itemView.findViewById(R.id.msgSent);
            sentTime = itemView.findViewById(R.id.sentTime);
            sentLayout = itemView.findViewById(R.id.sent);
            receivedMessage = itemView.findViewById(R.id.msgReceived);

            receivedTime = itemView.findViewById(R.id.receivedTime);
            receivedLayout = itemView.findViewById(R.id.received);

        }

    }

}
