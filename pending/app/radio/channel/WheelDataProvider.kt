package app.radio.channel

import kotlin.jvm.internal.Ref
import wheel.WheelData

/**
 * Holds the wheel items with the counter and index passed in.
 */
class WheelDataProvider(
    val counter: Ref.IntRef,
    items: ArrayList<*>,
    val index: Int,
) : WheelData {

    val items: List<*> = items
}
