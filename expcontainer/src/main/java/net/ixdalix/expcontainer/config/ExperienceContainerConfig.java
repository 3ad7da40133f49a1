/*
 * Registers the given config class with AutoConfig, stored through a Gson serializer, and returns
 * the config instance that AutoConfig loaded for it.
 */
package net.ixdalix.expcontainer.config;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;
import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.serializer.GsonConfigSerializer;

public class ExperienceContainerConfig<C extends ConfigData> {

	private Class<C> classData;

	public ExperienceContainerConfig(Class<C> classData) {
		this.classData = classData;
	}

	/**
	 * Registration must come first, because getConfigHolder looks up the holder that this
	 * registration creates.
	 */
	public synchronized C registerConfig() {
		AutoConfig.register(this.classData, GsonConfigSerializer::new);
		return AutoConfig.getConfigHolder(this.classData).getConfig();
	}

}
