package com.ralterix.radio;

/**
 * anim animation resources
 */
public final class R$anim {
}
