// The build steps that Maven has no plugin for, run with `${java.home}/bin/java AndroidBuild.java STEP ...`:
//   libs   AARS CLASSES RESOUT       merge each AAR's classes.jar and libs/*.jar into CLASSES, keep its res/ (made
//                                    readable for Debian's aapt v1), R.txt and package name under RESOUT/NN-artifact
//   src    SRC EXCLUDED README OUT    copy the sources under SRC to OUT, less the files EXCLUDED lists (and README too)
//   res    BASEDIR OUT RESDIRS...     compile BASEDIR/src/main/res with the libraries' res (RESDIRS: a res folder,
//                                    or a folder of NN-x/res) by aapt into OUT/resources.ap_, write com.welretix.R and one R per
//                                    library package, and Robolectric's test_config.properties
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds no state. Every step is a static method chosen by main, and the steps share data only
 * through files: libs writes NN-artifact folders holding res, R.txt and package.txt, which res
 * later reads from its RESDIRS arguments.
 */
public class AndroidBuild {
    /**
     * Passed to aapt as -I. ensureAapt installs the package when this file is missing or no aapt
     * is on PATH.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] picks the step. The other arguments are positional and not checked, so too few
        // end in ArrayIndexOutOfBoundsException.
        switch (args[0]) {
            case "libs" -> libs(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "src" -> src(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]));
            // Every argument after OUT is taken as a library res root, possibly none.
            case "res" -> res(Path.of(args[1]), Path.of(args[2]), Arrays.copyOfRange(args, 3, args.length));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---- libs ----------------------------------------------------------------------------------------------

    static void libs(Path aarList, Path classes, Path resOut) throws IOException {
        // The list is one line split on the platform path separator. Index i becomes the NN prefix
        // below, so the list's order is the order res later uses.
        String[] aars = Files.readString(aarList).trim().split(File.pathSeparator);
        // Only RESOUT is cleared, so folders of AARs dropped from the list do not linger. CLASSES
        // is not cleared, so classes from earlier runs stay.
        deleteTree(resOut);
        for (int i = 0; i < aars.length; i++) {
            Path aar = Path.of(aars[i]);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // A zero-padded index: the fourth entry foo-1.2.aar goes to 03-foo-1.2. Sorting by
            // name matches the list's order only up to index 99, since 100 widens to three digits.
            Path out = resOut.resolve(String.format("%02d-%s", i, name));
            Files.createDirectories(out);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                // Every jar may carry these files, and one merged tree can hold
                                // only one copy of each.
                                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                                Path to = classes.resolve(cn);
                                Files.createDirectories(to.getParent());
                                // Copying from the ZipInputStream reads only the current entry, so
                                // the loop can go straight on to getNextEntry.
                                Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    } else if (n.startsWith("res/") || n.equals("R.txt")) {
                        // The second path element is the folder under res/. For
                        // res/values-v31/x.xml it is values-v31, which tooNew drops.
                        if (n.startsWith("res/") && tooNew(n.split("/")[1])) continue;
                        Path to = out.resolve(n);
                        Files.createDirectories(to.getParent());
                        Files.write(to, zip.getInputStream(e).readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        // A regex over the text finds the package, so only a textual manifest
                        // matches. Without a match no package.txt is written, and res later builds
                        // no R for this library.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) Files.writeString(out.resolve("package.txt"), m.group(1));
                    }
                }
            }
            Path res = out.resolve("res");
            // Runs only after the whole AAR is extracted, because fixForAapt1 first gathers macros
            // from every XML file of the res tree and only then rewrites any.
            if (Files.isDirectory(res)) fixForAapt1(res);
        }
    }

    /** Folders qualified for API 30 and up: aapt v1 (API 29) can't read them. */
    static boolean tooNew(String folder) {
        // Only a trailing -vNN qualifier counts: values-v31 gives 31 and is dropped, while
        // values-v21 and values-night are kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** Rewrites what aapt2 accepts and aapt v1 rejects, in one library's res. */
    static void fixForAapt1(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        // Sorted, so a macro defined in two files takes its value from the later path, the same
        // way on every run.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).sorted().toList(); }
        // The leading \s* also removes the whitespace before each definition when the definitions
        // are deleted.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            // t is rewritten step by step and compared with s at the end, so files with no change
            // are not written again.
            String s = Files.readString(f), t = s;
            t = macro.matcher(t).replaceAll("");
            if (!macros.isEmpty()) {
                // Each @macro/NAME becomes the macro's trimmed text. With <macro
                // name="m">@string/x</macro>, @macro/m becomes @string/x, and quoteReplacement
                // keeps any $ or \ in the value literal.
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.get(m.group(1))));
                t = m.appendTail(b).toString();
            }
            // A bare <id name="a"/> becomes <item type="id" name="a"/>, and a dimen whose text
            // ends in %, such as 50%, becomes an item of type dimen.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            // The declaration of android:lStar is replaced by a local float attribute named
            // android_lStar.
            t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // This rewrite and the next drop format from android: attribute declarations, one for
            // name-then-format order and one for format-then-name.
            t = t.replaceAll("(<attr name=\"android:[A-Za-z_]+\")\\s+format=\"[^\"]*\"", "$1");
            t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[A-Za-z_]+\")", "<attr $1");
            // (?s) lets . cross lines, and the lazy *? keeps each match to one overlayable block,
            // so text between two blocks survives.
            t = t.replaceAll("(?s)<overlayable.*?</overlayable>", "");
            // Runs after the other rewrites, and only in files that contain an aapt:attr.
            if (t.contains("<aapt:attr")) t = extractInline(f, t);
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /** Moves each inline `<aapt:attr name="android:x">` child into a file of its own and points the attribute at it. */
    static String extractInline(Path file, String text) throws IOException {
        // base names the new files: ic_x.xml yields aapt_ic_x_0, aapt_ic_x_1 in the order they are
        // extracted. n restarts at 0 on every call.
        String base = file.getFileName().toString().replaceAll("\\.xml$", "");
        int n = 0;
        // Group 2 is one whole element whose closing tag repeats group 3. The (?!<aapt:attr) guard
        // keeps a match from spanning another aapt:attr, so a nested block matches before the one
        // around it.
        Pattern p = Pattern.compile("(?s)<aapt:attr name=\"android:([A-Za-z]+)\">\\s*(<([A-Za-z-]+)(?:(?!<aapt:attr).)*?</\\3>)\\s*</aapt:attr>");
        // The matcher is rebuilt on the changed text each round. The loop stops once no block of
        // this shape is left, and any other aapt:attr stays in the file.
        for (Matcher m; (m = p.matcher(text)).find(); ) {
            String attr = m.group(1), body = m.group(2), root = m.group(3);
            // An animation attribute or an objectAnimator or set root gives animator, an
            // interpolator attribute gives interpolator, and anything else gives drawable.
            String type = attr.equals("animation") || root.equals("objectAnimator") || root.equals("set") ? "animator"
                    : attr.equals("interpolator") ? "interpolator" : "drawable";
            String name = "aapt_" + base + "_" + n++;
            // The element now stands alone in its own file, so it needs the android namespace that
            // its old file declared.
            body = body.replaceFirst("<" + root, "<" + root + " xmlns:android=\"http://schemas.android.com/apk/res/android\"");
            // The qualifiers of the source folder are kept: drawable-v24/ic.xml yields
            // animator-v24/aapt_ic_0.xml, and plain drawable yields animator.
            Path to = file.getParent().getParent().resolve(type + file.getParent().getFileName().toString().replaceFirst("^[^-]+", "")).resolve(name + ".xml");
            Files.createDirectories(to.getParent());
            Files.writeString(to, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body);
            // the attribute goes on the element that holds the aapt:attr: the nearest open tag before it
            int at = m.start(), open = text.lastIndexOf('<', at - 1);
            while (text.startsWith("</", open) || text.startsWith("<aapt", open) || text.startsWith("<!--", open)) open = text.lastIndexOf('<', open - 1);
            // When the host tag ends in />, the attribute goes before the slash so the tag stays
            // self-closing.
            int close = text.indexOf('>', open);
            boolean selfClosed = text.charAt(close - 1) == '/';
            String tagEnd = " android:" + attr + "=\"@" + type + "/" + name + "\"";
            // For <target android:name="x">, the result is <target android:name="x"
            // android:animation="@animator/aapt_v_0">, followed by the text up to the block. The
            // block itself is then cut out.
            String head = text.substring(0, selfClosed ? close - 1 : close) + tagEnd + text.substring(selfClosed ? close - 1 : close, m.start());
            text = head + text.substring(m.end());
        }
        return text;
    }

    // ---- src -----------------------------------------------------------------------------------------------

    static void src(Path src, Path excludedList, Path readme, Path out) throws IOException {
        // A TreeSet, so comparing with the README list ignores order and duplicates.
        Set<String> excluded = new TreeSet<>();
        for (String line : Files.readAllLines(excludedList)) {
            // Text after # is dropped and blank lines are skipped. Each entry is a path relative
            // to SRC with / separators.
            String l = line.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) excluded.add(l);
        }
        Set<String> listed = new TreeSet<>();
        // Only the README text between <!-- left-out --> and <!-- /left-out --> is kept, and each
        // line there starting with - `path` adds one entry. Without the markers the whole README
        // is scanned.
        Matcher r = Pattern.compile("(?m)^- `([^`]+)`").matcher(Files.readString(readme).replaceAll("(?s).*<!-- left-out -->|<!-- /left-out -->.*", ""));
        while (r.find()) listed.add(r.group(1));
        // Fails before OUT is deleted, so OUT keeps its old contents when the two lists differ.
        if (!listed.equals(excluded)) throw new IllegalStateException("README's left-out list differs from " + excludedList);
        deleteTree(out);
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                // Excluded files are recorded instead of copied, so the check after the walk can
                // report entries that match no file.
                if (excluded.contains(rel)) { seen.add(rel); continue; }
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                // No REPLACE_EXISTING is needed, because OUT was deleted just before.
                Files.copy(p, to);
            }
        }
        excluded.removeAll(seen);
        if (!excluded.isEmpty()) throw new IllegalStateException("excluded but not present: " + excluded);
    }

    /**
     * The type id, read as hex (0x16), that anim holds while aapt runs. No other type in the app's
     * table may use it.
     */
    static final String SPARE = "16";

    // ---- res -----------------------------------------------------------------------------------------------

    static void res(Path base, Path out, String[] libResRoots) throws Exception {
        // Installs the tools before anything is written under OUT.
        ensureAapt();
        Path appRes = out.resolve("res-app");
        deleteTree(appRes);
        // The copy is what gets edited: navigation is moved, public.xml is rewritten and generated
        // value files are added, all without touching the sources.
        copyAppRes(base.resolve("src/main/res"), appRes);
        // aapt v1 must give attr the first type id, which the holders give to anim: anim is pinned at a free type id
        // here and the two types trade ids after aapt (swapTypes)
        Path pub = appRes.resolve("values/public.xml");
        // Only a public.xml that pins an anim type needs the swap. Otherwise ids stay as aapt
        // assigns them.
        boolean animPinned = Files.exists(pub) && Files.readString(pub).contains("type=\"anim\"");
        // An anim id such as 0x7f010003 becomes 0x7f160003. Only tags where type comes before id
        // match, and only type byte 01 is changed.
        if (animPinned) Files.writeString(pub, Files.readString(pub).replaceAll("(type=\"anim\"[^>]*id=\"0x7f)01", "$1" + SPARE));
        List<Path> libs = new ArrayList<>(), plainRes = new ArrayList<>();
        for (String root : libResRoots) {
            // A root named res is used as it is. Any other root is read as a folder of NN-x
            // library folders, listed in sorted order so the NN prefix fixes their order, and
            // roots that do not exist are skipped.
            if (Path.of(root).getFileName().toString().equals("res")) { plainRes.add(Path.of(root)); continue; }
            if (!Files.isDirectory(Path.of(root))) continue;
            try (Stream<Path> s = Files.list(Path.of(root))) { libs.addAll(s.sorted().toList()); }
        }
        // every @+id of every XML, declared before any @id can point at it
        Set<String> ids = new TreeSet<>();
        // The app's res comes first, then the plain res roots, then the libraries in NN order.
        // This same list is scanned for ids and passed to aapt as -S in that order.
        List<Path> resDirs = new ArrayList<>(List.of(appRes));
        resDirs.addAll(plainRes);
        for (Path l : libs) if (Files.isDirectory(l.resolve("res"))) resDirs.add(l.resolve("res"));
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Files.createDirectories(appRes.resolve("values"));
        // The TreeSet keeps the names sorted and unique, so the same inputs give the same file.
        Files.writeString(appRes.resolve("values/zz_ids_generated.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path gen = out.resolve("generated-sources/r"), symbols = out.resolve("r-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -J receives R.java, and --output-text-symbols receives the R.txt from which the library
        // R classes are built.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", out.resolve("resources.ap_").toString(),
                "-J", gen.toString(), "--output-text-symbols", symbols.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        run(cmd);
        Path rjava = gen.resolve("com/welretix/R.java");
        Files.createDirectories(rjava.getParent());
        // If aapt left R.java at gen's root, it is moved into the app package's folder, replacing
        // any older file there.
        if (Files.exists(gen.resolve("R.java"))) Files.move(gen.resolve("R.java"), rjava, StandardCopyOption.REPLACE_EXISTING);
        // Must run before R.txt is read below, so the library R classes get the swapped ids.
        if (animPinned) swapTypes(out.resolve("resources.ap_"), symbols.resolve("R.txt"), rjava);

        // one R per library package: the library's own names, with the final ids of the app's table
        Map<String, String> finalIds = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // A line such as int string app_name 0x7f0f0001 gives the key string app_name. With
            // the split limit of 4, the value keeps everything after, including an int[] brace
            // list.
            String[] f = line.split(" ", 4);
            finalIds.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, Map<String, Set<String>>> perPackage = new TreeMap<>();
        for (Path l : libs) {
            Path rtxt = l.resolve("R.txt"), pkg = l.resolve("package.txt");
            if (!Files.exists(rtxt) || !Files.exists(pkg)) continue;
            // Libraries that share a package share one map, so their fields merge into one R.
            Map<String, Set<String>> types = perPackage.computeIfAbsent(Files.readString(pkg).trim(), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                // Stores TYPE NAME under its class, such as int app_name under string. The
                // library's own value is dropped in favour of the app table's value.
                types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[0] + " " + f[2]);
            }
        }
        for (var e : perPackage.entrySet()) {
            // aapt already wrote the app package's R.
            if (e.getKey().equals("com.welretix")) continue;
            StringBuilder b = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                b.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue()) {
                    String[] f = field.split(" ");
                    String v = finalIds.get(t.getKey() + " " + f[1]);
                    // A name missing from the app table gets 0, or {} for int[], so the class
                    // still compiles.
                    if (v == null) v = f[0].equals("int[]") ? "{}" : "0";
                    b.append("    public static ").append(f[0]).append(' ').append(f[1]).append(" = ").append(v).append(";\n");
                }
                b.append("  }\n");
            }
            Path to = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(to.getParent());
            Files.writeString(to, b.append("}\n").toString());
        }

        // The paths are absolute, so the file works whatever directory the tests run from.
        Path config = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_custom_package=com.welretix\n");
    }

    /** Trades type ids 0x01 (attr, as aapt v1 must have it) and SPARE (the anim the holders pin at 0x01) in the
     *  resource table, every compiled XML of the apk, R.txt and R.java. */
    static void swapTypes(Path apk, Path rtxt, Path rjava) throws IOException {
        // The rewritten apk goes to a sibling file and replaces the original only after the zip is
        // fully written and closed.
        Path tmp = apk.resolveSibling("swapped.ap_");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] b = in.getInputStream(e).readAllBytes();
                java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // The buffer wraps b itself, so the swaps edit the very bytes written below. Apart
                // from resources.arsc, an entry longer than 8 bytes whose first short is 3 is
                // treated as compiled XML.
                if (e.getName().equals("resources.arsc")) swapTable(buf);
                else if (b.length > 8 && buf.getShort(0) == 0x0003) swapXml(buf);
                // A fresh entry is built so the compressed size is computed again. A STORED entry
                // must have its size and CRC set before putNextEntry.
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    o.setSize(b.length);
                    o.setCrc(crc.getValue());
                }
                zout.putNextEntry(o);
                zout.write(b);
                zout.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        for (Path text : List.of(rtxt, rjava)) {
            // Swaps both prefixes in one pass, so 0x7f010002 becomes 0x7f160002 and 0x7f160002
            // becomes 0x7f010002. Done in one pass, the second change cannot undo the first.
            Matcher m = Pattern.compile("0x7f(01|" + SPARE + ")").matcher(Files.readString(text));
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, "0x7f" + (m.group(1).equals("01") ? SPARE : "01"));
            Files.writeString(text, m.appendTail(b).toString());
        }
    }

    /**
     * Changes only the type byte, and only for ids of package 0x7f: 0x7f010005 becomes 0x7f160005
     * and back again. Every other id is returned unchanged.
     */
    static int swapId(int id) {
        int t = (id >>> 16) & 0xff, spare = Integer.parseInt(SPARE, 16);
        if (id >>> 24 != 0x7f || (t != 1 && t != spare)) return id;
        return (id & 0xff00ffff) | ((t == 1 ? spare : 1) << 16);
    }

    static void swapValue(java.nio.ByteBuffer b, int at) {
        // Byte 3 holds the value's data type. Only types 1, 2, 7 and 8 get their data word at
        // offset 4 passed through swapId.
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, swapId(b.getInt(at + 4)));
    }

    static void swapTable(java.nio.ByteBuffer b) {
        int spare = Integer.parseInt(SPARE, 16);
        // Starts after the table header and steps from chunk to chunk by the size at offset 4.
        // Only chunks of kind 0x0200 are handled.
        for (int pkg = b.getShort(2); pkg < b.capacity(); pkg += b.getInt(pkg + 4)) {
            if (b.getShort(pkg) != 0x0200) continue;
            // The int at 8+4+256 past the package start is the offset of the type-name pool.
            // Adding that pool's header size gives its table of string offsets.
            int types = pkg + b.getInt(pkg + 8 + 4 + 256);
            int offsets = types + (b.getShort(types + 2) & 0xffff);
            // Type id t is named by pool entry t-1, so swapping entries 0 and SPARE-1 trades the
            // names of types 1 and 0x16.
            int first = b.getInt(offsets), other = b.getInt(offsets + 4 * (spare - 1));
            b.putInt(offsets, other);
            b.putInt(offsets + 4 * (spare - 1), first);
            // Walks the inner chunks, from the end of the package header to the end of the
            // package.
            for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < pkg + b.getInt(pkg + 4); c += b.getInt(c + 4)) {
                int kind = b.getShort(c);
                if (kind != 0x0201 && kind != 0x0202) continue;
                int id = b.get(c + 8) & 0xff;
                // Byte 8 is the chunk's type id. Ids 1 and SPARE trade places, and any other id is
                // left as it is.
                if (id == 1 || id == spare) b.put(c + 8, (byte) (id == 1 ? spare : 1));
                // Chunks of kind 0x0202 carry only the id. Entries are rewritten only in 0x0201
                // chunks.
                if (kind == 0x0202) continue;
                // The entry offsets table follows the chunk header, and each offset is relative to
                // start.
                int count = b.getInt(c + 12), start = c + b.getInt(c + 16), offs = c + (b.getShort(c + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offs + 4 * i);
                    // -1 marks an entry that this configuration does not have.
                    if (off == -1) continue;
                    int entry = start + off, size = b.getShort(entry) & 0xffff;
                    // With flag value 1 clear, the value follows the entry header directly. With
                    // it set, there is a parent id at +8, a count at +12, then that many 12-byte
                    // items, each a name id followed by a value.
                    if ((b.getShort(entry + 2) & 1) == 0) { swapValue(b, entry + size); continue; }
                    b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                    for (int m = 0, n = b.getInt(entry + 12); m < n; m++) {
                        int map = entry + size + 12 * m;
                        b.putInt(map, swapId(b.getInt(map)));
                        swapValue(b, map + 4);
                    }
                }
            }
        }
    }

    static void swapXml(java.nio.ByteBuffer b) {
        for (int c = b.getShort(2) & 0xffff; c < b.capacity(); c += b.getInt(c + 4)) {
            int kind = b.getShort(c), header = b.getShort(c + 2) & 0xffff;
            if (kind == 0x0180) {
                // Every 4-byte word after this chunk's header is passed through swapId.
                for (int i = c + header; i < c + b.getInt(c + 4); i += 4) b.putInt(i, swapId(b.getInt(i)));
            } else if (kind == 0x0102) {
                // The element header gives the attributes' start offset, their size and their
                // count. Each attribute's typed value sits 12 bytes into the attribute.
                int ext = c + header, start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff;
                for (int i = 0, n = b.getShort(ext + 12) & 0xffff; i < n; i++) swapValue(b, ext + start + size * i + 12);
            } else if (kind == 0x0104) {
                // Swaps the typed value found 4 bytes past this chunk's header.
                swapValue(b, c + header + 4);
            }
        }
    }

    /** Copies the app's res; aapt v1 has no res/navigation: each graph becomes xml/navigation__NAME plus an alias. */
    static void copyAppRes(Path res, Path to) throws IOException {
        // A missing res folder copies nothing. res still creates values/ here for the generated
        // ids.
        if (!Files.isDirectory(res)) return;
        StringBuilder aliases = new StringBuilder();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                Path rel = res.relativize(p);
                // Only a folder named exactly navigation is moved. Qualified ones such as
                // navigation-v21 are copied unchanged.
                if (rel.getName(0).toString().equals("navigation")) {
                    String name = p.getFileName().toString().replaceAll("\\.xml$", "");
                    // navigation/main.xml becomes xml/navigation__main.xml, and an item of type
                    // navigation named main points at it, so @navigation/main still resolves.
                    rel = Path.of("xml", "navigation__" + name + ".xml");
                    aliases.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/navigation__").append(name).append("</item>\n");
                }
                Path t = to.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
            }
        }
        if (aliases.length() > 0) {
            Files.createDirectories(to.resolve("values"));
            Files.writeString(to.resolve("values/zz_navigation.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + aliases + "</resources>\n");
        }
    }

    static void ensureAapt() throws Exception {
        // Both the framework res file and an executable aapt in some PATH entry are needed.
        boolean have = Files.exists(Path.of(FRAMEWORK)) && Stream.of(System.getenv("PATH").split(File.pathSeparator))
                .anyMatch(d -> Files.isExecutable(Path.of(d, "aapt")));
        if (have) return;
        // Any failure of apt-get stops the build through run.
        run(List.of("apt-get", "update", "-q"));
        run(List.of("apt-get", "install", "-y", "-q", "aapt", "android-framework-res"));
    }

    static void run(List<String> cmd) throws Exception {
        // The tool's output goes to this process's console, and waitFor blocks until the tool
        // exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Only the first two words of the command go into the message.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }
}
