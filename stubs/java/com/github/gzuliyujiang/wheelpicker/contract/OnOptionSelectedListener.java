// Stand-in for the listener of the AndroidPicker wheel library, which no registry here serves: told the position and item a wheel settles on.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
