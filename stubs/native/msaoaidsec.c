/* Stand-in for libmsaoaidsec.so, the native library of the OAID (MSA) SDK that App.onCreate loads.
 * The SDK can't be had here: this library only loads, so that System.loadLibrary succeeds. */
int JNI_OnLoad(void *vm, void *reserved) { return 0x00010006; /* JNI_VERSION_1_6 */ }
