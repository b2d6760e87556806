package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.dorteria.fisms.R;

/**
 * Non-cancelable loading dialog tied to one activity. Each show call builds a new dialog and
 * replaces the field, so dismiss only closes the most recent one.
 */
public class LoadingDialog {

    private AlertDialog dialog;
    private Activity activity;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (WindowManager.BadTokenException e) {
            // the activity window is no longer valid
        }
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(this.activity.getLayoutInflater().inflate(R.layout.custom_dialog, null));
        builder.setCancelable(false);
        this.dialog = builder.create();
        // A transparent background, so only the inflated layout shows and not the default dialog
        // background.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            this.dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // the activity window is no longer valid
        }
    }
}
