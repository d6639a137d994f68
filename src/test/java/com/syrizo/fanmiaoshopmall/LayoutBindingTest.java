/*
 * Runs one parameterised Robolectric test per generated view-binding class found in the source
 * tree. Each class is inflated through its static inflate method under the app theme, and every
 * public instance View field must come back non-null. bindings lists the Binding.java files, keeps
 * only the classes the test classloader can load, and sorts them so test names stay stable.
 * Layouts whose root is a merge tag have only the two-argument inflate, so they get a FrameLayout
 * parent.
 */
package com.syrizo.fanmiaoshopmall;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every binding class of the build inflates its layout through Binding.inflate(LayoutInflater):
 * a layout that lacks a bound view, or holds it with another type, fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    private static final String PACKAGE = "com.syrizo.fanmiaoshopmall.databinding.";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> list = new ArrayList<>();
        // The path is relative to the working directory, so the test expects to run from the
        // module root.
        String[] sources = new File("src/main/java/" + PACKAGE.replace('.', '/')).list();
        // File.list guarantees no order, and sorting fixes the parameter order.
        Arrays.sort(sources);
        for (String source : sources) {
            if (!source.endsWith("Binding.java")) continue;
            String name = source.substring(0, source.length() - ".java".length());
            try {
                // Passing false skips static initialisation, so the lookup only checks that the
                // class is compiled into this build.
                Class.forName(PACKAGE + name, false, LayoutBindingTest.class.getClassLoader());
                list.add(new Object[]{name});
            } catch (ClassNotFoundException notInTheBuild) {
                // still listed in build/excluded.txt
            }
        }
        return list;
    }

    private final String name;

    public LayoutBindingTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesItsLayoutWithEveryBoundView() throws Exception {
        Class<?> type = Class.forName(PACKAGE + name);
        // Wrapping the context in the app theme makes theme attributes that layouts reference
        // resolvable during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.Theme_SyriZoShopMall));
        Object binding = isMergeLayout(type)
                // a <merge> layout inflates into the parent it is given
                ? type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(inflater.getContext()))
                : type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(name, binding);
        for (Field field : type.getFields()) {
            // Static fields and non-View fields are skipped, and each bound view left null fails
            // with its class and field name.
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
        }
    }

    private static boolean isMergeLayout(Class<?> type) {
        try {
            // Generated bindings for merge layouts expose only inflate(LayoutInflater, ViewGroup),
            // so a missing one-argument overload marks a merge layout.
            type.getMethod("inflate", LayoutInflater.class);
            return false;
        } catch (NoSuchMethodException noSingleArgumentInflate) {
            return true;
        }
    }
}
