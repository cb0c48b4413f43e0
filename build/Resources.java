/*
 * Prepares compiled classes and a resource package for the Android build, run as a single-file
 * Java program with the project base directory and a framework resource APK as arguments. main
 * runs every step in order. It unpacks each AAR and merges its jars into target/classes, then
 * makes aapt1-readable copies of the libraries' res folders. It copies the app's res, moves
 * navigation graphs into xml and scans every res folder for defined names. Finally it writes a
 * public.xml from the committed R files and runs aapt. Marker files let reruns skip finished
 * unpacking and rewriting, while res-app and generated-sources/r are rebuilt on every run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) before the compile:
 * <ol>
 * <li>unpacks every AAR of target/aars, puts its classes.jar and libs/*.jar into target/classes
 * (META-INF kept, Kotlin needs its *.kotlin_module files);</li>
 * <li>rewrites the AAPT2-only forms of the AARs' resources that Debian's aapt (aapt1) rejects;</li>
 * <li>pins every resource that the committed R.java files name to its committed id
 * (values/public.xml in a copy of src/main/res), attr excepted as aapt1 cannot pin it;</li>
 * <li>runs aapt into target/resources.ap_ (read by Robolectric) and writes the libraries' R classes
 * into target/generated-sources/r.</li>
 * </ol>
 * Usage: java build/Resources.java BASEDIR FRAMEWORK_RES_APK
 */
public class Resources {
    /** Packages whose R.java is committed; aapt must not write a second copy. */
    static final Set<String> COMMITTED_R = Set.of("it.calterel.android", "it.calterel.core", "androidx.cardview");
    /**
     * publicXml reads these in this order; a pin found in a later file replaces an earlier pin of
     * the same type and name but keeps its first position.
     */
    static final String[] COMMITTED_R_FILES = {
        "src/main/java/it/calterel/android/R.java",
        "src/main/java/it/calterel/core/R.java",
        "src/main/java/androidx/cardview/R.java"};

