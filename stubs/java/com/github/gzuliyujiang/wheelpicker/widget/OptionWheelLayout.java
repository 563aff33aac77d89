// Stand-in for OptionWheelLayout of the AndroidPicker wheel library, which no registry here serves: a number picker that shows the options and reports the one picked.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a turn of the wheel reports; setting data or a default does not.
        setOnValueChangedListener((picker, oldPosition, position) -> {
            if (onOptionSelectedListener != null) {
                onOptionSelectedListener.onOptionSelected(position, data.get(position));
            }
        });
    }

    /** Shows each item as its text; the first is selected. */
    public void setData(List<?> data) {
        this.data = data;
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        // The old labels go first: the picker refuses a range longer than the labels it holds.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    /** Selects the item equal to the given value, if the data holds it. */
    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            setValue(position);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }
}
