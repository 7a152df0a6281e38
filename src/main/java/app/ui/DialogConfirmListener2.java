/*
 * Confirm-button handler shared by several screens, where which names both the screen's class and
 * the action. hostActivity is cast to that class, so the two must match or the cast throws
 * ClassCastException. Codes 0 to 6 close the dialog and start LockScreen through that screen's
 * lockScreenLauncher. Code 7, and any other value, place the bet held by single_bet or
 * single_panna_bulk through BetPlacer.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;

public final class DialogConfirmListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppCompatActivity hostActivity;
    public final int which;

    public DialogConfirmListener2(AppCompatActivity activity, AlertDialog dialog, int which) {
        this.which = which;
        this.hostActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each case dismisses the dialog first, so it is gone before the next screen or bet
        // request starts.
        switch (which) {
            case 0:
                DelhiJodiMarkets mainActivity = (DelhiJodiMarkets) hostActivity;
                dialog.dismiss();
                Intent root = new Intent(mainActivity, LockScreen.class);
                mainActivity.lockScreenLauncher.launch(root);
                break;
            case 1:
                Settings settings = (Settings) hostActivity;
                dialog.dismiss();
                Intent root2 = new Intent(settings, LockScreen.class);
                settings.lockScreenLauncher.launch(root2);
                break;
            case 2:
                SpMotor spMotor = (SpMotor) hostActivity;
                dialog.dismiss();
                Intent root3 = new Intent(spMotor, LockScreen.class);
                spMotor.lockScreenLauncher.launch(root3);
                break;
            case 3:
                digit_based_jodi jodi = (digit_based_jodi) hostActivity;
                dialog.dismiss();
                Intent root4 = new Intent(jodi, LockScreen.class);
                jodi.lockScreenLauncher.launch(root4);
                break;
            case 4:
                group_jodi groupJodi = (group_jodi) hostActivity;
                dialog.dismiss();
                Intent root5 = new Intent(groupJodi, LockScreen.class);
                groupJodi.lockScreenLauncher.launch(root5);
                break;
            case 5:
                jodi_bulk jodiBulk = (jodi_bulk) hostActivity;
                dialog.dismiss();
                Intent root6 = new Intent(jodiBulk, LockScreen.class);
                jodiBulk.lockScreenLauncher.launch(root6);
                break;
            case 6:
                passbook passbookVar = (passbook) hostActivity;
                dialog.dismiss();
                Intent root7 = new Intent(passbookVar, LockScreen.class);
                passbookVar.lockScreenLauncher.launch(root7);
                break;
            case 7:
                single_bet singleBet = (single_bet) hostActivity;
                dialog.dismiss();
                // numbersText is stored on the activity, while the amounts string stays local.
                singleBet.numbersText = TextUtils.join(",", singleBet.numbers);
                // Numbers and amounts are joined in list order, so item i of each pairs up:
                // numbers ["12","34"] with amounts ["10","20"] send "12,34" and "10,20".
                String amountsCsv = TextUtils.join(",", singleBet.amounts);
                // The screen's market, typesJoined and game values are passed unchanged alongside
                // the two joined strings.
                BetPlacer.placeBet(singleBet, singleBet.numbersText, amountsCsv, singleBet.market, singleBet.typesJoined, singleBet.game);
                break;
            // Every code outside 0 to 7 lands here and treats hostActivity as single_panna_bulk.
            default:
                single_panna_bulk panna_bulk = (single_panna_bulk) hostActivity;
                dialog.dismiss();
                // As in case 7, the joined numbers are stored on the activity while the amounts
                // stay local.
                panna_bulk.numbersText = TextUtils.join(",", panna_bulk.numbers);
                String pannaAmountsCsv = TextUtils.join(",", panna_bulk.amounts);
                BetPlacer.placeBet(panna_bulk, panna_bulk.numbersText, pannaAmountsCsv, panna_bulk.market, panna_bulk.typesJoined, panna_bulk.game);
                break;
        }
    }
}
