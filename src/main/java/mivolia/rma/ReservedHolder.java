/*
 * Declares an empty final class with no fields or methods.
 */
package mivolia.rma;

public final class ReservedHolder {
}
