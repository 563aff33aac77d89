/*
 * Declares an empty nested resource class with no attribute fields.
 */
package com.ralterix.radio;

public final class R$attr {
}
