/*
 * Lets the user pick between two button placements, shown as a top and a bottom radio button, and
 * stores the choice as the buttons-default flag when OK is pressed. The mapping is the reverse of
 * the big-button dialog: true means bottom.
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

public class ButtonsEditDialog extends DialogFragment {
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
        View dialogView = inflater.inflate(R.layout.dialog_edit_buttons, null);

        // Binds the OK and radio button fields from the inflated layout; they stay null before
        // this call.
        ButterKnife.bind(this, dialogView);
        // A stored true checks bottom and false checks top; for example, a default of true opens
        // with bottom selected.
        if (AlarmPreferenceManager.getInstance(getActivity()).getButtonsDefault()) {
            mBottomRB.setChecked(true);
        } else {
            mTopRB.setChecked(true);
        }

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom saves true and top saves false, mirroring the read above so that
                // reopening shows the same choice.
                if (mBottomRB.isChecked()) {
                    AlarmPreferenceManager.getInstance(getActivity()).setButtonsDefault(true);
                }
                if (mTopRB.isChecked()) {
                    AlarmPreferenceManager.getInstance(getActivity()).setButtonsDefault(false);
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
        // Clears the window background so no default dialog frame shows behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
