package com.ralterix.radio;

/**
 * xml resources
 */
public final class R$xml {
}
