// Stand-in for cloth-config's AutoConfig (stubs/): only what the mod uses.
package me.sargunvohra.mcmods.autoconfig1u;

/** A config class: its public fields are the settings, their initial values the defaults. */
public interface ConfigData {
}
