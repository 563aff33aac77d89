package steps

/**
 * One step of MainActivity's start-up; it calls [next] when it is done.
 */
fun interface Step {
    /**
     * Call next exactly once: StepChain runs every later step again each time it is called.
     */
    fun run(next: () -> Unit)
}
