/*
 * Groups the callback interfaces that dialogs use to report a user's choice back to the screen
 * that opened them. Most methods receive the Dialog itself so the caller can dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Callback interfaces for dialogs, progress, actions, and selection flows.
 */
public class DialogListeners {
    public interface ConfirmDialogListener {
        void onNegative(Dialog dialog);
        void onPositive(Dialog dialog);
    }

    public interface ActionListener {
        void onAction();
    }

    public interface DialogButtonListener {
        void onAccept(Dialog dialog);
        void onReject(Dialog dialog);
    }

    public interface SelectionDialogListener {
        void onDismiss(Dialog dialog);
        void onSelect(Dialog dialog, int position);
    }

    public interface ThreeStateDialogListener {
        void onStart(Dialog dialog);
        void onEnd(Dialog dialog);
        void onReset(Dialog dialog);
    }

    public interface ProgressDialogListener {
        /**
         * The dialog passes its own progress bar and label in, so the listener can update the
         * displayed progress directly.
         */
        void onProgress(Dialog dialog, ProgressBar progressBar, AppCompatTextView textView);
        void onPositive(Dialog dialog);
    }

    public interface CancelListener {
        void onCancel();
    }
}
