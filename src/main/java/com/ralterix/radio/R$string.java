package com.ralterix.radio;

/**
 * string resources
 */
public final class R$string {
}
