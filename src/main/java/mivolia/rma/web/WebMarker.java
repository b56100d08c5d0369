/*
 * Declares an empty package-private class with no members.
 */
package mivolia.rma.web;

class WebMarker {
}
