package app.radio.channel

import kotlin.jvm.internal.Ref
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener

/**
 * Holds the wheel items with the counter and index passed in.
 */
class WheelDataProvider(
    val counter: Ref.IntRef,
    items: List<*>,
    val index: Int,
) : OnOptionSelectedListener {

    val items: List<*> = items

    /** Keeps the value that the wheel settled on: the hours or the minutes. */
    override fun onOptionSelected(position: Int, item: Any?) {
        counter.element = item as Int
    }
}
