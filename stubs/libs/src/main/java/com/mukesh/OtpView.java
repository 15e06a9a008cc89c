// Stand-in for OtpView by mukesh (not served by the registry here): a numeric field of itemCount
// digits (default 6) that reports the code once the last digit is typed.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

public class OtpView extends EditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private int itemCount = 6;
    private OnOtpCompletionListener completionListener;

    public OtpView(Context context) { this(context, null); }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("itemCount".equals(attrs.getAttributeName(i))) itemCount = attrs.getAttributeIntValue(i, itemCount);
            }
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        // Digits are only spaced out as plain text here, while the library draws a separate box or
        // line for each digit.
        setLetterSpacing(0.5f);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (completionListener != null && text.length() == itemCount) completionListener.onOtpCompleted(text.toString());
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) { completionListener = listener; }

    public int getItemCount() { return itemCount; }

    /** The number of digits; longer text is cut. */
    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }
}
