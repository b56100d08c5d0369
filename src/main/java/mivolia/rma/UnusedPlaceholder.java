package mivolia.rma;

/**
 * Declares no fields or methods and holds no state.
 */
class UnusedPlaceholder {
}
