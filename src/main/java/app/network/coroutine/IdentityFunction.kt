package app.network.coroutine

/**
 * 默认的身份映射函数，无需每次调用时都创建新实例
 */
internal val IdentityTransform: (Any?) -> Any? = { it }
