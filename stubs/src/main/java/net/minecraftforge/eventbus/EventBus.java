// Stand-in for Minecraft Forge 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    /** A class registers its static @SubscribeEvent methods; its instance methods are not called. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods())
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
                listeners.add(method);
    }

    public void post(Event event) {
        // Unlike Forge's bus, listeners get no priority order, since Class.getMethods returns them
        // in no set order, and cancellation is neither checked nor reported, as post returns
        // nothing.
        for (Method listener : listeners) {
            if (!listens(listener, event)) continue;
            try {
                listener.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Listener " + listener + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean listens(Method listener, Event event) {
        if (listener.getParameterCount() != 1 || !listener.getParameterTypes()[0].isInstance(event)) return false;
        if (!(event instanceof GenericEvent<?> genericEvent)
                || !(listener.getGenericParameterTypes()[0] instanceof ParameterizedType parameter)) return true;
        Type argument = parameter.getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType parameterized) argument = parameterized.getRawType();
        return argument == genericEvent.getGenericType();
    }
}
