/*
 * No-argument function whose result depends only on the fixed mode given at construction.
 */
package app.privacy

import com.tencent.mmkv.MMKV

/**
 * Modes 0 to 4 return Unit without touching MMKV; only other modes open MMKV's default store.
 */
internal class MmkvLazyInit(private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0,
        1,
        2,
        3,
        4 -> Unit

        else -> MMKV.defaultMMKV()
    }

    /**
     * Shared prebuilt instances for modes 0 to 5. Of these, only MODE_5 reaches
     * MMKV.defaultMMKV().
     */
    companion object {
        @JvmField
        val MODE_0: MmkvLazyInit = MmkvLazyInit(0)
        @JvmField
        val MODE_1: MmkvLazyInit = MmkvLazyInit(1)
        @JvmField
        val MODE_2: MmkvLazyInit = MmkvLazyInit(2)
        @JvmField
        val MODE_3: MmkvLazyInit = MmkvLazyInit(3)
        @JvmField
        val MODE_4: MmkvLazyInit = MmkvLazyInit(4)
        @JvmField
        val MODE_5: MmkvLazyInit = MmkvLazyInit(5)
    }
}
