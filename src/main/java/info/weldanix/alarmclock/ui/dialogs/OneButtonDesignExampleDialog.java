package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import info.weldanix.alarmclock.R;

/**
 * Shows a picture of the single-button wake-up screen design; OK (close_dialog_tv) closes it.
 */
public class OneButtonDesignExampleDialog extends DialogFragment {

    @BindView(R.id.close_dialog_tv)
    TextView mOkButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_one_button_design_example, null);
        ButterKnife.bind(this, view);
        mOkButton.setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }
}
