/*
 * Prepares an Android app's sources, library classes and compiled resources so a plain Java build
 * and a JVM test run can use them. main runs the steps in a fixed order. The source copy and the
 * class unzipping run every time. The resource half (framework dump, AAR extraction and res
 * rewriting, public.xml, manifest merge, aapt, javac of the R sources) is skipped when the stamp
 * key matches and resources.ap_ exists. base, target, appPackage and frameworkRes are set at the
 * start of main and read by most methods, and loadFramework must fill frameworkResources before
 * rewriteRes consults it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java build/Tool.java BASEDIR APP_PACKAGE FRAMEWORK_RES):
 * 1. copies src/main/java less build/excluded.txt into target/src-main;
 * 2. unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes); support-library class names in
 *    them are rewritten to their AndroidX names, as Gradle's Jetifier does;
 * 3. copies each AAR's res/ with the rewrites aapt v1 needs, and merges the AARs' manifests into the app's;
 * 4. pins the ids of the shipped R.java files with a public.xml and runs aapt: resource apk and the R
 *    classes of the AAR packages whose code reads them;
 * 5. writes com/android/tools/test_config.properties for Robolectric.
 */
public class Tool {
    /**
     * The project directory and its target/ directory; both are set at the start of main, and the
     * other methods resolve paths against them.
     */
    static Path base, target;
    /**
     * The application id, substituted for ${applicationId} in the merged manifest and written as
     * the custom package in the test config.
     */
    static String appPackage;
    /**
     * The framework resource package, passed to aapt with -I and dumped by loadFramework.
     */
    static Path frameworkRes;
    /** Packages whose R.java ships in src/main/java: aapt must not write them again. */
    static final Set<String> SHIPPED_R = Set.of("com.syrizo.fanmiaoshopmall", "com.rallafen.mall.common",
            "com.example.fmcommon", "coil.base");
    /** Packages of stand-ins in stubs/ whose code reads their library's R. */
    static final List<String> STUB_R_PACKAGES = List.of("com.lxj.xpopup", "com.chinaums.pppay");
    /**
     * Keys of the form type/name, for example attr/elevation. While the set is empty, frameworkHas
     * answers false for every name.
     */
    static Set<String> frameworkResources = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths written into the test config and the aapt command do not
        // depend on the working directory.
        base = Paths.get(args[0]).toAbsolutePath();
        appPackage = args[1];
        frameworkRes = Paths.get(args[2]);
        target = base.resolve("target");
        copySources();
        List<Path> mainAars = readAars("aar-main.txt");
        // Copied into a mutable list because removeAll runs on it; an AAR on both lists stays on
        // the main list only, so its classes land in target/classes and its resources are
        // extracted once.
        List<Path> testAars = new ArrayList<>(readAars("aar-test.txt"));
        testAars.removeAll(mainAars);
        unzipClasses(mainAars, target.resolve("classes"));
        unzipClasses(testAars, target.resolve("test-classes"));
        Path stamp = target.resolve("resources.stamp");
        String key = resourceKey(mainAars, testAars);
        // Resource work is skipped only when the stamp matches the freshly computed key and the
        // aapt output still exists; the test config is still written on this early path.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("Tool: resources up to date");
            writeTestConfig();
            return;
        }
        // Must come before rewriteRes, which checks every android: attribute and reference against
        // the dumped framework set.
        loadFramework();
        List<Path> resDirs = new ArrayList<>();
        List<String> manifestParts = new ArrayList<>();
        // The TreeSet keeps the --extra-packages list sorted and free of duplicates; it starts
        // with the stub packages, whose R classes aapt must also generate.
        Set<String> rPackages = new TreeSet<>(STUB_R_PACKAGES);
        Path aarRes = target.resolve("aar-res");
        // Cleared on each full run so res files from AARs no longer listed do not linger.
        deleteTree(aarRes);
        for (Path aar : concat(mainAars, testAars)) {
            // The directory name is the AAR file name without .aar, e.g. foo-1.2.aar extracts to
            // aar-res/foo-1.2.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            String pkg = extractAar(aar, out, manifestParts);
            if (Files.isDirectory(out.resolve("res"))) {
                rewriteRes(out.resolve("res"));
                resDirs.add(out.resolve("res"));
            }
            // An aapt-generated R is requested only for a package that is not shipped as source
            // and whose non-R classes mention pkg/R$, so a library that never reads its R adds no
            // extra classes.
            if (pkg != null && !SHIPPED_R.contains(pkg) && readsOwnR(aar, pkg)) rPackages.add(pkg);
        }
        Path appRes = base.resolve("src/main/res");
        Path genRes = target.resolve("res-gen");
        deleteTree(genRes);
        List<Path> allRes = new ArrayList<>();
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        // public.xml must exist before aapt runs, because aapt reads it from genRes as one of the
        // -S directories.
        writePublicXml(genRes, allRes);
        Path manifest = mergeManifest(manifestParts);
        runAapt(manifest, appRes, genRes, resDirs, rPackages);
        // Compiles the generated R sources straight into target/classes.
        compileR(target.resolve("generated-sources/r"), target.resolve("classes"));
        // Written only after aapt and javac have succeeded, so a run that fails is repeated in
        // full next time.
        Files.writeString(stamp, key);
        writeTestConfig();
    }

    /** The library R classes are large and never change with the code: compile them once, here. */
    static void compileR(Path src, Path out) throws IOException {
        List<String> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // An empty list means aapt produced only shipped R files, so there is nothing to compile.
        if (files.isEmpty()) return;
        // -proc:none skips annotation processing and -nowarn silences warnings for these large
        // generated files.
        List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", out.toString()));
        args.addAll(files);
        // The null streams leave javac's output on the console; a return code of 0 means success.
        int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac of R classes failed");
    }

    /**
     * Returns a new list, so neither argument is changed; main relies on it to visit the main AARs
     * first and then the test AARs.
     */
    static <T> List<T> concat(List<T> a, List<T> b) {
        List<T> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    // ---------------------------------------------------------------- sources

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("src-main");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build/excluded.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                // Everything from # onward is a comment; the entries are paths relative to
                // src/main/java with forward slashes, e.g. a/b/C.java.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) excluded.add(l);
            }
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            // The cast turns the stream into an Iterable so the loop body can throw IOException,
            // which a forEach lambda could not.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes are turned into forward slashes so the excluded.txt entries also
                // match on systems that use backslash separators.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dst = out.resolve(rel);
                wanted.add(dst);
                // A file is copied again only when its size or modification time differs;
                // COPY_ATTRIBUTES gives the copy the source's time, which is what lets this check
                // hit on the next run.
                if (Files.exists(dst) && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(p))
                        && Files.size(dst) == Files.size(p)) continue;
                Files.createDirectories(dst.getParent());
                Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // A second pass deletes copies whose source has vanished or become excluded; empty
        // directories are left in place.
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(p)) Files.delete(p);
                }
            }
        }
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> readAars(String file) throws IOException {
        // The file holds one classpath string in the platform's path-separator format; a missing
        // or blank file gives an empty list.
        Path f = target.resolve(file);
        if (!Files.exists(f)) return List.of();
        String cp = Files.readString(f).trim();
        if (cp.isEmpty()) return List.of();
        return Arrays.stream(cp.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Builds a change key from the AAR paths in order, every file under res, assets and build with
     * its path, mtime and size, the app manifest text, and the mtimes of the shipped R.java files.
     * The result is the string's hashCode in hex plus its length, e.g. "1a2b3c4d:5120", and main
     * compares it for equality with the stamp.
     */
    static String resourceKey(List<Path> main, List<Path> test) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : concat(main, test)) sb.append(p).append('\n');
        // build/ is included so that editing excluded.txt or anything else in that directory also
        // marks the resources as stale.
        for (Path dir : List.of(base.resolve("src/main/res"), base.resolve("src/main/assets"), base.resolve("build"))) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                // Sorted so the key does not depend on the order in which the walk returns files.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append(' ').append(Files.size(p)).append('\n');
                }
            }
        }
        for (String r : List.of("src/main/AndroidManifest.xml")) {
            Path p = base.resolve(r);
            if (Files.exists(p)) sb.append(Files.readString(p));
        }
        for (Path p : shippedRFiles()) sb.append(p).append(Files.getLastModifiedTime(p).toMillis());
        return Integer.toHexString(sb.toString().hashCode()) + ":" + sb.length();
    }

    static void unzipClasses(List<Path> aars, Path dest) throws IOException {
        Path marks = target.resolve("aar-unzipped");
        Files.createDirectories(marks);
        Files.createDirectories(dest);
        for (Path aar : aars) {
            // One marker per AAR file name and destination, e.g. foo.aar.classes or
            // foo.aar.test-classes; once the marker exists, that AAR is not unzipped into that
            // directory again.
            Path mark = marks.resolve(aar.getFileName() + "." + dest.getFileName());
            if (Files.exists(mark)) continue;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar and the jars bundled under libs/ carry code; res and the
                    // manifest are handled by extractAar.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unzipJar(in, dest);
                        }
                    }
                }
            }
            // Written after every jar of the AAR has been extracted, so an interrupted run redoes
            // the whole AAR.
            Files.writeString(mark, "");
        }
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        ZipEntry e;
        while ((e = z.getNextEntry()) != null) {
            String n = e.getName();
            // Skips directories and everything under META-INF except service registrations and
            // .kotlin_module files; && binds tighter than ||, so the three META-INF tests form one
            // group.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            // On a ZipInputStream, readAllBytes reads only the current entry.
            byte[] data = z.readAllBytes();
            // Every .class file goes through jetify, which returns the same array when no
            // support-library name occurs in it.
            if (n.endsWith(".class")) data = jetify(data);
            // Service files from several jars can name the same interface, so later ones are
            // appended after a newline instead of replacing earlier providers; for any other file
            // the last jar written wins.
            if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                Files.write(out, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
            } else {
                Files.write(out, data);
            }
        }
    }

    /** Support-library classes that AARs built before AndroidX still name, with their AndroidX homes. */
    static final Pattern SUPPORT = Pattern.compile("android/support/(annotation/\\w+|design/widget/AppBarLayout|design/widget/CoordinatorLayout"
            + "|v4/app/Fragment(Activity|Manager)?|v4/content/ContextCompat|v4/view/(NestedScrolling\\w+|ScrollingView|ViewCompat|ViewPager)"
            + "|v4/widget/NestedScrollView|v7/widget/RecyclerView)(?=[$;<]|$)");

    /**
     * Maps the text after android/support/ (group 1 of SUPPORT) to its AndroidX internal name,
     * testing prefixes in order so that v4/view/ViewPager is caught before the general v4/view/
     * rule. For example, v4/app/FragmentManager becomes androidx/fragment/app/FragmentManager. The
     * final return covers the only SUPPORT alternative left, v7/widget/RecyclerView.
     */
    static String androidx(String support) {
        if (support.startsWith("annotation/")) return "androidx/" + support;
        if (support.startsWith("design/widget/AppBarLayout")) return "com/google/android/material/appbar/AppBarLayout";
        if (support.startsWith("design/widget/CoordinatorLayout")) return "androidx/coordinatorlayout/widget/CoordinatorLayout";
        if (support.startsWith("v4/app/")) return "androidx/fragment/app/" + support.substring(7);
        if (support.startsWith("v4/content/")) return "androidx/core/content/" + support.substring(11);
        if (support.equals("v4/view/ViewPager")) return "androidx/viewpager/widget/ViewPager";
        if (support.startsWith("v4/view/")) return "androidx/core/view/" + support.substring(8);
        if (support.startsWith("v4/widget/")) return "androidx/core/widget/" + support.substring(10);
        return "androidx/recyclerview/widget/RecyclerView";
    }

    /**
     * What Gradle's Jetifier does for such AARs: rewrites the class file's UTF-8 constants that name
     * support-library classes to their AndroidX names.
     */
    static byte[] jetify(byte[] c) throws IOException {
        // A cheap byte scan comes first: a class without the prefix is returned as is and the
        // parse is skipped.
        if (indexOf(c, "android/support/".getBytes(StandardCharsets.UTF_8)) < 0) return c;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(c));
        java.io.DataOutputStream o = new java.io.DataOutputStream(out);
        // Copies the magic number and the minor and major versions, the first 8 bytes of the class
        // format.
        o.write(in.readNBytes(8));
        // The constant pool count is one more than the number of entries, and index 0 is unused,
        // hence the loop from 1.
        int count = in.readUnsignedShort();
        o.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            o.writeByte(tag);
            // Tag 1 is a CONSTANT_Utf8 entry. readUTF and writeUTF use the same length-prefixed
            // modified UTF-8 as class files, so a rewritten string gets its new length written
            // correctly.
            if (tag == 1) {
                String u = in.readUTF();
                Matcher m = SUPPORT.matcher(u);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(androidx(m.group(1))));
                m.appendTail(sb);
                o.writeUTF(sb.toString());
            } else {
                // The number of bytes each other constant holds after its tag. The 2-byte kinds
                // carry one pool index, a method handle takes 1+2, the 4-byte kinds are ints,
                // floats, member refs, name-and-type and dynamic entries, and long and double take
                // 8.
                int len = switch (tag) {
                    case 7, 8, 16, 19, 20 -> 2;
                    case 15 -> 3;
                    case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
                    case 5, 6 -> 8;
                    default -> throw new IOException("constant tag " + tag);
                };
                o.write(in.readNBytes(len));
                // A long or double occupies two pool slots, so the index skips one.
                if (tag == 5 || tag == 6) i++;
            }
        }
        // Everything after the pool refers to constants only by index, and no index changes, so
        // the rest is copied unchanged.
        o.write(in.readAllBytes());
        return out.toByteArray();
    }

    /** Extracts res/ and the manifest; returns the AAR's package. */
    static String extractAar(Path aar, Path out, List<String> manifestParts) throws IOException {
        // Stays null when the AAR has no manifest or the manifest has no package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.startsWith("res/")) {
                    // The second path segment is the qualified directory, e.g.
                    // res/values-fr/strings.xml gives values-fr.
                    String dir = n.split("/")[1];
                    if (!keepResDir(dir)) continue;
                    Path p = out.resolve(n);
                    Files.createDirectories(p.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    // The manifest is read as text and searched with regexes, not parsed as XML.
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // The first package="..." in the text is taken as the AAR's package.
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (pm.find()) pkg = pm.group(1);
                    // Group 2 is the body between <application ...> and the first </application>;
                    // a self-closing <application/> leaves it null and adds nothing.
                    Matcher am = Pattern.compile("<application[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL).matcher(m);
                    if (am.find() && am.group(2) != null) manifestParts.add(am.group(2));
                }
            }
        }
        return pkg;
    }

    /** Drops translations and resource dirs for API levels above the framework's (29). */
    static boolean keepResDir(String dir) {
        // Index 0 is the resource type; each later qualifier is checked. Two- or three-letter
        // lower-case words, b+ tags, rXX regions and vN with N above 29 drop the directory.
        // Examples: values-fr and values-v31 are dropped, while drawable-v21, layout-land and
        // drawable-hdpi are kept.
        String[] q = dir.split("-");
        for (int i = 1; i < q.length; i++) {
            String s = q[i];
            if (s.matches("[a-z]{2,3}") || s.startsWith("b+") || s.matches("r[A-Z]{2}")) return false;
            if (s.matches("v\\d+") && Integer.parseInt(s.substring(1)) > 29) return false;
        }
        return true;
    }

    static boolean readsOwnR(Path aar, String pkg) throws IOException {
        // The needle is the internal-name prefix of R's inner classes, e.g. package a.b gives
        // a/b/R$; a class that refers to fields of R.string names a/b/R$string in its constant
        // pool.
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry cj = zip.getEntry("classes.jar");
            if (cj == null) return false;
            // Only classes.jar is searched, read as a nested zip stream; jars under libs/ are not
            // looked at.
            ZipInputStream z = new ZipInputStream(zip.getInputStream(cj));
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                // R classes themselves are skipped, since they contain the needle anyway.
                if (!e.getName().endsWith(".class") || e.getName().contains("/R$") || e.getName().endsWith("/R.class")) continue;
                if (indexOf(z.readAllBytes(), needle) >= 0) return true;
            }
        }
        return false;
    }

    /**
     * A plain nested-loop search that returns the offset of the first match, or -1; when the
     * needle is longer than hay the loop never runs and -1 is returned.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- rewrites for aapt v1

    static void loadFramework() throws Exception {
        // Keeps the type and name from each spec line, e.g. a line reading spec resource 0x...
        // android:attr/elevation: adds attr/elevation.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String l;
            while ((l = r.readLine()) != null) {
                Matcher m = sp.matcher(l);
                if (m.find()) frameworkResources.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Called only after the output is fully drained, so the child cannot block on a full pipe.
        p.waitFor();
    }

    static boolean frameworkHas(String type, String name) {
        return frameworkResources.contains(type + "/" + name);
    }

    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros from every file of this res directory are gathered first, so a reference expands
        // in any file; a name defined twice keeps the last definition seen.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path f : files) {
            String t = Files.readString(f);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // Ids declared in values files versus ids referenced as @id/ or @+id/ in other files; the
        // difference becomes zz_tool_ids.xml at the end.
        Set<String> definedIds = new HashSet<>();
        Set<String> usedIds = new TreeSet<>();
        Pattern idDef = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
        Pattern idUse = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        // Numbers the extracted inline files; it is shared by all files of this res directory, so
        // the generated names stay unique within it.
        int inline = 0;
        for (Path f : files) {
            String t = Files.readString(f);
            String o = t;
            // values, values-v21 and similar directories take the values branch; every other
            // directory takes the element branch.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // <macro>: expand references, drop definitions
            t = macro.matcher(t).replaceAll("");
            // Up to three passes expand macros that refer to other macros; an unknown name stays
            // as written, e.g. @macro/x is left unchanged.
            for (int round = 0; round < 3 && t.contains("@macro/"); round++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            if (values) {
                // <id name="x"/> becomes <item type="id" name="x"/>, and a percentage dimen such
                // as 50% becomes a fraction item.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Removes the format from redeclared android:translationX, Y and Z attrs,
                // whichever of the two attributes comes first.
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:translation[XYZ])\"", "<attr name=\"$1\"")
                        .replaceAll("(<attr\\s+name=\"android:translation[XYZ]\")\\s+format=\"[^\"]*\"", "$1");
                // unknown framework attributes in styleables and styles
                t = replaceAll(t, Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL), m -> {
                    // Framework attrs that the dump lists are kept, lStar becomes a local float
                    // attr named android_lStar, and any other android: attr entry is removed.
                    if (frameworkHas("attr", m.group(1))) return m.group();
                    if (m.group(1).equals("lStar")) return "<attr name=\"android_lStar\" format=\"float\"/>";
                    return "";
                });
                // Style items that set a framework attribute missing from the dump are removed
                // whole.
                t = replaceAll(t, Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL),
                        m -> frameworkHas("attr", m.group(1)) ? m.group() : "");
                // Both attribute orders of an id item are matched, so the name is in group 1 or
                // group 2.
                Matcher dm = idDef.matcher(t);
                while (dm.find()) definedIds.add(dm.group(1) != null ? dm.group(1) : dm.group(2));
            } else {
                // <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> sibling file, innermost first
                Pattern inner = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>((?:(?!<aapt:attr).)*?)</aapt:attr>", Pattern.DOTALL);
                // The pattern only matches an aapt:attr with no aapt:attr nested inside, so each
                // turn extracts an innermost one; the matcher is rebuilt every turn because t has
                // changed.
                Matcher am;
                while ((am = inner.matcher(t)).find()) {
                    String dirName = f.getParent().getFileName().toString();
                    // For example, the first two inline elements of avd.xml become avd__inline0
                    // and avd__inline1.
                    String name = f.getFileName().toString().replace(".xml", "") + "__inline" + (inline++);
                    // Keeps the source directory's qualifiers and swaps the type, e.g. a file in
                    // anim-v21 yields drawable-v21.
                    Path dir = f.getParent().getParent().resolve(dirName.replaceFirst("^[a-z]+", "drawable"));
                    Files.createDirectories(dir);
                    String body = am.group(2).trim();
                    // The extracted element becomes the root of a new file, so it needs the
                    // namespace declarations it used to inherit from the enclosing file.
                    if (!body.contains("xmlns:android")) body = body.replaceFirst("^<([A-Za-z.\\-]+)", "<$1 xmlns:android=\"http://schemas.android.com/apk/res/android\"");
                    if (body.contains("aapt:") && !body.contains("xmlns:aapt")) body = body.replaceFirst("^<([A-Za-z.\\-]+)", "<$1 xmlns:aapt=\"http://schemas.android.com/aapt\"");
                    // The root element decides the resource type: objectAnimator, set and
                    // propertyValuesHolder go to animator, pathInterpolator to interpolator, and
                    // anything else to drawable.
                    String kind = body.startsWith("<objectAnimator") || body.startsWith("<set") || body.startsWith("<propertyValuesHolder") ? "animator"
                            : body.startsWith("<pathInterpolator") ? "interpolator" : "drawable";
                    if (!kind.equals("drawable")) dir = f.getParent().getParent().resolve(dirName.replaceFirst("^[a-z]+", kind));
                    Files.createDirectories(dir);
                    Files.writeString(dir.resolve(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n");
                    // Found before the removal, so the offset is still valid; rest shares t's text
                    // up to am.start(), so parent is also an index into rest.
                    int parent = enclosingStartTag(t, am.start());
                    String rest = t.substring(0, am.start()) + t.substring(am.end());
                    // The first '>' after the parent's start closes that start tag, and the new
                    // attribute, e.g. android:drawable="@drawable/avd__inline0", is inserted just
                    // before it.
                    int close = rest.indexOf('>', parent);
                    t = rest.substring(0, close) + " " + am.group(1) + "=\"@" + kind + "/" + name + "\"" + rest.substring(close);
                }
                // Once every inline element has been extracted, the aapt namespace declarations
                // are removed.
                t = t.replaceAll("\\s+xmlns:aapt=\"http://schemas.android.com/aapt\"", "");
                // unknown framework attributes on elements
                t = replaceAll(t, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""),
                        m -> frameworkHas("attr", m.group(1)) ? m.group() : "");
                // Ids referenced in non-values files are collected for the undeclared-id step at
                // the end.
                Matcher um = idUse.matcher(t);
                while (um.find()) usedIds.add(um.group(1));
            }
            // references to framework resources this API level lacks
            t = replaceAll(t, Pattern.compile("@android:(color|attr|dimen|drawable|style|string)/([A-Za-z0-9_.]+)"),
                    m -> frameworkHas(m.group(1), m.group(2)) ? m.group() : fallback(m.group(1)));
            // Only changed files are rewritten, so untouched files keep their modification times.
            if (!t.equals(o)) Files.writeString(f, t);
        }
        // ids used before they are declared: declare them all up front
        usedIds.removeAll(definedIds);
        // Ids that are referenced but never declared as id items in a values file are declared in
        // one extra values file, in sorted order.
        if (!usedIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : usedIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            sb.append("</resources>\n");
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_tool_ids.xml"), sb.toString());
        }
    }

    static String fallback(String type) {
        switch (type) {
            case "color": return "@android:color/transparent";
            case "dimen": return "0dp";
            default: return "@null";
        }
    }

    /** Index of the start tag that encloses position pos. */
    static int enclosingStartTag(String t, int pos) {
        // Scans the tags before pos while keeping a stack of the offsets of open start tags:
        // closing tags pop, while self-closing tags, comments and <?...?> are ignored. The top of
        // the stack is then the innermost element still open at pos. For example, with <a><b><c/>
        // before pos the stack holds a and then b, so b's offset is returned.
        Deque<Integer> stack = new ArrayDeque<>();
        Matcher m = Pattern.compile("<(/?)([A-Za-z][^\\s/>]*)[^>]*?(/?)>|<!--.*?-->|<\\?.*?\\?>", Pattern.DOTALL).matcher(t);
        // The region limits the scan to the text before pos.
        m.region(0, pos);
        while (m.find()) {
            // Comments and processing instructions match with group 2 null.
            if (m.group(2) == null) continue;
            if (!m.group(1).isEmpty()) stack.pop();
            else if (m.group(3).isEmpty()) stack.push(m.start());
        }
        return stack.peek();
    }

    /**
     * Callback that returns the replacement text for one match.
     */
    interface Rep { String apply(Matcher m); }

    /**
     * Works like Matcher.replaceAll with a function, but each result is quoted, so any $ or \ in
     * it is inserted literally and not read as a group reference.
     */
    static String replaceAll(String t, Pattern p, Rep r) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- public.xml from the shipped R.java files

    static List<Path> shippedRFiles() throws IOException {
        // Lists only packages whose R.java exists, sorted so that resourceKey and writePublicXml
        // visit them in a fixed order; in writePublicXml that order decides which id pin keeps
        // when two files disagree.
        List<Path> l = new ArrayList<>();
        for (String pkg : SHIPPED_R) {
            Path p = base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java");
            if (Files.exists(p)) l.add(p);
        }
        Collections.sort(l);
        return l;
    }

    static void writePublicXml(Path genRes, List<Path> resDirs) throws IOException {
        // Maps type/name to id; the TreeMap keeps the public.xml entries in a stable order.
        Map<String, Integer> pinned = new TreeMap<>();
        Pattern cls = Pattern.compile("public static final class (\\w+)\\s*\\{");
        Pattern field = Pattern.compile("\\b(\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+)\\s*;");
        Pattern array = Pattern.compile("\\b(\\w+)\\s*=\\s*(?:new int\\[]\\s*)?\\{([^}]*)}", Pattern.DOTALL);
        for (Path r : shippedRFiles()) {
            String src = Files.readString(r);
            Map<String, String> bodies = new LinkedHashMap<>();
            Matcher c = cls.matcher(src);
            while (c.find()) {
                // Finds the matching closing brace by counting braces from the class's opening
                // brace, so nested braces are skipped; the stored body leaves out the closing
                // brace.
                int depth = 1, i = c.end();
                while (depth > 0) {
                    char ch = src.charAt(i++);
                    if (ch == '{') depth++;
                    else if (ch == '}') depth--;
                }
                bodies.put(c.group(1), src.substring(c.end(), i - 1));
            }
            Map<String, Integer> attrIds = new HashMap<>();
            for (Map.Entry<String, String> b : bodies.entrySet()) {
                String type = b.getKey(), body = b.getValue();
                // styleable holds arrays and indices rather than ids, so it is handled separately
                // below.
                if (type.equals("styleable")) continue;
                Matcher f = field.matcher(body);
                while (f.find()) {
                    int id = Integer.decode(f.group(2));
                    // Zero is skipped, as it is not a resource id.
                    if (id == 0) continue;
                    if (type.equals("attr")) attrIds.put(f.group(1), id);
                    // Style fields use _ where the style name has dots, e.g. Theme_App becomes
                    // Theme.App; styleName later recovers names that really contain underscores.
                    String name = type.equals("style") ? f.group(1).replace('_', '.') : f.group(1);
                    pin(pinned, type, name, id, r);
                }
            }
            String body = bodies.getOrDefault("styleable", "");
            Map<String, int[]> arrays = new HashMap<>();
            Matcher a = array.matcher(body);
            while (a.find()) {
                // Entries are literal ids or R.attr.x names resolved through this file's attrIds;
                // android.R. entries and unknown names become 0. For example, {0x7f040001,
                // R.attr.foo} with foo at 0x7f040002 gives [0x7f040001, 0x7f040002].
                String[] parts = a.group(2).trim().isEmpty() ? new String[0] : a.group(2).split(",");
                int[] ids = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    String v = parts[i].trim();
                    ids[i] = v.startsWith("R.attr.") ? attrIds.getOrDefault(v.substring(7), 0)
                            : v.startsWith("android.R.") ? 0 : Integer.decode(v);
                }
                arrays.put(a.group(1), ids);
            }
            // Each index field Name_attr = n is tried against every array whose name plus _
            // prefixes it, and element n of that array is the attr's id.
            Matcher f = field.matcher(body);
            while (f.find()) {
                for (Map.Entry<String, int[]> e : arrays.entrySet()) {
                    String prefix = e.getKey() + "_";
                    int idx = Integer.parseInt(f.group(2));
                    if (f.group(1).startsWith(prefix) && idx < e.getValue().length) {
                        String attr = f.group(1).substring(prefix.length());
                        int id = e.getValue()[idx];
                        // Only ids in the app package space (top byte 0x7f) are pinned, and
                        // android_ names are skipped.
                        if ((id >>> 24) == 0x7f && !attr.startsWith("android_")) pin(pinned, "attr", attr, id, r);
                    }
                }
            }
        }
        // Only names that the res directories define are written to public.xml.
        Set<String> defined = definedResources(resDirs);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            String type = tn[0], name = tn[1];
            if (type.equals("style")) name = styleName(name, defined);
            // Ids are written to pinned_ids.xml and then get a public entry; every other type is
            // kept only if it is defined.
            if (type.equals("id")) {
                ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            } else if (!defined.contains(type + "/" + name)) {
                continue;
            }
            // For example, type string, name app_name and id 0x7f0f0001 give <public type="string"
            // name="app_name" id="0x7f0f0001"/>, with %08x padding to eight hex digits.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getValue()));
        }
        pub.append("</resources>\n");
        ids.append("</resources>\n");
        Files.createDirectories(genRes.resolve("values"));
        Files.writeString(genRes.resolve("values/public.xml"), pub.toString());
        Files.writeString(genRes.resolve("values/pinned_ids.xml"), ids.toString());
    }

    /** Style field names lose their dots: find the defined style whose name maps to the field. */
    static String styleName(String dotted, Set<String> defined) {
        // For example, the field Theme_App_Dark arrives as Theme.App.Dark; if only Theme.App_Dark
        // is defined, the scan finds it because both map to Theme_App_Dark. With no match the
        // dotted form is returned, and writePublicXml then drops it as undefined.
        if (defined.contains("style/" + dotted)) return dotted;
        String field = dotted.replace('.', '_');
        for (String d : defined) {
            if (d.startsWith("style/") && d.substring(6).replace('.', '_').equals(field)) return d.substring(6);
        }
        return dotted;
    }

    /**
     * The first id stored for a key wins; a different later id only prints a warning, except
     * anim/loading_animation, which is ignored silently. An equal id stores the same value again.
     */
    static void pin(Map<String, Integer> pinned, String type, String name, int id, Path from) {
        String key = type + "/" + name;
        Integer old = pinned.get(key);
        if (old != null && old != id) {
            if (type.equals("anim") && name.equals("loading_animation")) return;
            System.out.println("Tool: warning: " + key + " has two ids, kept " + Integer.toHexString(old) + ", " + from + " has " + Integer.toHexString(id));
            return;
        }
        pinned.put(key, id);
    }

    /**
     * Collects type/name keys for everything the given res directories define, in values files and
     * as file resources.
     */
    static Set<String> definedResources(List<Path> resDirs) throws IOException {
        Set<String> defined = new HashSet<>();
        Pattern el = Pattern.compile("<(string|color|dimen|style|attr|declare-styleable|integer|bool|array|string-array|integer-array|plurals|fraction|drawable|item)\\b([^>]*)>");
        Pattern nameP = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeP = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern idP = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // The type comes from the directory name without qualifiers, e.g.
                    // drawable-hdpi gives drawable.
                    String dir = f.getParent().getFileName().toString().split("-")[0];
                    String fn = f.getFileName().toString();
                    if (dir.equals("values")) {
                        String t = Files.readString(f);
                        Matcher m = el.matcher(t);
                        while (m.find()) {
                            Matcher n = nameP.matcher(m.group(2));
                            if (!n.find()) continue;
                            String kind = m.group(1);
                            String name = n.group(1);
                            if (kind.equals("item")) {
                                Matcher tp = typeP.matcher(m.group(2));
                                if (!tp.find()) continue; // a style item
                                kind = tp.group(1);
                            }
                            // string-array and integer-array count as array and declare-styleable
                            // as styleable; android: attrs are framework attrs and are not defined
                            // here.
                            if (kind.endsWith("-array")) kind = "array";
                            if (kind.equals("declare-styleable")) kind = "styleable";
                            if (kind.equals("attr") && name.startsWith("android:")) continue;
                            defined.add(kind + "/" + name);
                        }
                    } else {
                        // A file resource is keyed by its name up to the first dot, e.g.
                        // ic_x.9.png in drawable gives drawable/ic_x, and each @+id/ in an XML
                        // file also defines an id.
                        defined.add(dir + "/" + fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                        if (fn.endsWith(".xml")) {
                            Matcher m = idP.matcher(Files.readString(f));
                            while (m.find()) defined.add("id/" + m.group(1));
                        }
                    }
                }
            }
        }
        return defined;
    }

    // ---------------------------------------------------------------- manifest, aapt, Robolectric

    static Path mergeManifest(List<String> parts) throws IOException {
        String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        StringBuilder extra = new StringBuilder();
        for (String p : parts) {
            // Comments are removed first, so commented-out elements cannot match the removal
            // pattern.
            p = p.replaceAll("(?s)<!--.*?-->", "");
            // drop elements removed with tools:node="remove", then the tools attributes
            p = p.replaceAll("(?s)<(\\w[\\w-]*)[^<>]*tools:node=\"remove\"[^<>]*?(/>|>.*?</\\1>)", "");
            // Strips the remaining tools: attributes from the library parts.
            p = p.replaceAll("\\s+tools:\\w+=\"[^\"]*\"", "");
            extra.append(p).append('\n');
        }
        // Library <application> bodies are inserted before the app's </application>, and every
        // ${applicationId} placeholder, the libraries' included, is filled with appPackage.
        String merged = m.replace("</application>", extra + "</application>")
                .replace("${applicationId}", appPackage);
        // An undeclared tools: prefix would make the merged manifest invalid namespaced XML, so
        // without the declaration such attributes are removed.
        if (!merged.contains("xmlns:tools")) merged = merged.replaceAll("\\s+tools:\\w+=\"[^\"]*\"", "");
        Path out = target.resolve("AndroidManifest.xml");
        Files.writeString(out, merged);
        return out;
    }

    static void runAapt(Path manifest, Path appRes, Path genRes, List<Path> resDirs, Set<String> rPackages) throws Exception {
        // Scratch output directory for aapt's R.java files, cleared first so files from earlier
        // runs do not carry over.
        Path rTmp = target.resolve("r-tmp");
        deleteTree(rTmp);
        Files.createDirectories(rTmp);
        // -f overwrites existing output, -m writes R files into package directories under -J, -F
        // names the resource package, and --auto-add-overlay lets later -S directories add
        // resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", rTmp.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The -S order is the app's res first, then the generated directory with public.xml, then
        // each AAR's res in main-then-test order.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        cmd.addAll(List.of("-S", genRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // aapt also writes an R.java for each colon-separated extra package.
        if (!rPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", rPackages)));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read in full before waitFor, so a full pipe cannot stall aapt.
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Echoes only lines that are not blank, do not contain warning and are not indented
        // continuation lines starting with four spaces and '('.
        for (String l : outText.split("\n")) {
            if (!l.isBlank() && !l.contains("warning") && !l.startsWith("    (")) System.out.println("aapt: " + l);
        }
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        try (Stream<Path> s = Files.walk(rTmp)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = rTmp.relativize(f).toString().replace('\\', '/');
                // The package comes from the directory path, e.g. a/b/R.java gives a.b.
                String pkg = rel.substring(0, rel.lastIndexOf('/')).replace('/', '.');
                // Shipped packages keep their source R, and any generated file other than R.java
                // stays in r-tmp.
                if (SHIPPED_R.contains(pkg) || !f.getFileName().toString().equals("R.java")) continue;
                Path dst = rOut.resolve(rel);
                Files.createDirectories(dst.getParent());
                Files.move(f, dst);
            }
        }
    }

    static void writeTestConfig() throws IOException {
        // Placed on the test classpath under com/android/tools; the paths point at this build's
        // outputs even when the resource step was skipped.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + target.resolve("AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Deletes children before parents because a path sorts after its own prefix and the order is
     * reversed; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
