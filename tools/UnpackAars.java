/*
 * Walks the downloaded AARs in sorted name order, copying the jar contents of each into a class
 * directory and its res/ entries into a per-AAR folder under target/aar-res. Each resource folder,
 * and then the app's own, is compiled by aapt2 into a .flata archive. The loop fills two lists
 * that the single final link call consumes: overlay archives and the AAR packages that get their
 * own R class. Because src/main/res is compiled last and passed last as -R, its resources win over
 * any AAR resource of the same name.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven puts no AAR classes on a class path. This puts the classes of each AAR that
 * dependency:copy-dependencies left in target/aars into target/classes (androidx.test ones into
 * target/test-classes), then links the AARs' res/ with src/main/res through Debian's aapt2 into
 * target/resources.ap_ and the R classes (app.resources.R and one per AAR package).
 *
 * Usage: java tools/UnpackAars.java target
 */
public class UnpackAars {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path work = target.resolve("aar-res");
        List<String> overlays = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        try (Stream<Path> aars = Files.list(target.resolve("aars"))) {
            for (Path aar : aars.sorted().toList()) {
                // Every ".aar" in the name is removed, so "core-1.5.aar" becomes the folder name
                // "core-1.5".
                String name = aar.getFileName().toString().replace(".aar", "");
                Path classes = target.resolve(name.startsWith("androidx.test") ? "test-classes" : "classes");
                Path res = work.resolve(name).resolve("res");
                String pkg = unpack(aar, classes, res);
                // An AAR whose manifest has no package attribute, or which has no res/ files,
                // still contributes its classes but is left out of linking.
                if (pkg != null && Files.isDirectory(res)) {
                    overlays.add(compile(res, work.resolve(name + ".flata")));
                    packages.add(pkg);
                }
            }
        }
        overlays.add(compile(Path.of("src/main/res"), work.resolve("app.flata")));
        Path java = target.resolve("generated-sources/r");
        Files.createDirectories(java);
        // aapt2 links against the system framework APK, so resources and attributes must exist at
        // that framework's API level.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
            "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay",
            "--java", java.toString(), "--custom-package", "app.resources",
            "--extra-packages", String.join(":", packages)));
        for (String overlay : overlays) {
            link.add("-R");
            link.add(overlay);
        }
        // Any non-zero aapt2 exit aborts the build with the full command in the message.
        run(link);
    }

    /** Extracts classes.jar and libs/*.jar into classes, res/ into res; returns the manifest's package. */
    static String unpack(Path aar, Path classes, Path res) throws IOException {
        String pkg = null;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The nested stream reads only the current AAR entry, because the outer
                    // ZipInputStream reports end of data at each entry boundary.
                    extractJar(zip, classes);
                } else if (name.equals("AndroidManifest.xml")) {
                    // The manifest is read as UTF-8 text, and only the first package="..." match
                    // is taken.
                    Matcher m = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (name.startsWith("res/")) {
                    // Dropping the four characters of "res/" maps "res/values/values.xml" to
                    // values/values.xml under res.
                    Path out = res.resolve(name.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.readAllBytes();
                    // This prefix also matches qualified folders such as values-v31, and the
                    // filter blanks every matching line rather than removing it.
                    if (name.startsWith("res/values")) {
                        // Debian's framework is API 29: it has no android:lStar.
                        bytes = new String(bytes, StandardCharsets.UTF_8)
                            .replaceAll("(?m)^.*android:lStar.*$", "").getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, bytes);
                }
            }
        }
        return pkg;
    }

    static void extractJar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            // Directories are implied by the createDirectories call below, and jar manifests are
            // skipped because each would land at the same path; other clashing files are
            // overwritten by the later jar.
            if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dir.resolve(entry.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }

    static String compile(Path res, Path flata) throws Exception {
        // With --dir, aapt2 compiles the whole resource tree into one archive of flat files.
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flata.toString()));
        return flata.toString();
    }

    static void run(List<String> command) throws Exception {
        // With inheritIO, aapt2's own output and errors show in the build console.
        Process process = new ProcessBuilder(command).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }
}
