package com.ralterix.radio;

/**
 * color color resources
 */
public final class R$color {
}
