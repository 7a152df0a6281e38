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

/**
 * One click handler shared by many confirm dialogs; type selects the target's class and what
 * payload holds: an AlertDialog for most cases, BiometricPrompt info for 1, and SharedPreferences
 * for 10.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {

	public final int type;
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
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				// Most cases dismiss the dialog and then launch LockScreen through the activity's
				// result launcher, so the activity gets the lock result back.
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 1: {
				// Shows the biometric prompt, adding its fragment first when missing
				BiometricPrompt.d promptInfo = (BiometricPrompt.d) payload;
				BiometricPrompt target = (BiometricPrompt) this.target;
				String tag = "BiometricPromptCompat";

				// A null payload is rejected before any fragment work is done.
				if (promptInfo == null) {
					target.getClass();
					throw new IllegalArgumentException("PromptInfo cannot be null.");
				}

				androidx.fragment.app.z_2 fragmentManager = target.a;

				if (fragmentManager == null) {
					Log.e(tag, "Unable to start authentication. Client fragment manager was null.");
					break;
				}

				// Fragment transactions are not allowed after state is saved, so the prompt is
				// skipped instead of crashing.
				if (fragmentManager.O()) {
					String message = "Unable to start authentication. Called after onSaveInstanceState().";
					Log.e(tag, message);
					break;
				}

				androidx.fragment.app.z_2 manager = target.a;
				androidx.biometric.g_2 fragment = (androidx.biometric.g_2) manager.E("androidx.biometric.BiometricFragment");

				androidx.biometric.o model;

				// The fragment is added only when none is found by tag, so repeated clicks reuse
				// one instance; the pending transactions are then run at once so it is attached
				// before use.
				if (fragment == null) {
					fragment = new androidx.biometric.g_2();
					androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
					transaction.e(0, fragment, "androidx.biometric.BiometricFragment", 1);
					transaction.d(true);
					manager.y(true);
					manager.F();
				}

				androidx.fragment.app.q_2 activity = fragment.i();
				if (activity == null) {
					Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
					break;
				}

				model = fragment.c0;
				model.f = promptInfo;
				if (Build.VERSION.SDK_INT >= 23) {
				}
				model.g = null;
				model.k = fragment.Y()
						? fragment.u(R.string.confirm_device_credential_password)
						: null;

				// When device-credential fallback applies and no authenticator is available, the
				// error path is taken and the prompt never shows.
				if (fragment.Y()) {
					androidx.biometric.m_2 bm = new androidx.biometric.m_2(new androidx.biometric.m_2.c_2(activity));
					int canAuth = bm.a();
					if (canAuth != 0) {
						fragment.c0.n = true;
						fragment.a0();
						return;
					}
				}

				// When flag p is set, showing is delayed 600 ms instead of running at once.
				if (fragment.c0.p) {
					fragment.b0.postDelayed(new androidx.biometric.g_2.m_2(fragment), 600L);
				} else {
					fragment.f0();
				}
				break;
			}
			case 2: {
				AlertDialog dialog = (AlertDialog) payload;
				MainActivity activity = (MainActivity) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 3: {
				AlertDialog dialog = (AlertDialog) payload;
				SpDpTp activity = (SpDpTp) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 4: {
				AlertDialog dialog = (AlertDialog) payload;
				SpMotor activity = (SpMotor) target;
				activity.getClass();

				dialog.dismiss();

				// Selected numbers and game types are joined with commas into single strings
				// before the bet is placed, e.g. [1, 2] becomes "1,2".
				activity.numbersText = TextUtils.join(",", activity.numbers);
				String gameType = TextUtils.join(",", activity.gameTypes);

				BetPlacer.placeBet(
						activity,
						activity.numbersText,
						gameType,
						activity.marketName,
						activity.gameName,
						activity.betType
				);
				break;
			}
			case 5: {
				AlertDialog dialog = (AlertDialog) payload;
				TransferCoin activity = (TransferCoin) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 6: {
				AlertDialog dialog = (AlertDialog) payload;
				WithdrawRequests activity = (WithdrawRequests) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 7: {
				AlertDialog dialog = (AlertDialog) payload;
				bank_history activity = (bank_history) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 8: {
				AlertDialog dialog = (AlertDialog) payload;
				charts activity = (charts) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			case 9: {
				AlertDialog dialog = (AlertDialog) payload;
				digit_based_jodi activity = (digit_based_jodi) target;
				activity.getClass();

				dialog.dismiss();

				activity.numbersText = TextUtils.join(",", activity.numbers);
				String gameType = TextUtils.join(",", activity.gameTypes);

				BetPlacer.placeBet(
						activity,
						activity.numbersText,
						gameType,
						activity.marketName,
						activity.gameName,
						activity.betType
				);
				break;
			}
			case 10: {
				SharedPreferences preferences = (SharedPreferences) payload;
				funds activity = (funds) target;
				activity.getClass();

				// Logout clears all stored preferences before marking the session locked and
				// restarting at splash.
				preferences.edit().clear().apply();
				SessionState.locked = Boolean.TRUE;

				Intent intent = new Intent(activity.getApplicationContext(), splash.class);
				intent.addFlags(335544320);
				intent.setFlags(268435456);

				activity.startActivity(intent);
				activity.finish();
				break;
			}
			case 11: {
				AlertDialog dialog = (AlertDialog) payload;
				group_jodi activity = (group_jodi) target;
				activity.getClass();

				dialog.dismiss();

				activity.numbersText = TextUtils.join(",", activity.numbers);
				String gameType = TextUtils.join(",", activity.gameTypes);

				BetPlacer.placeBet(
						activity,
						activity.numbersText,
						gameType,
						activity.marketName,
						activity.gameName,
						activity.betType
				);
				break;
			}
			case 12: {
				AlertDialog dialog = (AlertDialog) payload;
				howot activity = (howot) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
			default: {
				AlertDialog dialog = (AlertDialog) payload;
				language activity = (language) target;
				activity.getClass();
				dialog.dismiss();
				Intent intent = new Intent(activity, LockScreen.class);
				activity.lockScreenLauncher.l(intent);
				break;
			}
		}
	}
}
