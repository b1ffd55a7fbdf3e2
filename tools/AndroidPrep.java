// Build helper run with the JDK's single-file launcher from the Maven build.
//   unpack AAR_DIR OUT_DIR CLASSES_DIR   unzip each AAR, put its classes.jar and libs/*.jar into CLASSES_DIR,
//                                        and clean its res/ up for aapt v1
//   aapt PROJECT_DIR AAR_ROOT MANIFEST GEN_DIR APK EXTRA_PACKAGES
//                                        stage the app's res/, run aapt and write R.java and the resource APK
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // The first argument picks the mode; in aapt mode a missing seventh argument becomes an
        // empty string, which adds no extra packages.
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        else if (args[0].equals("aapt")) aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]),
                Paths.get(args[4]), Paths.get(args[5]), args.length > 6 ? args[6] : "");
        else throw new IllegalArgumentException(args[0]);
    }

    /**
     * Does nothing when AAR_DIR does not exist, so a build without AARs passes through this step.
     */
    static void unpack(Path aars, Path out, Path classes) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        try (Stream<Path> s = Files.list(aars)) {
            // AARs are processed in sorted file-name order, and unzip overwrites existing files,
            // so when two archives hold the same class path the later name wins.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                // For example, "lib-1.0.aar" unpacks into OUT_DIR/lib-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = out.resolve(name);
                unzip(aar, dir);
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> l = Files.list(libs)) {
                    for (Path jar : l.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classes);
                }
                if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
            }
        }
    }

    /**
     * Extracts every entry of a zip under the target directory, replacing existing files.
     */
    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // The jar manifest and signature files are skipped so the merged class tree
                // carries no signature metadata from individual jars.
                if (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path p = to.resolve(n).normalize();
                // Entries whose normalized path falls outside the target, such as "../x", are
                // dropped rather than written.
                if (!p.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                // Files.copy reads only the current entry's bytes from the ZipInputStream, which
                // then advances to the next entry.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt2 accepts and aapt v1 rejects. */
    static void fixRes(Path res) throws IOException {
        // Every .xml file under res/ is checked, at any depth.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), t = text;
                // Matches values, values-v21, values-night and similar qualifier folders.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // For example <id name="foo"/> becomes <item type="id" name="foo"/>; the next
                    // line handles the empty <id name="foo"></id> form.
                    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    t = dropAndroidAttrFormats(t);
                } else {
                    // Outside values folders, every "@id/x" reference becomes "@+id/x", so the id
                    // is declared wherever it is used.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // Files are written back only when a rewrite changed them.
                if (!t.equals(text)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Strips format attributes from attr tags that name an android: attribute; for example <attr
     * name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
     */
    static String dropAndroidAttrFormats(String t) {
        Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(t);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        m.appendTail(sb);
        return sb.toString();
    }

    static void aapt(Path project, Path aarRoot, Path manifest, Path gen, Path apk, String extraPackages) throws Exception {
        Path target = apk.getParent();
        Path staged = target.resolve("res-staged");
        // The staging folder is rebuilt on each run, so files removed from src/main/res do not
        // persist from earlier builds.
        deleteTree(staged);
        Files.createDirectories(staged);
        Path res = project.resolve("src/main/res");
        List<String> navigation = new ArrayList<>();
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString();
                boolean nav = dir.equals("navigation");
                // Navigation graphs are staged under xml/, and their base names are kept so that
                // R.navigation can be added after aapt runs.
                if (nav) navigation.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                Path to = staged.resolve(nav ? "xml" : dir).resolve(f.getFileName().toString());
                Files.createDirectories(to.getParent());
                if (f.toString().endsWith(".xml")) {
                    // References written as @navigation/name are redirected to @xml/name to match
                    // the staged location.
                    String t = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).replace("@navigation/", "@xml/");
                    if (!dir.startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
                    Files.write(to, t.getBytes(StandardCharsets.UTF_8));
                } else Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // -m together with -J makes aapt write R.java into package folders under GEN_DIR; each AAR
        // res folder is added below as a further -S overlay.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-S", staged.toString()));
        Set<String> packages = new LinkedHashSet<>();
        // The list may be split by colons, commas or whitespace, so "a.b, c.d" yields a.b and c.d;
        // the LinkedHashSet keeps the first order and drops duplicates.
        for (String p : extraPackages.split("[:,\\s]+")) if (!p.isEmpty()) packages.add(p);
        if (Files.isDirectory(aarRoot)) try (Stream<Path> s = Files.list(aarRoot)) {
            for (Path dir : s.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
                Path r = dir.resolve("res");
                if (Files.isDirectory(r)) try (Stream<Path> rs = Files.list(r)) {
                    // Only res folders that contain at least one entry are passed to aapt.
                    if (rs.findAny().isPresent()) { cmd.add("-S"); cmd.add(r.toString()); }
                }
                Path m = dir.resolve("AndroidManifest.xml");
                if (Files.exists(m)) {
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                    if (pm.find()) packages.add(pm.group(1));
                }
            }
        }
        Matcher own = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // The app's own package is removed so the extra-packages list holds only library packages.
        if (own.find()) packages.remove(own.group(1));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // GEN_DIR is cleared so R.java files for packages that are no longer listed do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt output goes to the build console, and a nonzero exit stops the build before the R
        // patch.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        if (!navigation.isEmpty()) addNavigation(gen, navigation);
    }

    /** R.navigation.NAME is the id aapt gave the graph staged as R.xml.NAME. */
    static void addNavigation(Path gen, List<String> names) throws IOException {
        // Patches every R.java under GEN_DIR, one per package that aapt generated.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
                for (String n : names) {
                    // [^}]*? cannot cross a closing brace, so the search stays inside the xml
                    // class; for example "public static final int main_graph=0x7f0f0001;" yields
                    // main_graph=0x7f0f0001.
                    Matcher m = Pattern.compile("public static final class xml \\{[^}]*?public static final int " + n + "=(0x[0-9a-f]+);").matcher(t);
                    // Names with no match are skipped, but the navigation class is still appended,
                    // even if it ends up empty.
                    if (m.find()) nav.append("        public static final int ").append(n).append("=").append(m.group(1)).append(";\n");
                }
                nav.append("    }\n");
                // The new class is inserted before the last closing brace, which makes it a nested
                // class of R.
                int end = t.lastIndexOf('}');
                Files.writeString(f, t.substring(0, end) + nav + "}\n");
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
