// Stand-in for SublimePicker (not served by the registry here): repeat-option list.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SublimeRecurrencePicker extends LinearLayout {

    public enum RecurrenceOption {
        DOES_NOT_REPEAT, DAILY, WEEKLY, MONTHLY, YEARLY, CUSTOM;

        /** "Does not repeat", "Daily", ... */
        public String label() {
            String s = name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }
    }

    public interface OnRepeatOptionSetListener {
        void onRepeatOptionSet(RecurrenceOption option, String recurrenceRule);
    }

    private final RadioGroup group;
    private OnRepeatOptionSetListener listener;
    private RecurrenceOption current = RecurrenceOption.DOES_NOT_REPEAT;
    private String rule;

    public SublimeRecurrencePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        group = new RadioGroup(context);
        for (RecurrenceOption option : RecurrenceOption.values()) {
            RadioButton button = new RadioButton(context);
            button.setId(generateViewId());
            button.setText(option.label());
            button.setTag(option);
            button.setOnClickListener(v -> choose((RecurrenceOption) v.getTag()));
            group.addView(button);
        }
        addView(group);
    }

    /** Sets who hears of the choice, the option and rule shown as chosen, and the start time. */
    public void initializeData(OnRepeatOptionSetListener listener, RecurrenceOption option, String recurrenceRule,
                               long startMillis) {
        this.listener = listener;
        this.rule = recurrenceRule;
        setCurrent(option);
    }

    private void setCurrent(RecurrenceOption option) {
        current = option == null ? RecurrenceOption.DOES_NOT_REPEAT : option;
        group.check(group.getChildAt(current.ordinal()).getId());
    }

    private void choose(RecurrenceOption option) {
        setCurrent(option);
        // No rule editor here: a CUSTOM choice keeps the rule it was given.
        String chosenRule = option == RecurrenceOption.CUSTOM ? rule : null;
        if (listener != null) listener.onRepeatOptionSet(option, chosenRule);
    }
}
