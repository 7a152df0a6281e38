/*
 * One click listener whose action is picked by the type code given to the constructor. The untyped
 * target and payload are cast to concrete types in each case, so the caller must pass objects that
 * match the code, or a ClassCastException follows. Most codes dismiss an AlertDialog and start
 * LockScreen through the target activity's lockScreenLauncher. Codes 4, 9 and 11 join the chosen
 * numbers and amounts and place a bet through BetPlacer. Code 1 starts biometric authentication,
 * and code 10 clears the preferences, sets the lock flag and restarts at the splash screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.splash;
import com.tara567.live.results.R;

public final class ConfirmDialogClickListener implements View.OnClickListener {

	/**
	 * Codes 0 to 12 each have their own case. Any other value, negative ones included, falls to
	 * the default case, which expects a language activity as the target.
	 */
	public final int type;
	/**
	 * The types of these two objects depend on the code. Payload is an AlertDialog in most cases,
	 * PromptInfo for code 1 and SharedPreferences for code 10.
	 */
	public final Object target;
	public final Object payload;

	public ConfirmDialogClickListener(Object target, int type, Object payload) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				AlertDialog dialog = (AlertDialog) payload;
				DepositHistory activity = (DepositHistory) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 1: {
				// Shows the biometric prompt, adding its fragment first when missing
				BiometricPrompt.PromptInfo promptInfo = (BiometricPrompt.PromptInfo) payload;
				BiometricPrompt target = (BiometricPrompt) this.target;
				String tag = "BiometricPromptCompat";

				// If the payload is null for code 1, this throws IllegalArgumentException before
				// authenticate is reached.
				if (promptInfo == null) {
					throw new IllegalArgumentException("PromptInfo cannot be null.");
				}

				target.authenticate(promptInfo);
				break;
			}
			case 2: {
				AlertDialog dialog = (AlertDialog) payload;
				MainActivity activity = (MainActivity) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 3: {
				AlertDialog dialog = (AlertDialog) payload;
				SpDpTp activity = (SpDpTp) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 4: {
				AlertDialog dialog = (AlertDialog) payload;
				SpMotor activity = (SpMotor) target;

				// The confirmation dialog is closed before the bet request goes out.
				dialog.dismiss();

				// Selected numbers and amounts are joined with commas into single strings
				// before the bet is placed, e.g. [1, 2] becomes "1,2".
				activity.numbersText = TextUtils.join(",", activity.numbers);
				// Amounts are joined the same way but kept local, while the joined numbers are
				// stored on the activity. For example, amounts [10, 20] become "10,20", so the nth
				// number lines up with the nth amount by position.
				String amountsJoined = TextUtils.join(",", activity.amounts);

				// BetPlacer receives the joined strings together with the activity's market,
				// typesJoined and game fields.
				BetPlacer.placeBet(
						activity,
						activity.numbersText,
						amountsJoined,
						activity.market,
						activity.typesJoined,
						activity.game
				);
				break;
			}
			case 5: {
				AlertDialog dialog = (AlertDialog) payload;
				TransferCoin activity = (TransferCoin) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 6: {
				AlertDialog dialog = (AlertDialog) payload;
				WithdrawRequests activity = (WithdrawRequests) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 7: {
				AlertDialog dialog = (AlertDialog) payload;
				bank_history activity = (bank_history) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 8: {
				AlertDialog dialog = (AlertDialog) payload;
				charts activity = (charts) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			case 9: {
				AlertDialog dialog = (AlertDialog) payload;
				digit_based_jodi activity = (digit_based_jodi) target;

				dialog.dismiss();

				// The same join-then-place sequence as code 4, here for the digit_based_jodi
				// screen.
				activity.numbersText = TextUtils.join(",", activity.numbers);
				String amountsJoined = TextUtils.join(",", activity.amounts);

				BetPlacer.placeBet(
						activity,
						activity.numbersText,
						amountsJoined,
						activity.market,
						activity.typesJoined,
						activity.game
				);
				break;
			}
			case 10: {
				// For this code the payload is the preferences store, not a dialog, so no dialog
				// is dismissed here.
				SharedPreferences preferences = (SharedPreferences) payload;
				funds activity = (funds) target;

				// clear() removes every stored key, and apply() writes the change asynchronously.
				preferences.edit().clear().apply();
				// The app-wide lock flag is set before the app returns to the splash screen.
				LockApplication.locked = Boolean.TRUE;

				Intent intent = new Intent(activity.getApplicationContext(), splash.class);
				// NEW_TASK together with CLEAR_TASK empties the current task, so splash becomes
				// its only screen. Adding NEW_TASK again on the next line changes nothing.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				activity.startActivity(intent);
				// The funds activity is finished as well, so it doesn't stay behind the new task.
				activity.finish();
				break;
			}
			case 11: {
				AlertDialog dialog = (AlertDialog) payload;
				group_jodi activity = (group_jodi) target;

				dialog.dismiss();

				// The same join-then-place sequence as code 4, here for the group_jodi screen.
				activity.numbersText = TextUtils.join(",", activity.numbers);
				String amountsJoined = TextUtils.join(",", activity.amounts);

				BetPlacer.placeBet(
						activity,
						activity.numbersText,
						amountsJoined,
						activity.market,
						activity.typesJoined,
						activity.game
				);
				break;
			}
			case 12: {
				AlertDialog dialog = (AlertDialog) payload;
				howot activity = (howot) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
			// Covers every code outside 0 to 12.
			default: {
				AlertDialog dialog = (AlertDialog) payload;
				language activity = (language) target;
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.launch(intent);
				break;
			}
		}
	}
}
