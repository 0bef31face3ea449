/*
 * Lets the user choose whether the big disable button sits at the top or the bottom. The choice is
 * shown as two radio buttons bound by ButterKnife and is saved to the preference manager when OK
 * is pressed. Closing the dialog without OK leaves the stored preference unchanged.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;

public class BigButtonDesignEditDialog extends DialogFragment {
    @BindView(R.id.ok_disable_button)
    Button mOkButton;
    @BindView(R.id.disable_top_rb)
    AppCompatRadioButton mTopRB;
    @BindView(R.id.disable_bottom_rb)
    AppCompatRadioButton mBottomRB;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_edit_big_buttons, null);

        // Fills the three annotated fields from the inflated layout; they are null until this
        // runs.
        ButterKnife.bind(this, dialogView);
        // A stored true checks the top button and false checks the bottom one, so one of them
        // always starts checked.
        if (AlarmPreferenceManager.getInstance(getActivity()).getBigButtonDisableAtTop()) {
            mTopRB.setChecked(true);
        } else {
            mBottomRB.setChecked(true);
        }

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes only from a checked button: bottom stores false, top stores true.
                if (mBottomRB.isChecked()) {
                    AlarmPreferenceManager.getInstance(getActivity()).setBigButtonDisableAtTop(false);
                }
                if (mTopRB.isChecked()) {
                    AlarmPreferenceManager.getInstance(getActivity()).setBigButtonDisableAtTop(true);
                }
                dismiss();
            }
        });

        builder.setView(dialogView);

        return builder.create();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Transparent window background so the custom layout is drawn without the default dialog
        // frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
