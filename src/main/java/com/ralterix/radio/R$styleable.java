/*
 * Holds one styleable entry, State, a one-element int array.
 */
package com.ralterix.radio;

/**
 * styleable resources
 */
public final class R$styleable {
    public static final int[] State = {
            2130904625
    };
}
