/*
 * Defines three scope constants with no fields or behaviour of their own.
 */
package app.di2;

public enum ServiceScope {
    Singleton,
    Factory,
    Scoped;

    private ServiceScope() {
    }
}
