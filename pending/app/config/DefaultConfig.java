/*
 * Holds one shared default ConfigValue, created from 14 when the class loads.
 */
package app.config;

import app.common.ConfigValue;

public final class DefaultConfig {
    public static final ConfigValue defaultSize = new ConfigValue(14);
}
