package com.ralterix.radio;

/**
 * id resources
 */
public final class R$id {
}
