/*
 * Walks every layout tag the generated data binding mapper holds and inflates each layout twice:
 * once plainly to compare its root tag with the mapper's key, once through DataBindingUtil to get
 * its binding. Faults are collected as text rather than failing at the first, so one run reports
 * every broken layout in the final assertion. Phone layouts run under the default configuration
 * and tablet variants after the sw600dp qualifier is set, because the same layout id resolves to a
 * different file per configuration.
 */
package com.norsazo.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.norsazo.DataBinderMapperImpl;
import com.norsazo.pro.nl.sikkens.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each layout the mapper knows inflates through DataBindingUtil into its binding, every bound view present. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesWithEveryBoundView() throws Exception {
        // A TreeMap sorts the keys, so every pass reads its entries in a fixed order.
        Map<String, Integer> tags = new TreeMap<>(DataBinderMapperImpl.LayoutTagLookup.tagToLayoutId);
        StringBuilder faults = new StringBuilder();
        // phone layouts first, then the sw600dp variants on a tablet configuration
        for (String folder : new String[] {"layout/", "layout-sw600dp/"}) {
            if (folder.startsWith("layout-sw600dp")) {
                // The qualifier stays set for the rest of the test, so the phone pass has to run
                // first; the context and inflater are made after it in each pass.
                RuntimeEnvironment.setQualifiers("sw600dp");
            }
            Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Map.Entry<String, Integer> entry : tags.entrySet()) {
                // Each pass takes only keys in its own folder: layout-sw600dp/x does not start
                // with layout/, because a hyphen follows layout and not a slash.
                if (!entry.getKey().startsWith(folder)) {
                    continue;
                }
                ViewDataBinding binding;
                try {
                    // the layout this configuration picks carries the tag the mapper reads
                    Object tag = inflater.inflate(entry.getValue(), new FrameLayout(context), false).getTag();
                    if (!entry.getKey().equals(tag)) {
                        faults.append(entry.getKey()).append(": root tag ").append(tag).append('\n');
                    }
                    binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(context), false);
                } catch (RuntimeException e) {
                    faults.append(entry.getKey()).append(": ").append(e).append('\n');
                    continue;
                }
                // getBinding on the root must give back this same object, showing the binding is
                // attached to its root view.
                if (binding == null || DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                    faults.append(entry.getKey()).append(": no binding\n");
                    continue;
                }
                // Walks the binding class and its superclasses up to ViewDataBinding, since
                // generated bindings can split their fields between an abstract base and an
                // implementation class.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Only public final instance fields of a view or nested binding type count
                        // as bound views; other fields are ignored.
                        if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                                && !Modifier.isStatic(field.getModifiers())
                                && (View.class.isAssignableFrom(field.getType())
                                    || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                            if (field.get(binding) == null) {
                                faults.append(entry.getKey()).append(": ").append(c.getSimpleName()).append('.')
                                        .append(field.getName()).append(" is null\n");
                            }
                        }
                    }
                }
            }
        }
        // An empty report means every layout passed; otherwise the message lists each fault on a
        // line of its own.
        assertEquals("", faults.toString());
    }
}
