/*
 * Shows a single-field edit dialog whose setup depends on a type string read from the fragment
 * arguments. The note type gets multi-line text with capitalised sentences, prefilled with any
 * existing note; every other type is limited to four characters and read back as an int. Pressing
 * OK hands the result to the ValueEditDialogListener given through setListener, then calls the
 * static UpdateInterfaceListener, then dismisses. getInstance stores that update listener in a
 * static field shared by all instances, and onDetach clears it, so it lives only until a dialog
 * detaches.
 */
package info.weldanix.alarmclock.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import info.weldanix.alarmclock.R;

public class ValueEditDialog extends DialogFragment {
    Button okButton;
    Button cancelButton;
    /**
     * Last parsed number; for the note type it is never assigned, because OK passes the fixed
     * value 1 instead.
     */
    int enteredValue = 0;
    private ImageView mClearTextImageView;
    private String typeValue;
    /**
     * Static, so a later getInstance call with a non-null argument replaces the listener for every
     * instance, while passing null keeps the previous one.
     */
    private static UpdateInterfaceListener mUpdateInterfaceListener;

    public static ValueEditDialog getInstance(UpdateInterfaceListener updateInterfaceListener) {
        ValueEditDialog dialogFragment = new ValueEditDialog();
        if (updateInterfaceListener != null) {
            mUpdateInterfaceListener = updateInterfaceListener;
        }
        return dialogFragment;
    }

    public interface UpdateInterfaceListener {
        void updateInterface();
    }

    public interface ValueEditDialogListener {
        void onDialogPositiveClick(DialogFragment dialog, String type, int value, String note);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    /**
     * Must be set through setListener before OK is pressed, because the OK handler calls it
     * without a null check.
     */
    private ValueEditDialogListener mListener;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Keeps this fragment instance and its fields across activity recreation such as rotation.
        setRetainInstance(true);
        // The arguments must carry this type string; it selects both the input setup below and
        // which listener call OK makes.
        typeValue = getArguments().getString("info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_KEY");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_edit_value, null);

        okButton = (Button) dialogView.findViewById(R.id.ok_value_edit_dialog);
        cancelButton = (Button) dialogView.findViewById(R.id.cancel_value_edit_dialog);
        mClearTextImageView = (ImageView) dialogView.findViewById(R.id.clear_text_image_view);
        final EditText editText = (EditText) dialogView.findViewById(R.id.value_edit_text);

        switch (typeValue) {
            case "APP_ALARM_NOTE_ALARM":
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                );
                editText.setMaxLines(7);
                // Prefills the existing note only when the caller supplied one under this separate
                // argument key.
                if (getArguments().getString("APP_ALARM_EXTRA_NOTE") != null) {
                    editText.setText(getArguments().getString("APP_ALARM_EXTRA_NOTE"));
                }
                break;
            default:
                // Caps the text at four characters before it is parsed, so for example "1234" is
                // the longest entry and reaches the listener as 1234.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        mClearTextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValueEditDialog.this.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the numeric types parse the text; the note type keeps its text as a string.
                if (!typeValue.equals("APP_ALARM_NOTE_ALARM")) {
                    // an empty field is reported as -1
                    if (!("").equals(editText.getText().toString())) {
                        enteredValue = Integer.parseInt(editText.getText().toString());
                    } else {
                        enteredValue = -1;
                    }
                }
                // The three numeric types forward the parsed value with a null note, so typing
                // "30" delivers 30. The note type forwards the value 1 plus the text. A type that
                // matches no case makes no listener call but still updates and dismisses.
                switch (typeValue) {
                    case "info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_BEFORE_SIGNAL_DIGIT":
                        mListener.onDialogPositiveClick(ValueEditDialog.this, typeValue, enteredValue, null);
                        break;
                    case "info.weldanix.alarmclock.data.APP_ALARM_ASIDE_VALUE":
                        mListener.onDialogPositiveClick(ValueEditDialog.this, typeValue, enteredValue, null);
                        break;
                    case "AUTO_CANCEL_ALLARM":
                        mListener.onDialogPositiveClick(ValueEditDialog.this, typeValue, enteredValue, null);
                        break;
                    case "APP_ALARM_NOTE_ALARM":
                        String note = editText.getText().toString();
                        mListener.onDialogPositiveClick(ValueEditDialog.this, typeValue, 1, note);
                        break;
                }
                // Called after the positive callback, so whatever that callback stored is already
                // in place when the interface is refreshed.
                if (mUpdateInterfaceListener != null) {
                    mUpdateInterfaceListener.updateInterface();
                }

                ValueEditDialog.this.dismiss();
            }
        });

        builder.setView(dialogView);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window background transparent so no default dialog frame shows behind the
        // inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setListener(ValueEditDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared static listener so it is not called, or kept reachable, after this
        // dialog leaves its activity.
        mUpdateInterfaceListener = null;
    }
}
