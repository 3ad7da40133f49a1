/*
 * Gives Mod Menu a factory for the mod's configuration screen, which AutoConfig builds from
 * ExperienceContainerModConfig. The screen Mod Menu passes in becomes the parent of the new one.
 */
package net.ixdalix.expcontainer.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Optional;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi{

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory(){
        return screen -> {
            Optional<Supplier<class_437>> screenSupplier = getConfigScreen(screen);
            // The fallback to the parent screen only applies to an empty Optional, but
            // getConfigScreen wraps its result with Optional.of, so the AutoConfig screen is built
            // every time.
            return screenSupplier.isPresent() ? screenSupplier.get().get() : screen;
        };
    }

    private Optional<Supplier<class_437>> getConfigScreen(class_437 screen){
        return Optional.of(AutoConfig.getConfigScreen(ExperienceContainerModConfig.class,screen));
    }
}
