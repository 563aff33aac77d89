package com.ralterix.radio;

/**
 * drawable drawable resources
 */
public final class R$drawable {
}
