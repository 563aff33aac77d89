package steps

/**
 * Runs the start-up steps one after another, then [onDone].
 */
class StepChain(private val steps: List<Step>, private val onDone: () -> Unit) {
    fun start() = runFrom(0)

    private fun runFrom(index: Int) {
        // Each step's next starts the step after it; an empty list runs onDone at once.
        if (index == steps.size) onDone() else steps[index].run { runFrom(index + 1) }
    }
}
