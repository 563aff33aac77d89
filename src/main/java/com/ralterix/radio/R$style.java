package com.ralterix.radio;

/**
 * style resources
 */
public final class R$style {
}
