/*
 * An AlertDialog with a chained builder. The builder creates the dialog at once and each setter
 * writes straight into it, so every call returns the same builder and one dialog instance is
 * shared throughout.
 */
package com.zalneto.qml.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with two buttons. A button given no listener just closes the dialog.
 */
public class CustomDialog extends AlertDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private CustomDialog dialog;

        public Builder(Context context) {
            dialog = new CustomDialog(context);
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        /**
         * Nothing is assembled here: show displays the dialog the setters have already filled, and
         * returns it so the caller can dismiss it later.
         */
        public CustomDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
