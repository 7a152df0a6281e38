/*
 * Tests for the admin chat screen and the idea form. Both read the user from the session that
 * logIn stores. Their replies come from HomeApi's chat map and the fake backend. Each test checks
 * three things: an empty input is refused with a field error, a filled input is sent in the
 * request, and the screen updates afterward.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.sara777.androidmatkaa.AdminMessage;
import com.sara777.androidmatkaa.SubmitIdea;
import com.tara567.live.results.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.AppTest;
import host.HomeApi;

/** AdminMessage's chat and SubmitIdea. */
public class MessagesTest extends AppTest {

    /**
     * Lays out the chat list before every read, because rows exist only after layout. The id picks
     * which bubble view of the row to read, the received or the sent one.
     */
    static String rowText(AdminMessage chat, int position, int id) {
        InfoTest.laidOut(chat.recyclerView);
        return ((TextView) chat.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void chatIsListedAndATypedMessageIsSent() throws Exception {
        logIn("9500000401", 100);
        Map<String, String> admin = new LinkedHashMap<>();
        admin.put("message", "Welcome, how can we help?");
        admin.put("time", "10:00 AM");
        admin.put("sender", "admin");
        // Chats are keyed by the mobile number used in logIn. computeIfAbsent creates that user's
        // list, so the admin message is the single entry the screen loads.
        HomeApi.chats.computeIfAbsent("9500000401", m -> new ArrayList<>()).add(admin);
        AdminMessage chat = launch(AdminMessage.class, new Intent());
        assertEquals(1, chat.recyclerView.getAdapter().getItemCount());
        assertEquals("Welcome, how can we help?", rowText(chat, 0, R.id.msgReceived));

        // Sending with an empty input only sets the field error.
        click(chat.findViewById(R.id.send));
        assertEquals("Enter message", chat.messageInput.getError().toString());
        chat.messageInput.setText("My deposit is pending");
        click(chat.findViewById(R.id.send));
        assertEquals("My deposit is pending", backend.last("send_message").get("message"));
        // After a send the list grows from one row to two, and the new row shows the text in its
        // sent bubble. The input is then cleared.
        assertEquals(2, chat.recyclerView.getAdapter().getItemCount());
        assertEquals("My deposit is pending", rowText(chat, 1, R.id.msgSent));
        assertEquals("", chat.messageInput.getText().toString());
    }

    @Test
    public void emptyIdeaIsRefused() throws Exception {
        logIn("9500000402", 100);
        SubmitIdea screen = launch(SubmitIdea.class, new Intent());
        // The count of received requests is taken before the click. An equal count afterward shows
        // that the empty idea sent nothing to the backend.
        int before = backend.received.size();
        click(screen.findViewById(R.id.submit));
        assertEquals("Enter idea", screen.ideaInput.getError().toString());
        assertEquals(before, backend.received.size());
    }

    @Test
    public void ideaIsSentAndTheReplyShown() throws Exception {
        logIn("9500000403", 100);
        SubmitIdea screen = launch(SubmitIdea.class, new Intent());
        screen.ideaInput.setText("Add a night market");
        click(screen.findViewById(R.id.submit));
        assertEquals("Add a night market", backend.last("submit_idea.php").get("idea"));
        assertEquals("9500000403", backend.last("submit_idea.php").get("mobile"));
        AlertDialog reply = (AlertDialog) dialog();
        // The reply dialog's message includes the user name that logIn gives the logged-in user.
        assertEquals("Thank you Tester, your idea has been sent", ((TextView) reply.findViewById(android.R.id.message)).getText().toString());
        assertEquals("", screen.ideaInput.getText().toString());
        // The positive button both closes the dialog and finishes the idea screen.
        click(reply.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(reply.isShowing());
        assertTrue(screen.isFinishing());
    }
}
