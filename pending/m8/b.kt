/*
 * Hands out reusable slot objects from a shared array and takes them back, with all bookkeeping
 * done under a lock on this instance. c claims a slot, g releases it, and h creates the counter on
 * first use. Both c and g read the counter inside the lock and call v with plus or minus one only
 * after the lock is released. b_3 counts the slots in use, and c_3 is where the next search
 * starts.
 */
package m8

abstract class b {
    @JvmField
    var a: Array<d?>? = null

    @JvmField
    var b_3 = 0

    @JvmField
    var c_3 = 0

    @JvmField
    var d_3: h0_2? = null

    fun c(): d {
        var slot: d
        val counter: h0_2?
        synchronized(this) {
            var slots = a
            if (slots == null) {
                slots = f()
                a = slots
            } else if (b_3 >= slots.size) {
                // All slots are taken, so the array doubles in size.
                slots = slots.copyOf(slots.size * 2)
                a = slots
            }
            var index = c_3
            // Scans circularly from c_3 until slot.a accepts. With size 4 and c_3 at 3, index 3 is
            // tried first and the next try wraps to 0.
            do {
                var current = slots[index]
                if (current == null) {
                    current = e()
                    slots[index] = current
                }
                slot = current
                index++
                if (index >= slots.size) {
                    index = 0
                }
            } while (!slot.a(this))
            // The search resumes after the accepted slot next time.
            c_3 = index
            b_3++
            counter = d_3
        }
        counter?.v(1)
        return slot
    }

    fun g(slot: d) {
        val counter: h0_2?
        val continuations = synchronized(this) {
            b_3--
            counter = d_3
            if (b_3 == 0) {
                c_3 = 0
            }
            // The continuations returned here are resumed only after the lock is released.
            slot.b(this)
        }
        for (continuation in continuations) {
            continuation?.resumeWith(Unit)
        }
        counter?.v(-1)
    }

    fun h(): h0_2 {
        synchronized(this) {
            var counter = d_3
            if (counter == null) {
                counter = h0_2(1, Int.MAX_VALUE, 2)
                counter.a(b_3)
                d_3 = counter
            }
            return counter
        }
    }

    abstract fun e(): d

    abstract fun f(): Array<d?>
}