    /**
     * args[0] is the project base and args[1] the framework resource APK, which aapt receives
     * through -I.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        List<Path> libRes = new ArrayList<>();
        // The LinkedHashSet drops a package named by two AARs and keeps the sorted-AAR order,
        // which decides which package aapt gets as --custom-package below.
        Set<String> libPackages = new LinkedHashSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting keeps the AAR order the same on every run, and with it the -S order and the
            // custom package; a missing target/aars folder makes Files.list throw.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Example: foo.aar gives the name foo and is unpacked under target/aar/foo.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // .done is written only after unzip returns, so an interrupted unpack is redone in
            // full on the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            // The marker sits inside target/classes, so cleaning that folder alone brings the jars
            // back on the next run even though the AAR stays unpacked.
            Path marker = classes.resolve("META-INF/aar-" + name);
            if (!Files.exists(marker)) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                // Jars are unpacked in sorted order into the same folder, so a later jar's file
                // replaces an earlier one of the same path.
                for (Path jar : jars) unzip(jar, classes);
                Files.createDirectories(marker.getParent());
                Files.writeString(marker, "");
            }
            // The package is the first package attribute anywhere in the manifest text; a manifest
            // without one leaves pkg null and the AAR adds no resources.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            String pkg = m.find() ? m.group(1) : null;
            Path res = dir.resolve("res");
            // An AAR with no res folder, or one holding only empty folders, contributes classes
            // only.
            if (pkg != null && Files.isDirectory(res) && hasFiles(res)) {
                Path fixed = target.resolve("aar-res").resolve(name);
                Path fixedDone = target.resolve("aar-res").resolve(name + ".done");
                // The rewritten copy is kept across runs; its .done file has to be deleted to
                // force a rewrite after rewriteAapt2Forms changes.
                if (!Files.exists(fixedDone)) {
                    rewriteAapt2Forms(res, fixed);
                    Files.writeString(fixedDone, "");
                }
                libRes.add(fixed);
                libPackages.add(pkg);
            }
        }

        // The app's resources, copied with the generated public.xml.
        Path appRes = target.resolve("res-app");
        // res-app is rebuilt from src/main/res each time, so neither a stale public.xml nor a
        // graph moved on an earlier run survives.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        // This has to run before definedResources, so the moved graphs count as xml and their
        // navigation items as navigation names that public.xml can pin.
        moveNavigationToXml(appRes);
        List<Path> allRes = new ArrayList<>();
        allRes.add(appRes);
        // App first, then libraries in AAR order; this one list sets both the scan order and
        // aapt's -S order.
        allRes.addAll(libRes);
        Map<String, Set<String>> defined = definedResources(allRes);
        Path values = appRes.resolve("values");
        Files.createDirectories(values);
        // public.xml lands in the app copy's values folder, never in src/main/res.
        Files.writeString(values.resolve("public.xml"),
            publicXml(base, defined), StandardCharsets.UTF_8);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> extra = libPackages.stream().filter(p -> !COMMITTED_R.contains(p)).collect(Collectors.toList());
        // The first library package outside COMMITTED_R becomes aapt's --custom-package and the
        // rest go to --extra-packages; with none left, remove(0) throws IndexOutOfBoundsException.
        String custom = extra.remove(0);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path r : allRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("-I", frameworkRes, "-F", target.resolve("resources.ap_").toString(),
            "-J", gen.toString(), "--custom-package", custom, "--extra-packages", String.join(":", extra)));
        // inheritIO shows aapt's output in the build log; waitFor blocks until aapt ends, and a
        // non-zero exit stops the build with the same code.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int code = p.waitFor();
        if (code != 0) {
            System.err.println("aapt failed (" + code + ")");
            System.exit(code);
        }
        // Any R.java aapt wrote for a committed package is deleted, e.g. it/calterel/core/R.java,
        // so only the committed copy is compiled.
        for (String pkg : COMMITTED_R) deleteTree(gen.resolve(pkg.replace('.', '/')).resolve("R.java"));
    }

    /**
     * aapt1 knows no res/navigation folder: each graph goes to res/xml, and a navigation resource of
     * the same name refers to it (values/navigation_graphs.xml).
     */
    static void moveNavigationToXml(Path res) throws IOException {
        Path nav = res.resolve("navigation");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Without a navigation folder nothing is moved and no navigation_graphs.xml is written.
        if (!Files.isDirectory(nav)) return;
        Files.createDirectories(res.resolve("xml"));
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : s.sorted().collect(Collectors.toList())) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                // REPLACE_EXISTING lets a graph overwrite an xml resource with the same file name.
                Files.move(f, res.resolve("xml").resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                // Example: navigation/main_graph.xml moves to xml/main_graph.xml and adds an item
                // of type navigation named main_graph whose value is @xml/main_graph.
                sb.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/").append(name).append("</item>\n");
            }
        }
        // Files.delete needs the folder to be empty, which holds once every listed entry has been
        // moved out.
        Files.delete(nav);
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/navigation_graphs.xml"), sb.append("</resources>\n").toString(), StandardCharsets.UTF_8);
    }

    /**
     * True when a regular file exists at any depth below dir; folders alone count as empty.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** AAPT2-only forms that aapt1 rejects, rewritten in a copy of a library's res folder. */
    static void rewriteAapt2Forms(Path from, Path to) throws IOException {
        // The old copy is removed first so that files gone from the AAR do not linger.
        deleteTree(to);
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Only the immediate parent folder decides the rewrite, so values-v21 and other
            // qualified values folders get the values rules.
            String folder = f.getParent().getFileName().toString();
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String xml = Files.readString(f, StandardCharsets.UTF_8);
            if (folder.startsWith("values")) {
                // Both the self-closing and the empty-body id forms become an id item; an id named
                // foo turns into an item of type id named foo.
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // The format attribute is dropped from attrs in the android namespace, in either
                // attribute order; attrs of other namespaces keep theirs.
                xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                // Outside values, every @id/ reference becomes @+id/, so the file itself declares
                // the id it refers to.
                xml = xml.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, xml, StandardCharsets.UTF_8);
        }
    }

    /**
     * string-array and integer-array come before string and integer because the word boundary also
     * matches before a hyphen, so string would otherwise win on a string-array tag; group 2 is the
     * attribute text up to the first closing angle bracket.
     */
    static final Pattern VALUE = Pattern.compile(
        "<(string-array|integer-array|string|color|dimen|style|array|bool|integer|plurals|fraction|drawable|item|enum|flag)\\b([^>]*?)/?>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
    /**
     * Names may contain dots, as in @+id/a.b.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /** type -> names defined by the given res folders. */
    static Map<String, Set<String>> definedResources(List<Path> resDirs) throws IOException {
        // Types keep their first-seen order; each name set is a TreeSet, so a name defined twice,
        // e.g. in values and values-night, is stored once.
        Map<String, Set<String>> defined = new LinkedHashMap<>();
        for (Path res : resDirs) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                // Files lying directly in a res folder have no type folder and are skipped.
                if (f.getParent().equals(res)) continue;
                String folder = f.getParent().getFileName().toString();
                // The type is the folder name up to its first hyphen: drawable-hdpi gives drawable
                // and values-v21 gives values.
                String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
                String file = f.getFileName().toString();
                if (!type.equals("values")) {
                    // A file resource's name is its file name up to the first dot, so bg.9.png
                    // gives bg.
                    defined.computeIfAbsent(type, k -> new TreeSet<>()).add(file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
                }
                if (!file.endsWith(".xml")) continue;
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                Matcher id = NEW_ID.matcher(xml);
                while (id.find()) defined.computeIfAbsent("id", k -> new TreeSet<>()).add(id.group(1));
                if (!type.equals("values")) continue;
                Matcher v = VALUE.matcher(xml);
                while (v.find()) {
                    String tag = v.group(1);
                    Matcher n = NAME.matcher(v.group(2));
                    // Tags without a name attribute, such as a plain item inside a style or an
                    // array, are skipped.
                    if (!n.find()) continue;
                    String t;
                    // An item takes its type attribute and is skipped without one; both array tags
                    // count as array, and enum and flag values count as ids.
                    if (tag.equals("item")) {
                        Matcher ty = TYPE.matcher(v.group(2));
                        if (!ty.find()) continue;
                        t = ty.group(1);
                    } else if (tag.endsWith("array")) {
                        t = "array";
                    } else if (tag.equals("enum") || tag.equals("flag")) {
                        t = "id";
                    } else {
                        t = tag;
                    }
                    defined.computeIfAbsent(t, k -> new TreeSet<>()).add(n.group(1));
                }
            }
        }
        return defined;
    }

    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+)");
    static final Pattern R_FIELD = Pattern.compile("public static final\\s+int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");

    /** public.xml pinning each resource that a committed R names, and that is defined, to its id. */
    static String publicXml(Path base, Map<String, Set<String>> defined) throws IOException {
        // Keys look like string/app_name, so the type can be split back off at the first slash.
        Map<String, String> pins = new LinkedHashMap<>();
        for (String rFile : COMMITTED_R_FILES) {
            String type = null;
            for (String line : Files.readAllLines(base.resolve(rFile))) {
                Matcher c = R_CLASS.matcher(line);
                // The most recent inner class header gives the type of the fields that follow it,
                // e.g. fields after class string are strings.
                if (c.find()) type = c.group(1);
                Matcher f = R_FIELD.matcher(line);
                // attr and styleable are never pinned, and fields that come before any class
                // header are ignored.
                if (!f.find() || type == null || type.equals("attr") || type.equals("styleable")) continue;
                String name = f.group(1);
                Set<String> names = defined.getOrDefault(type, Set.of());
                // R fields replace the dots of style names with underscores, so Theme_App is
                // matched back to a defined Theme.App; with no such style the name stays as it is
                // and is skipped below.
                if (type.equals("style") && !names.contains(name)) {
                    name = names.stream().filter(s -> s.replace('.', '_').equals(f.group(1))).findFirst().orElse(name);
                }
                // Only names that some res folder defines are pinned, so a stale entry in a
                // committed R adds nothing.
                if (!names.contains(name)) continue;
                // Hex and decimal values both parse into a long and print as eight hex digits:
                // 2130771968 gives 0x7f010000.
                long value = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
                pins.put(type + "/" + name, String.format("0x%08x", value));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        pins.forEach((k, v) -> {
            String[] tn = k.split("/", 2);
            // aapt1 checks public ids before it reads the @+id of layouts and drawables.
            if (tn[0].equals("id")) sb.append("    <item type=\"id\" name=\"").append(tn[1]).append("\" />\n");
            sb.append("    <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                .append("\" id=\"").append(v).append("\" />\n");
        });
        return sb.append("</resources>\n").toString();
    }

    static void unzip(Path zip, Path to) throws IOException {
        Files.createDirectories(to);
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                // module-info.class and the META-INF signature files are left out of the merged
                // output.
                if (n.equals("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path out = to.resolve(n).normalize();
                // An entry whose normalized path leaves the target folder, such as one starting
                // with ../, is skipped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only the current entry from z, and REPLACE_EXISTING lets a
                    // later archive overwrite an earlier file.
                    Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source copies nothing; only regular files are copied, so empty folders are not
        // recreated.
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every child before its parent, e.g. a/b/c before a/b before
            // a, so each folder is already empty when it is deleted.
            for (Path q : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
