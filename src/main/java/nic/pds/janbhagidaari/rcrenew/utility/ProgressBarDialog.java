package nic.pds.janbhagidaari.rcrenew.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A non-cancelable spinner with a message. hideProgressBar is safe when nothing is showing.
 */
public class ProgressBarDialog {
    private final Context context;
    private ProgressDialog progressDialog;

    public ProgressBarDialog(Context context) {
        this.context = context;
    }

    public void showProgressBar(String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
