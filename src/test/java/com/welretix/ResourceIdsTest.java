package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule every screen rests on: each resource that res/ defines has the id its holder class gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    static final Map<String, List<String>> HOLDERS = Map.of(
            "anim", List.of("app.res.AnimationResIds"),
            "array", List.of("app.res.ArrayResIds"),
            "color", List.of("app.res.ColorResIds", "app.picker.ColorRes"),
            "drawable", List.of("app.res.DrawableIds", "app.picker.DrawableRes"),
            "id", List.of("app.res.ViewIds", "app.picker.IdRes"),
            "layout", List.of("app.res.LayoutIds", "app.picker.LayoutRes"),
            "plurals", List.of("app.picker.PickerStyleIds"),
            "string", List.of("app.res.StringIds", "app.picker.PickerStringIds", "app.startup.StartupResources"),
            "style", List.of("app.res.StyleIds"));

    @Test
    public void eachDefinedResourceHasItsHolderId() throws Exception {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        Map<String, String> defined = definedResources(Path.of(System.getProperty("app.res")));
        int checked = 0;
        for (Map.Entry<String, String> e : defined.entrySet()) {
            String type = e.getValue(), name = e.getKey().substring(type.length() + 1);
            Integer expected = holderValue(type, name);
            if (expected == null) continue;
            String field = name.replace('.', '_');
            assertEquals(type + "/" + name, (int) expected, Class.forName("com.welretix.R$" + type).getField(field).getInt(null));
            assertEquals(type + "/" + name, type, res.getResourceTypeName(expected));
            assertEquals(type + "/" + name, field, res.getResourceEntryName(expected).replace('.', '_'));
            checked++;
        }
        assertTrue("no resource was checked", checked > 0);
    }

    static Integer holderValue(String type, String name) throws Exception {
        Integer found = null;
        for (String holder : HOLDERS.getOrDefault(type, List.of())) {
            Field f;
            try {
                f = Class.forName(holder).getField(name.replace('.', '_'));
            } catch (NoSuchFieldException e) {
                continue;
            }
            int v = f.getInt(null);
            if (found != null) assertEquals("holders disagree on " + type + "/" + name, (int) found, v);
            found = v;
        }
        return found;
    }

    /** "type/name" -> type, for every file, values entry and @+id under res/. */
    static Map<String, String> definedResources(Path res) throws Exception {
        Map<String, String> out = new TreeMap<>();
        Pattern value = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|plurals|bool|integer|item)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"([a-z]+)\"");
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(Files::isRegularFile).forEach(files::add);
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString().split("-")[0];
            String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
            if (folder.equals("values")) {
                if (f.getFileName().toString().startsWith("public")) continue;
                Matcher m = value.matcher(text);
                while (m.find()) {
                    String type = m.group(1).endsWith("array") ? "array" : m.group(1);
                    if (type.equals("item")) {
                        Matcher t = itemType.matcher(m.group(0));
                        if (!t.find()) continue;
                        type = t.group(1);
                    }
                    out.put(type + "/" + m.group(2), type);
                }
            } else {
                out.put(folder + "/" + f.getFileName().toString().replaceAll("\\..*$", ""), folder);
            }
            Matcher m = newId.matcher(text);
            while (m.find()) out.put("id/" + m.group(1), "id");
        }
        return out;
    }
}
