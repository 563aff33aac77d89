/* Stand-in for libcpuinfo-libs.so, the maker's native CPU-info library that App.onCreate loads.
 * It can't be had here: this library only loads; its Java side is stubs/java's CpuDataNativeProvider. */
int JNI_OnLoad(void *vm, void *reserved) { return 0x00010006; /* JNI_VERSION_1_6 */ }
