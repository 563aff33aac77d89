package com.ralterix.radio;

/**
 * layout resources
 */
public final class R$layout {
}
