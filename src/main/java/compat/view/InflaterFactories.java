/*
 * Installs a Factory2 on a LayoutInflater by one of three routes: it sets the factory directly
 * when the inflater has none, retargets an already installed DelegatingLayoutFactory, or chains
 * the existing factory behind the new one and overwrites the field reflectively.
 */
package compat.view;

import android.view.LayoutInflater;

import java.lang.reflect.InvocationTargetException;

import androidx.core.view.LayoutInflaterCompat;
import reflection.ReflectionUtils;

public abstract class InflaterFactories {
    public static void installFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        LayoutInflater.Factory2 oldFactory = inflater.getFactory2();
        // Both getters must return null, because LayoutInflater accepts a factory only once and
        // throws if one is already set.
        if (oldFactory == null && inflater.getFactory() == null) {
            LayoutInflaterCompat.setFactory2(inflater, factory);
        } else if (oldFactory instanceof DelegatingLayoutFactory) {
            ((DelegatingLayoutFactory) inflater.getFactory2()).setDelegate(factory);
        } else {
            // The old factory becomes the new one's delegate, so views it would have created are
            // still handled.
            if (factory instanceof DelegatingLayoutFactory) {
                ((DelegatingLayoutFactory) factory).setDelegate(oldFactory);
            }
            // getSuperclass requires the inflater's concrete class to extend LayoutInflater
            // directly, since that class declares mFactory2.
            try {
                // a factory is already set, so replace mFactory2 on the base LayoutInflater reflectively
                ReflectionUtils.setFieldValue(inflater.getClass().getSuperclass(), inflater, "mFactory2", factory);
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                // Reflection failures are rethrown unchecked, so the caller sees them instead of a
                // silently missing factory.
                throw new RuntimeException(e);
            }
        }
    }
}
