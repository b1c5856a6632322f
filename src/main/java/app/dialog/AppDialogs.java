/*
 * Builds and shows the app's full-screen themed dialogs: yes/no warnings, an info message, a
 * percentage progress dialog, a language-restart prompt, an update-method picker, and parental PIN
 * dialogs that create, ask for and change the PIN. Each show method inflates a layout into a
 * Dialog, wires click handlers that report back through listener interfaces, stretches the window
 * to MATCH_PARENT and then shows it. The PIN dialogs read and write the stored PIN through the
 * application's preference manager. Their input goes through the validate methods, which put
 * errors on fields and hide the eye toggle beside a failing field. Three static flags hold the
 * show/hide state of the PIN fields, and every dialog that uses a flag resets it to false when
 * built, so the state is shared across dialogs rather than kept per dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.dialog.DialogListeners.ActionListener;
import app.dialog.DialogListeners.ConfirmDialogListener;
import app.dialog.DialogListeners.DialogButtonListener;
import app.dialog.DialogListeners.ProgressDialogListener;
import app.dialog.DialogListeners.SelectionDialogListener;
import app.dialog.DialogListeners.ThreeStateDialogListener;
import navigation.AppNavigator;
import app.player.ActivityRestarter;
import app.player.Logger;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.activity.LiveTvActivity;
import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.purple.iptv.lite.R;

public class AppDialogs {
    /**
     * Log tag written by the back-press handlers of the PIN dialogs.
     */
    public static final String TAG = "CustomDialogs";
    /**
     * True while the new or single PIN field shows plain text. It is flipped by the eye icon and
     * reset to false by each PIN dialog as it is built; being static, it is one flag for every
     * open dialog.
     */
    public static boolean passwordVisible;
    /**
     * Show/hide state of the old-PIN field; only the change-PIN dialog reads and resets it.
     */
    public static boolean oldPasswordVisible;
    /**
     * Show/hide state of the confirm-PIN field, used by the change-PIN and add-PIN dialogs.
     */
    public static boolean confirmPasswordVisible;

    /**
     * Shows a message with No and Yes buttons. Either button closes the dialog and then calls
     * onReject or onAccept. The listener is called without a null check, so callers must pass a
     * non-null one.
     */
    public static void showRefreshDataWarning(Context context, String message, final DialogButtonListener listener) {

        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_refreshdatawarning);

        TextView textMsg = dialog.findViewById(R.id.text_msg);
        TextView btnNo = dialog.findViewById(R.id.btn_no);
        TextView btnYes = dialog.findViewById(R.id.btn_yes);

        textMsg.setText(message);
        // Focus starts on No, so pressing select without moving focus first takes the reject path.
        btnNo.requestFocus();
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener gets a dialog that is already
                // closed, and anything it opens does not stack on top of this one.
                dialog.dismiss();
                listener.onReject(dialog);
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onAccept(dialog);
            }
        });
        // Stretches the dialog window to the full width and height of the screen; every dialog
        // here does this just before show().
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Thin entry point that forwards its seven arguments, in the same order, to
     * validateChangePassword and returns that result unchanged.
     */
    public static boolean validateChangePasswordInput(
            EditText etOldPin,
            EditText etNewPin,
            EditText etConfirmPin,
            AppCompatImageView viewPassword,
            AppCompatImageView confirmPassword,
            AppCompatImageView oldPassword,
            Context context) {

        return validateChangePassword(
                etOldPin,
                etNewPin,
                etConfirmPin,
                viewPassword,
                confirmPassword,
                oldPassword,
                context);
    }

    /**
     * Checks a new PIN and its confirmation for the add-PIN flow. The checks run in order: PIN
     * empty, PIN not numeric, confirmation empty, and the two not matching; the first failure
     * returns false.
     */
    public static boolean validateNewPassword(EditText spEtPassword,
                                               EditText spEtConfirmPassword,
                                               AppCompatImageView viewPassword,
                                               AppCompatImageView confirmPassword, Context context) {
        // An empty field gets an error and focus, and its eye toggle is hidden; the field's
        // TextWatcher shows the toggle again on the next edit.
        if (spEtPassword.getText().toString().length() <= 0) {

            spEtPassword.setError(context.getResources().getString(R.string.enter_parental_control_pin));
            spEtPassword.requestFocus();
            viewPassword.setVisibility(View.GONE);

            return false;
        }
        String pin = spEtPassword.getText().toString();
        // parseInt serves only as a numeric test and its result is discarded. "-12" and "+7" pass;
        // "12a" fails, and so does any value beyond int range such as "2147483648". A failure here
        // returns false with no field error or toast.
        try {
            Integer.parseInt(pin);
        } catch (NumberFormatException e) {
            // The pin is not numeric
            return false;
        }
        // Reached only once the first field holds a numeric PIN, so the confirmation is checked
        // last among the empty-field cases.
        if (spEtConfirmPassword.getText().toString().length() <= 0) {
            spEtConfirmPassword.setError(context.getResources().getString(R.string.enter_confirm_password));
            spEtConfirmPassword.requestFocus();
            confirmPassword.setVisibility(View.GONE);
            return false;
        }


        // The comparison ignores case, which for digit-only input gives the same result as equals.
        // A mismatch is reported through a Logger toast and no field gets focus.
        if (!spEtPassword.getText().toString().equalsIgnoreCase(spEtConfirmPassword.getText().toString())) {
            Logger.showErrorToast(context, context.getResources().getString(R.string.login_confirm_password_same));
            return false;
        }
        return true;
    }


    /**
     * Validates the change-PIN form against the stored PIN. The order is: old empty, new empty,
     * confirmation empty, old differs from stored, new equals stored, and new differs from
     * confirmation. The first failing check shows a message and returns false.
     */
    public static boolean validateChangePassword(EditText spEtOldPassword,
                                                  EditText spEtPassword,
                                                  EditText spEtConfirmPassword,
                                                  AppCompatImageView viewPassword,
                                                  AppCompatImageView confirmPassword,
                                                  AppCompatImageView oldPassword, Context context) {

        // Each empty-field case sets an error and focus on that field and hides its eye toggle,
        // using the matching image view argument.
        if (spEtOldPassword.getText().toString().length() <= 0) {

            spEtOldPassword.setError(context.getResources().getString(R.string.old_pin));
            spEtOldPassword.requestFocus();
            oldPassword.setVisibility(View.GONE);

            return false;
        }
        if (spEtPassword.getText().toString().length() <= 0) {

            spEtPassword.setError(context.getResources().getString(R.string.str_enter_parental_password));
            spEtPassword.requestFocus();
            viewPassword.setVisibility(View.GONE);

            return false;
        }
        if (spEtConfirmPassword.getText().toString().length() <= 0) {

            spEtConfirmPassword.setError(context.getResources().getString(R.string.parental_enter_confirm_new_password));
            spEtConfirmPassword.requestFocus();

            confirmPassword.setVisibility(View.GONE);
            return false;
        }

        // The stored PIN comes from preferences. When it is null, both stored-PIN checks below are
        // skipped and only the emptiness and new/confirm checks apply.
        String myPin=MyApplication.Companion.getInstance().getPrefManager().getParentalPin();
        if(myPin!=null) {
            // The old PIN must equal the stored one, ignoring case. A mismatch shows a long toast
            // and moves focus back to the old field.
            if (!spEtOldPassword.getText().toString().equalsIgnoreCase(myPin)) {
                Toast.makeText(context, context.getResources().getString(R.string.parental_invalid_old_password), Toast.LENGTH_LONG).show();
                spEtOldPassword.requestFocus();
                return false;
            }
        }

        if(myPin!=null) {
            // Rejects reusing the current PIN. For example, with stored "1234", old "1234", new
            // "1234" and confirm "1234", the check above passes and this one returns false.
            if (spEtPassword.getText().toString().equalsIgnoreCase(myPin)) {
                Toast.makeText(context, context.getResources().getString(R.string.new_password_match_with_old), Toast.LENGTH_LONG).show();
                spEtPassword.requestFocus();
                return false;
            }
        }


        // Runs only after the stored-PIN checks pass, so the confirmation is matched last; on a
        // mismatch focus goes to the new PIN field, not the confirm field.
        if (!spEtPassword.getText().toString().equalsIgnoreCase(spEtConfirmPassword.getText().toString())) {
            Toast.makeText(context, context.getResources().getString(R.string.login_confirm_password_same), Toast.LENGTH_LONG).show();
            spEtPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * OK handler of the add-PIN dialog. It stores the typed PIN only if validateNewPassword
     * passes, shows a success toast, and calls onEnd. It never dismisses the dialog itself, and on
     * failure it does nothing beyond what validation showed.
     */
    public static void savePassword(
            EditText spEtPassword,
            EditText spEtConfirmPassword,
            AppCompatImageView viewPassword,
            AppCompatImageView confirmPassword,
            Context context,
            ThreeStateDialogListener listener,
            Dialog dialog,
            View btnSave) {
        if (validateNewPassword(spEtPassword, spEtConfirmPassword, viewPassword, confirmPassword, context)) {
            String pin = spEtPassword.getText().toString();
            // The PIN is saved as the typed text, not the parsed number, so "0042" keeps its
            // leading zeros.
            MyApplication.Companion.getInstance().getPrefManager().setParentalPin(pin);
            Logger.showToast(context, context.getResources().getString(R.string.str_set_pin_successfully));

            if (listener != null) {
                listener.onEnd(dialog);
            }
        }
    }

    /**
     * Cancel handler of the add-PIN dialog. It reports cancel through onStart and does not dismiss
     * the dialog itself.
     */
    public static void dispatchCancel(ThreeStateDialogListener listener, Dialog dialog, View btnCancel) {
        if (listener != null) {
            listener.onStart(dialog);
        }
    }

    /**
     * Shows a two-button permission prompt that cannot be cancelled, so back or an outside tap
     * does not close it. The listener is called before dismiss, the reverse of the order in
     * showRefreshDataWarning.
     */
    public static void showDeclinePermissionDialog(Context context, final ConfirmDialogListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_decline_permission);
        TextView txtMsg = dialog.findViewById(R.id.text_msg);
        TextView btnNo = dialog.findViewById(R.id.btn_no);
        TextView btnYes = dialog.findViewById(R.id.btn_yes);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegative(dialog);
                }
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onPositive(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows a non-cancellable progress dialog and returns it, so the caller can update and close
     * it.
     */
    public static Dialog showPercentageProgressDialog(Context context, final ProgressDialogListener listener) {
        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_percentage_progress);
        ProgressBar progressBar = dialog.findViewById(R.id.percentage_progressBar);
        AppCompatTextView txtProgressPercentage = dialog.findViewById(R.id.text_progress_percentage);
        AppCompatTextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        // onProgress runs before show() and hands over the bar and the percentage label, so the
        // caller holds the views it needs to drive the progress.
        if (listener != null) {
            listener.onProgress(dialog, progressBar, txtProgressPercentage);
        }

        // The only button reports through onPositive and then closes the dialog.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onPositive(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
        return dialog;
    }

                          /**
                           * Shows a single message with an OK button that closes the dialog and
                           * then runs the optional action.
                           */
                          public static void showInfoDialog(final Context context, String message, ActionListener listener) {

                              Dialog dialog = new Dialog(context, R.style.ThemeDialog);
                              dialog.setContentView(R.layout.dialog_info);

                              TextView txtExit = dialog.findViewById(R.id.text_exit);
                              // Appending "" turns a null message into the text "null" instead of
                              // throwing.
                              txtExit.setText(message + "");

                              TextView btnOK = dialog.findViewById(R.id.btnOK);
                              btnOK.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      // The action runs after dismiss, so any dialog it opens is
                                      // the only one on screen.
                                      dialog.dismiss();
                                      if (listener != null) {
                                          listener.onAction();
                                      }
                                  }
                              });


                              dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                              dialog.show();
                          }


    /**
     * Shows the change-PIN form with three fields, each with an eye toggle. On back, super closes
     * the dialog and the host activity is then finished, unless the context is
     * SettingsActivityNew. The cast requires the context to be an Activity; any other context
     * throws ClassCastException on back.
     */
    public static void showChangePasswordDialog(final Context context, final ThreeStateDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog){
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog " );
                if (!(context instanceof SettingsActivityNew)) {
                    ((Activity)context).finish();
                }

            }
        };
        dialog.setContentView(R.layout.dialog_parental_control_changepass);
        EditText spEtOldPassword = dialog.findViewById(R.id.et_oldpass);
        EditText spEtPassword = dialog.findViewById(R.id.sp_et_password);
        EditText spEtConfirmPassword = dialog.findViewById(R.id.sp_et_confirm_password);
        AppCompatTextView spBtnOk = dialog.findViewById(R.id.sp_btn_ok);
        AppCompatTextView spBtnCancel = dialog.findViewById(R.id.sp_btn_cancel);
        AppCompatImageView viewPassword = dialog.findViewById(R.id.view_password);
        AppCompatImageView confirmPassword = dialog.findViewById(R.id.confirm_view_password);
        AppCompatImageView oldPassword = dialog.findViewById(R.id.old_view_password);
        // All three visibility flags are reset here, because a dialog shown earlier may have left
        // them true.
        passwordVisible = false;
        viewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HideReturnsTransformationMethod shows the digits as typed and
                // PasswordTransformationMethod masks them. The icon is swapped to match the new
                // state.
                if (!passwordVisible) {
                    passwordVisible = true;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordVisible = false;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        confirmPasswordVisible = false;
        confirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!confirmPasswordVisible) {
                    confirmPasswordVisible = true;
                    confirmPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmPasswordVisible = false;
                    confirmPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        oldPasswordVisible = false;
        oldPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!oldPasswordVisible) {
                    oldPasswordVisible = true;
                    oldPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    oldPasswordVisible = false;
                    oldPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // beforeTextChanged fires before every edit, so any keystroke restores an eye toggle that
        // a validation error set to GONE.
        spEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                viewPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spEtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                confirmPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spEtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focus starts on the old PIN, which is the first field validation checks.
        spEtOldPassword.requestFocus();
        // Cancel plays the click sound, reports through onStart and closes the dialog.
        spBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.playClickSound(context, spBtnCancel);
                if (listener != null) {
                    listener.onStart(dialog);
                }
                dialog.dismiss();
            }
        });
        // On valid input this stores the new PIN, shows a toast and closes the dialog; the
        // listener is not called on this path. On invalid input the dialog stays open with the
        // validation message.
        spBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateChangePasswordInput(spEtOldPassword, spEtPassword, spEtConfirmPassword, viewPassword, confirmPassword, oldPassword, context)) {
                    final String etPassword = spEtPassword.getText().toString();

                    MyApplication.Companion.getInstance().getPrefManager().setParentalPin(etPassword);
                    Logger.showToast(context, context.getResources().getString(R.string.str_change_password_successfully));

                    dialog.dismiss();
                }


            }
        });
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows a three-choice menu: Cancel reports onStart, go-to-category reports onEnd, and
     * change-password opens the change-PIN dialog. Back behaves like the change-PIN dialog: the
     * host activity is finished unless it is SettingsActivityNew.
     */
    public static void showChooseCategoryDialog(final Context context, final ThreeStateDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog){
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog " );
                if (!(context instanceof SettingsActivityNew)) {
                    ((Activity)context).finish();
                }

            }
        };

        dialog.setContentView(R.layout.dialog_parental_control_chosse_cat);
        AppCompatTextView txtChangePassword = dialog.findViewById(R.id.txt_changepass);
        AppCompatTextView txtGoToCat = dialog.findViewById(R.id.txt_gotocat);
        // Focus starts on the go-to-category entry.
        txtGoToCat.requestFocus();
        AppCompatTextView spBtnCancel = dialog.findViewById(R.id.sp_btn_cancel);
        spBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.playClickSound(context, spBtnCancel);
                if (listener != null) {
                    listener.onStart(dialog);
                }
                dialog.dismiss();
            }
        });

        txtGoToCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEnd(dialog);
                }
                dialog.dismiss();
            }
        });
        txtChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.playClickSound(context, txtChangePassword);
                // This dialog closes before the change-PIN dialog opens. The change-PIN dialog
                // gets a null listener, so its cancel reports to no one.
                dialog.dismiss();
                showChangePasswordDialog(context, null);
            }
        });
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Asks for the stored PIN before going on. Back closes only the dialog: it logs, and neither
     * finishes the activity nor calls the listener.
     */
    public static void showPasswordAskDialog(final Context context, final ThreeStateDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog){
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog " );

            }
        };

        // Reset before the toggle listener is set up, so the first tap always reveals the PIN.
        passwordVisible = false;
        dialog.setContentView(R.layout.dialog_parental_control_pass_ask);
        EditText spEtPassword = dialog.findViewById(R.id.sp_et_password);
        AppCompatTextView spBtnOk = dialog.findViewById(R.id.sp_btn_ok);
        AppCompatTextView spBtnCancel = dialog.findViewById(R.id.sp_btn_cancel);
        AppCompatImageView viewPassword = dialog.findViewById(R.id.view_password);
        viewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passwordVisible) {
                    passwordVisible = true;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordVisible = false;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // A numeric password input type brings up a digit keyboard and masks the field, so it
        // starts hidden, which matches the flag reset above.
        spEtPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Text direction follows the locale rather than the content, so digits keep a fixed layout
        // in right-to-left locales.
        spEtPassword.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        spEtPassword.requestFocus();

        spBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.playClickSound(context, spBtnCancel);
                if (listener != null) {
                    listener.onStart(dialog);
                }
                dialog.dismiss();
            }
        });
        // Brings back the eye toggle that a wrong or empty entry hides.
        spEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                viewPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The entry must equal the stored PIN exactly, case included. A null stored PIN
                // never matches, so every non-empty entry is then rejected.
                String etPassword = spEtPassword.getText().toString();
                if (!TextUtils.isEmpty(etPassword)) {
                    String passwordH = MyApplication.Companion.getInstance().getPrefManager().getParentalPin();
                    if (etPassword.equals(passwordH)) {
                        if (listener != null) {
                            listener.onEnd(dialog);
                        }
                        dialog.dismiss();
                    } else {
                        // A wrong PIN keeps the dialog open with an error on the field, hides the
                        // eye toggle and returns focus for another try.
                        spEtPassword.setError(context.getResources().getString(R.string.str_error_incorrect_parental_password));
                        viewPassword.setVisibility(View.GONE);
                        spEtPassword.requestFocus();
                    }

                } else {

                    // An empty entry is refused before preferences are read at all.
                    spEtPassword.setError(context.getResources().getString(R.string.str_enter_parental_password));
                    viewPassword.setVisibility(View.GONE);
                    spEtPassword.requestFocus();
                }

            }
        });
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Same PIN check as showPasswordAskDialog on the same layout. On back it finishes the host
     * activity unless that activity is LiveTvActivity. No input type is set here, so the field
     * uses whatever type the layout gives it.
     */
    public static void showPasswordPromptDialog(final Context context, final ThreeStateDialogListener listener, String fromRemote) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog){
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog " );
                if (!(context instanceof LiveTvActivity)) {
                    ((Activity)context).finish();
                }

            }
        };

        dialog.setContentView(R.layout.dialog_parental_control_pass_ask);
        EditText spEtPassword = dialog.findViewById(R.id.sp_et_password);
        AppCompatTextView spBtnOk = dialog.findViewById(R.id.sp_btn_ok);
        AppCompatTextView spBtnCancel = dialog.findViewById(R.id.sp_btn_cancel);
        // Reset before the toggle listener is attached, so the first tap always reveals the PIN.
        passwordVisible = false;
        AppCompatImageView viewPassword = dialog.findViewById(R.id.view_password);
        viewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passwordVisible) {
                    passwordVisible = true;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordVisible = false;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        spEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                viewPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spEtPassword.requestFocus();
        spBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.playClickSound(context, spBtnCancel);
                if (listener != null) {
                    listener.onStart(dialog);
                }
                dialog.dismiss();
            }
        });
        // Success calls onEnd before dismiss. Failure leaves the dialog open with an error on the
        // field.
        spBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String etPassword = spEtPassword.getText().toString();
                // An empty entry takes the else branch and never reaches the stored-PIN
                // comparison.
                if (!TextUtils.isEmpty(etPassword)) {
                    String passwordH = MyApplication.Companion.getInstance().getPrefManager().getParentalPin();
                    if (etPassword.equals(passwordH)) {
                        if (listener != null) {
                            listener.onEnd(dialog);
                        }
                        dialog.dismiss();
                    } else {
                        spEtPassword.setError(context.getResources().getString(R.string.str_error_incorrect_parental_password));
                        viewPassword.setVisibility(View.GONE);
                        spEtPassword.requestFocus();
                    }

                } else {

                    spEtPassword.setError(context.getResources().getString(R.string.str_enter_parental_password));
                    viewPassword.setVisibility(View.GONE);
                    spEtPassword.requestFocus();
                }

            }
        });
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows the form to create a PIN with a confirmation field. OK goes through savePassword and
     * Cancel through dispatchCancel, and neither closes the dialog directly. Back finishes the
     * host activity only when existingPassword is non-empty; with "" it only closes the dialog.
     */
    public static void showAddPasswordDialog(final Context context, final ThreeStateDialogListener listener, String existingPassword) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog){
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                if(!existingPassword.isEmpty()){
                    ((Activity)context).finish();
                }
            }
        };

        dialog.setContentView(R.layout.dialog_parental_control_pass_add);
        EditText spEtPassword = dialog.findViewById(R.id.sp_et_password);
        EditText spEtConfirmPassword = dialog.findViewById(R.id.sp_et_confirm_password);
        AppCompatTextView spBtnCancel = dialog.findViewById(R.id.sp_btn_cancel);
        AppCompatTextView spBtnOk = dialog.findViewById(R.id.sp_btn_ok);
        // Both flags used by this form are reset, because another PIN dialog may have left them
        // true.
        passwordVisible = false;
        confirmPasswordVisible = false;
        AppCompatImageView viewPassword = dialog.findViewById(R.id.view_password);
        AppCompatImageView confirmPassword = dialog.findViewById(R.id.confirm_view_password);
        viewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passwordVisible) {
                    passwordVisible = true;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordVisible = false;
                    viewPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        confirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!confirmPasswordVisible) {
                    confirmPasswordVisible = true;
                    confirmPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_visibility));
                    spEtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmPasswordVisible = false;
                    confirmPassword.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_password_hide));
                    spEtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // Each field's watcher restores the eye toggle that validation hides on an empty entry.
        spEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                viewPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spEtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                confirmPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both fields get the numeric password type, so they start masked and bring up a digit
        // keyboard.
        spEtPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        spEtConfirmPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);


        spEtPassword.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        spEtConfirmPassword.setTextDirection(View.TEXT_DIRECTION_LOCALE);

        spEtPassword.requestFocus();
        // The clicked view is passed through as the last argument, and savePassword does the
        // validation, storage and onEnd call.
        spBtnOk.setOnClickListener(v -> savePassword(spEtPassword, spEtConfirmPassword, viewPassword, confirmPassword, context, listener, dialog, v));
        // Cancel only reports onStart; the dialog stays open unless the listener closes it.
        spBtnCancel.setOnClickListener(v -> dispatchCancel(listener, dialog, v));
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Asks whether to restart for a language change. Yes stores newLangCode when it is non-empty,
     * closes the dialog, restarts with the stored language and then navigates home. No only closes
     * the dialog.
     */
    public static void showRestartDialog(Context context, String newLangCode) {

        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_restart);

        AppCompatTextView btnYes = dialog.findViewById(R.id.btn_yes);
        AppCompatTextView btnNo = dialog.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code leaves the stored language as it is, so the restart below
                // reapplies the current language.
                if (!newLangCode.isEmpty() && !newLangCode.equals("")) {
                    MyApplication.Companion.getInstance().getPrefManager().setLanguage(newLangCode);
                }
                dialog.dismiss();
                // The language is read back from preferences rather than taken from newLangCode,
                // so the empty-code case still restarts with a valid stored value.
                ActivityRestarter.restartWithLanguage(context, MyApplication.Companion.getInstance().getPrefManager().getLanguage());
                // Home navigation is requested after the restart call, using the same context.
                AppNavigator.navigateToHome(context);
            }
        });

        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Lets the user pick between two update methods and confirm with Update. onSelect gets 1 for
     * the Play Store row and 2 for the APK row; Cancel closes the dialog and then reports
     * onDismiss.
     */
    public static void showUpdateByDialog(final Context context, final SelectionDialogListener listener) {

        Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_update_by);

        LinearLayoutCompat llByPlaystore = dialog.findViewById(R.id.ll_by_playstore);
        LinearLayoutCompat llByApk = dialog.findViewById(R.id.ll_by_apk);
        TextView btnUpdate = dialog.findViewById(R.id.btn_update);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        // -1 = nothing chosen, 1 = Play Store, 2 = APK
        int[] selected = {-1};
        // The choice lives in a one-element array because click listeners can only capture
        // effectively final locals, and the array lets them change the value.
        llByPlaystore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting one row selected and clearing the other keeps the two rows acting like a
                // radio pair.
                llByPlaystore.setSelected(true);
                llByApk.setSelected(false);
                selected[0] = 1;
            }
        });
        llByApk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llByPlaystore.setSelected(false);
                llByApk.setSelected(true);
                selected[0] = 2;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike Update, Cancel always closes the dialog whether or not a row was picked.
                dialog.dismiss();
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no row picked, a toast asks for a choice and the dialog stays open;
                // otherwise it closes before onSelect runs.
                if (selected[0] != -1) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelect(dialog, selected[0]);
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.str_select_any_method), Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.show();
    }


}
