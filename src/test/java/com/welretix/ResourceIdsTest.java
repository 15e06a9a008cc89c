/*
 * Checks in both directions that the ids kept in the holder classes are the ids the built app
 * really uses, under Robolectric. The first test reads the res directory named by the "app.res"
 * system property, looks up each defined resource in the holders HOLDERS lists for its type, and
 * compares the value with the generated R field and with what Resources reports for that id. The
 * second test reads the constant pools of the compiled classes, collects every holder field
 * another class reads, and checks that each names a resource of its own type and name. HOLDERS is
 * the one table both directions and holderValue consult, so a type absent from it is never
 * checked.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule every screen rests on: each resource that res/ defines has the id its holder class gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /**
     * Keys are resource types as spelled in R's nested classes and in res folder names; values are
     * fully qualified holder class names. A type may have several holders, and a name declared in
     * more than one must carry the same value in all of them.
     */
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
            // The type and its slash are cut off the key, so "layout/activity_main" with type
            // "layout" gives "activity_main".
            String type = e.getValue(), name = e.getKey().substring(type.length() + 1);
            Integer expected = holderValue(type, name);
            // A resource that no holder declares, or whose type HOLDERS lacks, is skipped rather
            // than failed.
            if (expected == null) continue;
            // Resource names may contain dots but R fields use underscores, so a style "Theme.App"
            // is read as field Theme_App.
            String field = name.replace('.', '_');
            assertEquals(type + "/" + name, (int) expected, Class.forName("com.welretix.R$" + type).getField(field).getInt(null));
            // A match with R alone would not show that the id maps back to this resource, so the
            // runtime table must report the same type and entry name as well.
            assertEquals(type + "/" + name, type, res.getResourceTypeName(expected));
            assertEquals(type + "/" + name, field, res.getResourceEntryName(expected).replace('.', '_'));
            checked++;
        }
        // Guards against a pass with nothing tested, such as a wrong res directory or holders with
        // no matching fields.
        assertTrue("no resource was checked", checked > 0);
    }

    /**
     * The other direction: each holder field that the app's compiled code reads holds the id of a resource of the
     * field's own type and name, never one of a library's resources or none. "Reads" is taken from the compiled
     * classes (app/target/classes: the app's own code and the generated R classes): a field reference to a holder
     * in any class file's constant pool, outside the holder itself. The holders' fields are not final, so neither
     * javac nor kotlinc inlines them: every read leaves such a reference, and a left-out source file leaves none.
     */
    @Test
    public void eachHolderFieldTheCodeReadsNamesItsOwnResource() throws Exception {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        Map<String, String> typeOf = new HashMap<>();
        HOLDERS.forEach((type, holders) -> holders.forEach(h -> typeOf.put(h.replace('.', '/'), type)));
        // StringIds.class lies at app/res/StringIds.class under the classes root, so three parents
        // lead to the root; it must be found as a file in a directory tree for that climb to work.
        Path classes = Path.of(ClassLoader.getSystemResource("app/res/StringIds.class").toURI()).getParent().getParent().getParent();
        Set<String> used = new TreeSet<>();
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".class")).toList()) {
                // The class's internal name, with Windows separators turned to slashes and
                // ".class" dropped, e.g. "app/res/StringIds"; the prefix test below leaves out a
                // holder's references to its own fields, such as those its static initializer
                // writes.
                String self = classes.relativize(f).toString().replace('\\', '/').replaceAll("\\.class$", "");
                for (String ref : fieldRefs(Files.readAllBytes(f)))
                    if (typeOf.containsKey(ref.split("\\.")[0]) && !ref.startsWith(self + ".")) used.add(ref);
            }
        }
        List<String> wrong = new ArrayList<>();
        for (String ref : used) {
            // Internal class names hold slashes but no dots, and field names hold no dots, so the
            // single dot splits the owner from the field.
            String holder = ref.split("\\.")[0], field = ref.split("\\.")[1], type = typeOf.get(holder);
            int id = Class.forName(holder.replace('/', '.')).getField(field).getInt(null);
            String found;
            // An id the resource table can't resolve is reported as "nothing" rather than ending
            // the test, so one run lists every wrong field.
            try {
                found = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
            } catch (Resources.NotFoundException e) {
                found = "nothing";
            }
            if (!found.equals(type + "/" + field)) wrong.add(ref + " -> " + found);
        }
        // A low count means the walk saw too few classes, for example because the wrong root was
        // found.
        assertTrue("no holder field read", used.size() > 100);
        assertEquals("holder fields whose id names another resource", List.of(), wrong);
    }

    /** "owner.name" of each field reference in a class file's constant pool. */
    static List<String> fieldRefs(byte[] classFile) throws Exception {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        // Skips the 4-byte magic number and the 2-byte minor and major versions.
        in.skipBytes(8);
        // constant_pool_count is one more than the number of entries, which run from index 1; slot
        // 0 stays unused.
        int n = in.readUnsignedShort();
        String[] utf = new String[n];
        int[] tag = new int[n], a = new int[n], b = new int[n];
        // The whole pool is read before any lookup, because an entry may refer to one at a higher
        // index.
        for (int i = 1; i < n; i++) {
            tag[i] = in.readUnsignedByte();
            switch (tag[i]) {
                case 1 -> utf[i] = in.readUTF();
                case 3, 4 -> in.readInt();
                // Long and Double entries take two pool slots, so the index skips the next one.
                case 5, 6 -> { in.readLong(); i++; }
                // Tags holding a single 2-byte index; for a Class entry (7) it points at the Utf8
                // entry with the class's name.
                case 7, 8, 16, 19, 20 -> a[i] = in.readUnsignedShort();
                case 15 -> { in.readUnsignedByte(); in.readUnsignedShort(); }
                // The remaining tags, among them Fieldref (9) and NameAndType (12), hold two
                // 2-byte indexes.
                default -> { a[i] = in.readUnsignedShort(); b[i] = in.readUnsignedShort(); }
            }
        }
        List<String> out = new ArrayList<>();
        for (int i = 1; i < n; i++)
            if (tag[i] == 9) out.add(utf[a[a[i]]] + "." + utf[a[b[i]]]);
        return out;
    }

    /**
     * Returns the value the type's holders give the name's field, or null when none declares it;
     * when several declare it, such as a color in both ColorResIds and ColorRes, all must agree or
     * the test fails.
     */
    static Integer holderValue(String type, String name) throws Exception {
        Integer found = null;
        for (String holder : HOLDERS.getOrDefault(type, List.of())) {
            Field f;
            try {
                // getField finds public fields only; a holder without the field is passed over,
                // while a holder class that can't be loaded throws.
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
        // A TreeMap keeps the keys sorted and folds a resource defined again under qualified
        // folders such as values-night into one key.
        Map<String, String> out = new TreeMap<>();
        // Group 1 is the element, group 2 the name attribute and group 0 the whole opening tag;
        // dimen, bool and integer match too, but HOLDERS has no entry for them.
        Pattern value = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|plurals|bool|integer|item)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"([a-z]+)\"");
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(Files::isRegularFile).forEach(files::add);
        }
        for (Path f : files) {
            // Qualifiers after the first dash are dropped, so drawable-hdpi counts as drawable and
            // values-night as values.
            String folder = f.getParent().getFileName().toString().split("-")[0];
            String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
            if (folder.equals("values")) {
                if (f.getFileName().toString().startsWith("public")) continue;
                Matcher m = value.matcher(text);
                while (m.find()) {
                    // string-array, integer-array and array all become "array", the class R uses
                    // for them.
                    String type = m.group(1).endsWith("array") ? "array" : m.group(1);
                    if (type.equals("item")) {
                        // The type attribute is sought in the whole tag, so it may stand before or
                        // after name; an item without one is skipped.
                        Matcher t = itemType.matcher(m.group(0));
                        if (!t.find()) continue;
                        type = t.group(1);
                    }
                    out.put(type + "/" + m.group(2), type);
                }
            } else {
                // Everything from the first dot is cut, so "bg.9.png" in a drawable folder becomes
                // "drawable/bg".
                out.put(folder + "/" + f.getFileName().toString().replaceAll("\\..*$", ""), folder);
            }
            // Runs on every XML file, values and layouts alike, so each id declared inline with
            // @+id is counted.
            Matcher m = newId.matcher(text);
            while (m.find()) out.put("id/" + m.group(1), "id");
        }
        return out;
    }
}
