package pickers;

/**
 * Stand-in for the option picker's result callback; the picker's confirm hands the chosen item to
 * the handler itself.
 */
public interface SelectionCallback {
}
