/*
 * Build-time helper, run by exec-maven-plugin as a single-file Java program (java AndroidResources.java ...).
 * Uses only the JDK and Debian's aapt (aapt1), so it runs the same on x86 and Arm.
 *
 *  1. unzips classes.jar (and libs/*.jar) of every AAR in <aarDir> into <classesDir>
 *  2. copies each AAR's res/ to <work>/aar-res/<name>/res, rewriting the few constructs aapt1 rejects
 *  3. builds a tiny stub "android" package with framework attrs newer than API 29 (e.g. android:lStar)
 *  4. links app res + library res with aapt1 into <work>/resources.ap_ and the app's R.txt
 *  5. writes R.java for every library package (symbols from the AAR's R.txt, ids from the app's R.txt)
 *  6. pins the ids of the hand-written app R.java (a generated public.xml for each resource res/ defines)
 *     and checks that it agrees with the ids aapt assigned
 *  7. writes com/android/tools/test_config.properties for Robolectric
 *
 * Arguments are key=value pairs; see the keys read in main().
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {

  /** Formats of post-API-29 framework attrs that libraries use as values (others are declared format-less). */
  static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");
  /** Value-type resources that can be stubbed: R class name -> XML element. */
  static final String[][] STUB_TYPES = {
    {"attr", null}, {"color", "<color name=\"%s\">#00000000</color>"}, {"dimen", "<dimen name=\"%s\">0dp</dimen>"},
    {"integer", "<integer name=\"%s\">0</integer>"}, {"bool", "<bool name=\"%s\">false</bool>"},
    {"string", "<string name=\"%s\"></string>"}, {"id", "<item type=\"id\" name=\"%s\"/>"},
  };

  static String frameworkStub(String aapt, Path frameworkRes, String androidAll) throws Exception {
    StringBuilder stub = new StringBuilder("<resources>\n");
    if (androidAll == null) {           // minimum needed by androidx.core >= 1.7
      stub.append("  <attr name=\"lStar\" format=\"float\"/>\n  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n");
      return stub.append("</resources>\n").toString();
    }
    Set<String> known = new HashSet<>();   // "type/name" present in framework-res.apk
    Process pr = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/(\\S+):").matcher(new String(pr.getInputStream().readAllBytes()));
    while (m.find()) known.add(m.group(1) + "/" + m.group(2));
    pr.waitFor();
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
      for (String[] t : STUB_TYPES) {
        Class<?> c = Class.forName("android.R$" + t[0], false, cl);
        Map<Integer, Integer> typeBytes = new HashMap<>();   // ids of flagged/staged APIs use another type byte: skip them
        for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) typeBytes.merge((f.getInt(null) >>> 16) & 0xff, 1, Integer::sum);
        int mainType = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || known.contains(t[0] + "/" + f.getName())) continue;
          if (((f.getInt(null) >>> 16) & 0xff) != mainType) continue;
          String name = f.getName();
          if (t[1] == null) {
            String fmt = ATTR_FORMATS.get(name);
            stub.append("  <attr name=\"").append(name).append('"').append(fmt == null ? "" : " format=\"" + fmt + "\"").append("/>\n");
          } else {
            stub.append("  ").append(String.format(t[1], name)).append('\n');
          }
          stub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t[0], name, f.getInt(null)));
        }
      }
    }
    return stub.append("</resources>\n").toString();
  }

  static Map<String, String> opts = new HashMap<>();

  static Path p(String key) {
    String v = opts.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return Paths.get(v).toAbsolutePath().normalize();
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opts.put(a.substring(0, i), a.substring(i + 1));
    }
    Path aarDir = p("aarDir"), classesDir = p("classesDir"), work = p("workDir");
    Path manifest = p("manifest"), appRes = p("appRes"), rOut = p("rOut"), framework = p("frameworkRes");
    Path testConfigDir = p("testConfigDir");
    String aapt = opts.getOrDefault("aapt", "aapt");
    String appPackage = opts.get("appPackage");
    long t0 = System.currentTimeMillis();

    deleteTree(work.resolve("aar-res"));
    deleteTree(rOut);
    Files.createDirectories(classesDir);
    Files.createDirectories(rOut);

    // ---- 1 + 2: unpack AARs
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<Path> libResDirs = new ArrayList<>();
    Map<String, Set<String>> symbolsByPackage = new TreeMap<>();  // package -> R.txt lines (type name)
    Map<String, String> macros = new HashMap<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path resDir = work.resolve("aar-res").resolve(name).resolve("res");
      String pkg = null;
      List<String> rtxt = List.of();
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesDir); }
          } else if (n.startsWith("res/")) {
            Path out = resDir.getParent().resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("AndroidManifest.xml")) {
            String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
            if (mm.find()) pkg = mm.group(1);
          } else if (n.equals("R.txt")) {
            rtxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines()
                .filter(l -> !l.isBlank()).collect(Collectors.toList());
          }
        }
      }
      if (Files.isDirectory(resDir)) {
        fixResources(resDir, macros);
        libResDirs.add(resDir);
      }
      if (pkg != null && !rtxt.isEmpty() && !pkg.equals(appPackage)) {
        Set<String> syms = symbolsByPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
        for (String l : rtxt) {
          String[] f = l.split(" ", 4);   // int[] styleable Foo {...} / int attr foo 0x7f..
          syms.add(f[1] + " " + f[2]);
        }
      }
    }
    if (!macros.isEmpty()) inlineMacros(libResDirs, macros);

    // ---- 3: stub "android" package: public framework resources newer than the API 29 framework-res.apk
    //         (android:lStar, @android:color/system_*, ...) with their real ids, taken from android-all's android.R
    Path stubDir = work.resolve("android-stub");
    deleteTree(stubDir);
    Files.createDirectories(stubDir.resolve("res/values"));
    Files.writeString(stubDir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(stubDir.resolve("res/values/values.xml"), frameworkStub(aapt, framework, opts.get("androidAll")));
    Path stubApk = work.resolve("android-stub.apk");
    run(List.of(aapt, "package", "-f", "-x", "-M", stubDir.resolve("AndroidManifest.xml").toString(),
        "-S", stubDir.resolve("res").toString(), "-F", stubApk.toString()));

    // ---- 4: link
    Path apk = work.resolve("resources.ap_");
    Path appRGen = work.resolve("aapt-app-r");   // aapt's own R.java for the app: thrown away
    deleteTree(appRGen);
    Files.createDirectories(appRGen);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "-0", "arsc",
        "-M", manifest.toString(), "-I", framework.toString(), "-I", stubApk.toString()));
    // aapt1 aborts ("First type is not attr!") unless type id 0x01 is attr. If public.xml pins another type
    // (aapt2 puts anim there) to 0x7f01xxxx, link that type at a free type id F and swap 0x01 <-> F afterwards.
    Path appResCopy = work.resolve("app-res");
    deleteTree(appResCopy);
    int[] swap = null;
    if (Files.isDirectory(appRes)) {
      copyTree(appRes, appResCopy);
      if (opts.get("appR") != null) writePublicXml(appResCopy, Paths.get(opts.get("appR")));
      swap = moveTypeOnePins(appResCopy.resolve("values"));
      cmd.add("-S"); cmd.add(appResCopy.toString());
    }
    // aapt1 applies public.xml before it collects "@+id/x" from layouts/menus/graphs, so every pinned id
    // must also be declared in values: generate <item type="id"/> for each <public type="id"/>.
    Path idsRes = work.resolve("app-public-ids");
    deleteTree(idsRes);
    Files.createDirectories(idsRes.resolve("values"));
    StringBuilder ids = new StringBuilder("<resources>\n");
    Pattern pubId = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"");
    if (Files.isDirectory(appResCopy.resolve("values"))) {
      try (Stream<Path> s = Files.list(appResCopy.resolve("values"))) {
        for (Path f : s.filter(x -> x.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
          Matcher m = pubId.matcher(Files.readString(f));
          while (m.find()) ids.append("  <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
        }
      }
    }
    Files.writeString(idsRes.resolve("values/public_ids.xml"), ids.append("</resources>\n"));
    cmd.add("-S"); cmd.add(idsRes.toString());
    for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    String assets = opts.get("assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    cmd.addAll(List.of("-F", apk.toString(), "-J", appRGen.toString(), "--output-text-symbols", work.toString()));
    run(cmd);

    if (swap != null) {
      System.out.printf("[android-resources] swapping type ids 0x%02x <-> 0x%02x in the APK%n", swap[0], swap[1]);
      TypeSwap.rewriteApk(apk, swap[0], swap[1]);
    }

    // ---- 5: library R classes
    Map<String, String> values = new HashMap<>();          // "type name" -> value text
    for (String l : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) values.put(f[1] + " " + f[2], swap == null ? f[3] : TypeSwap.remapText(f[3], swap[0], swap[1]));
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> e : symbolsByPackage.entrySet()) {
      Map<String, List<String>> byType = new TreeMap<>();
      for (String sym : e.getValue()) {
        String v = values.get(sym);
        String[] tn = sym.split(" ");
        // AAR R.txt files also list their dependencies' symbols as they were at the library's build time;
        // symbols that no longer exist in the linked table are dropped (as AGP does).
        if (v == null) { missing++; continue; }
        String decl = v.startsWith("{")
            ? "public static final int[] " + tn[1] + " = " + v + ";"
            : "public static final int " + tn[1] + " = " + v + ";";
        byType.computeIfAbsent(tn[0], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, List<String>> t : byType.entrySet()) {
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String d : t.getValue()) src.append("    ").append(d).append('\n');
        src.append("  }\n");
      }
      src.append("}\n");
      Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }

    // ---- 6: hand-written app R.java must match what aapt assigned (public.xml pins the ids)
    String handR = opts.get("appR");
    if (handR != null && Files.exists(Paths.get(handR))) {
      List<String> bad = checkHandWrittenR(Paths.get(handR), values);
      if (!bad.isEmpty()) {
        throw new IllegalStateException("hand-written R.java disagrees with aapt:\n  "
            + String.join("\n  ", bad));
      }
    }

    // ---- 7: Robolectric build-system properties (binary resources)
    Files.createDirectories(testConfigDir);
    String props = "android_merged_manifest=" + manifest.toUri() + "\n"
        + "android_resource_apk=" + apk.toUri() + "\n"
        + "android_custom_package=" + appPackage + "\n";
    Files.writeString(testConfigDir.resolve("test_config.properties"), props);

    System.out.println("[android-resources] " + aars.size() + " AARs, " + libResDirs.size() + " with res, "
        + symbolsByPackage.size() + " library R classes, " + missing + " unresolved symbols, "
        + (System.currentTimeMillis() - t0) + " ms");
  }

  // ------------------------------------------------------------------ helpers

  static void unzipJar(InputStream in, Path dest) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
          || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>");
  static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

  /** Rewrites what aapt1 cannot read but aapt2-built AARs contain. Meaning is unchanged. */
  static void fixResources(Path resDir, Map<String, String> macros) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(resDir)) {
      files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
      if (dir.startsWith("values")) {
        // <id name="x"/>  ->  <item type="id" name="x"/>
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <attr name="android:foo" format="..."/> inside declare-styleable: aapt1 refuses to redefine a framework attr
        s = replaceAll(ANDROID_ATTR_TAG, s, m -> FORMAT_ATTR.matcher(m.group()).replaceAll(""));
        // <dimen>30%</dimen>: aapt1 only accepts fractions via <item type="dimen" format="fraction">
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <macro>: collected here, inlined later into every reference
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        s = MACRO.matcher(s).replaceAll("");
      } else {
        // forward references "@id/x" to ids declared later with "@+id/x": aapt1 wants "@+id" on first use
        s = s.replace("\"@id/", "\"@+id/");
      }
      if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }
  }

  static void inlineMacros(List<Path> resDirs, Map<String, String> macros) throws IOException {
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path resDir : resDirs) {
      List<Path> files;
      try (Stream<Path> s = Files.walk(resDir)) {
        files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
        for (int depth = 0; depth < 5 && s.contains("@macro/"); depth++) {
          s = replaceAll(ref, s, m -> {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("undefined macro " + m.group(1) + " in " + f);
            return v;
          });
        }
        if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
      }
    }
  }

  static String replaceAll(Pattern p, String s, java.util.function.Function<Matcher, String> fn) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  /** The int fields of the hand-written R.java: {type, field name, id}. */
  static List<String[]> readR(Path rJava) throws IOException {
    List<String[]> fields = new ArrayList<>();
    String type = null;
    Pattern cls = Pattern.compile("static final class (\\w+)");
    Pattern fld = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;");
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = cls.matcher(line);
      if (c.find()) { type = c.group(1); continue; }
      Matcher f = fld.matcher(line);
      if (f.find() && type != null) fields.add(new String[] {type, f.group(1), f.group(2)});
    }
    return fields;
  }

  static List<String> checkHandWrittenR(Path rJava, Map<String, String> values) throws IOException {
    List<String> bad = new ArrayList<>();
    for (String[] f : readR(rJava)) {
      String got = values.get(f[0] + " " + f[1]);
      if (got == null) continue;   // not defined in res/ yet: nothing can use it
      if (Long.decode(got).longValue() != Long.decode(f[2]).longValue()) bad.add(f[0] + "/" + f[1] + " " + f[2] + ": aapt gave " + got);
    }
    return bad;
  }

  /**
   * Writes res/values/public_r.xml into the copy of the app's res: a public line for each resource of the
   * hand-written R.java that res/ defines, with R.java's id. Every id of R.java is pinned (step 4 declares
   * them). R.java's field names have '_' where style names have '.'.
   */
  static void writePublicXml(Path res, Path rJava) throws IOException {
    Map<String, String> defined = new HashMap<>();   // "type field" -> resource name
    Pattern valueEl = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|bool|integer|item)\\b([^>]*)>");
    Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString().split("-")[0];
      String file = f.getFileName().toString();
      if (!dir.equals("values")) {
        String name = file.substring(0, file.indexOf('.'));
        defined.put(dir + " " + name, name);
        continue;
      }
      Matcher m = valueEl.matcher(Files.readString(f));
      while (m.find()) {
        Matcher n = nameAttr.matcher(m.group(2));
        if (!n.find()) continue;
        String type = m.group(1).endsWith("array") ? "array" : m.group(1);
        if (type.equals("item")) {
          Matcher t = typeAttr.matcher(m.group(2));
          if (!t.find()) continue;
          type = t.group(1);
        }
        defined.put(type + " " + n.group(1).replace('.', '_'), n.group(1));
      }
    }
    StringBuilder out = new StringBuilder("<resources>\n");
    for (String[] f : readR(rJava)) {
      String name = f[0].equals("id") ? f[1] : defined.get(f[0] + " " + f[1]);
      if (name != null) out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", f[0], name, f[2]));
    }
    Files.createDirectories(res.resolve("values"));
    Files.writeString(res.resolve("values/public_r.xml"), out.append("</resources>\n"));
  }

  static void run(List<String> cmd) throws IOException, InterruptedException {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 12))) + " ...");
    }
    out.lines().filter(l -> l.contains("rror")).limit(20).forEach(System.err::println);
  }


  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path x : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(x).toString());
        if (Files.isDirectory(x)) Files.createDirectories(t);
        else Files.copy(x, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Rewrites <public ... id="0x7f01...."> of a non-attr type to a free type id; returns {0x01, F} or null. */
  static int[] moveTypeOnePins(Path valuesDir) throws IOException {
    if (!Files.isDirectory(valuesDir)) return null;
    Pattern pub = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"[^\"]+\"\\s+id=\"0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\"");
    List<Path> files;
    try (Stream<Path> s = Files.list(valuesDir)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Set<Integer> used = new HashSet<>();
    String typeAtOne = null;
    for (Path f : files) {
      Matcher m = pub.matcher(Files.readString(f));
      while (m.find()) {
        int t = Integer.parseInt(m.group(2), 16);
        used.add(t);
        if (t == 1 && !m.group(1).equals("attr")) typeAtOne = m.group(1);
      }
    }
    if (typeAtOne == null) return null;
    int free = 2;
    while (used.contains(free)) free++;
    String hex = String.format("%02x", free);
    final String moved = typeAtOne;
    for (Path f : files) {
      String s = Files.readString(f);
      String r = replaceAll(pub, s, m -> m.group(1).equals(moved) && m.group(2).equals("01")
          ? m.group().replace("id=\"0x7f01", "id=\"0x7f" + hex) : m.group());
      if (!r.equals(s)) Files.writeString(f, r);
    }
    return new int[] {1, free};
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}

/**
 * Swaps two type ids of package 0x7f inside an aapt1-built APK: resources.arsc (type/typeSpec chunks, the
 * type-name string pool, every reference/attribute value, bag keys and parents) and every compiled XML file
 * (resource map and typed attribute values). All edits are in place; chunk sizes never change.
 */
class TypeSwap {
  static int a, b;

  static int remap(int id) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    if (t == a) return (id & 0xff00ffff) | (b << 16);
    if (t == b) return (id & 0xff00ffff) | (a << 16);
    return id;
  }

  static String remapText(String v, int ta, int tb) {
    a = ta; b = tb;
    return AndroidResources.replaceAll(Pattern.compile("0x7f[0-9a-fA-F]{6}"), v,
        m -> String.format("0x%08x", remap((int) Long.parseLong(m.group().substring(2), 16))));
  }

  static void rewriteApk(Path apk, int ta, int tb) throws IOException {
    a = ta; b = tb;
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile());
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        String n = e.getName();
        if (n.equals("resources.arsc")) arsc(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        else if (n.endsWith(".xml") && data.length > 8 && (data[0] & 0xff) == 0x03 && data[1] == 0) xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        ZipEntry o = new ZipEntry(n);
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(data);
          o.setMethod(ZipEntry.STORED); o.setSize(data.length); o.setCompressedSize(data.length); o.setCrc(crc.getValue());
        }
        out.putNextEntry(o); out.write(data); out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void value(ByteBuffer bb, int pos) {          // Res_value: size u16, res0 u8, dataType u8, data u32
    int type = bb.get(pos + 3) & 0xff;
    if (type == 1 || type == 2 || type == 7 || type == 8) bb.putInt(pos + 4, remap(bb.getInt(pos + 4)));
  }

  static void arsc(ByteBuffer bb) {
    int pos = bb.getShort(2) & 0xffff, end = bb.getInt(4);
    while (pos < end) {
      int type = bb.getShort(pos) & 0xffff, size = bb.getInt(pos + 4);
      if (type == 0x0200 && bb.getInt(pos + 8) == 0x7f) pkg(bb, pos);
      pos += size;
    }
  }

  static void pkg(ByteBuffer bb, int p) {
    int hsize = bb.getShort(p + 2) & 0xffff, size = bb.getInt(p + 4);
    int typeStrings = p + bb.getInt(p + 268);
    for (int c = p + hsize; c < p + size; c += bb.getInt(c + 4)) {
      int type = bb.getShort(c) & 0xffff, ch = bb.getShort(c + 2) & 0xffff;
      if (type == 0x0001 && c == typeStrings) {       // swap the names of the two types
        int offs = c + ch, count = bb.getInt(c + 8);
        if (Math.max(a, b) > count) throw new IllegalStateException("type string pool too small");
        int x = bb.getInt(offs + 4 * (a - 1));
        bb.putInt(offs + 4 * (a - 1), bb.getInt(offs + 4 * (b - 1)));
        bb.putInt(offs + 4 * (b - 1), x);
      } else if (type == 0x0202) {                     // typeSpec
        bb.put(c + 8, (byte) swapType(bb.get(c + 8) & 0xff));
      } else if (type == 0x0201) {                     // type
        bb.put(c + 8, (byte) swapType(bb.get(c + 8) & 0xff));
        int flags = bb.get(c + 9) & 0xff;
        if ((flags & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks not supported");
        int count = bb.getInt(c + 12), entries = c + bb.getInt(c + 16);
        for (int i = 0; i < count; i++) {
          int off = bb.getInt(c + ch + 4 * i);
          if (off == -1) continue;
          int e = entries + off, esize = bb.getShort(e) & 0xffff, eflags = bb.getShort(e + 2) & 0xffff;
          if ((eflags & 0x0001) != 0) {                 // complex: parent, count, maps {name, Res_value}
            bb.putInt(e + 8, remap(bb.getInt(e + 8)));
            int n = bb.getInt(e + 12);
            for (int m = 0, mp = e + esize; m < n; m++, mp += 12) {
              bb.putInt(mp, remap(bb.getInt(mp)));
              value(bb, mp + 4);
            }
          } else {
            value(bb, e + esize);
          }
        }
      }
    }
  }

  static int swapType(int t) { return t == a ? b : t == b ? a : t; }

  static void xml(ByteBuffer bb) {
    int end = bb.getInt(4);
    for (int c = bb.getShort(2) & 0xffff; c < end; c += bb.getInt(c + 4)) {
      int type = bb.getShort(c) & 0xffff, ch = bb.getShort(c + 2) & 0xffff, size = bb.getInt(c + 4);
      if (type == 0x0180) {                            // resource map
        for (int i = c + ch; i < c + size; i += 4) bb.putInt(i, remap(bb.getInt(i)));
      } else if (type == 0x0102) {                     // start element
        int ext = c + ch;
        int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff;
        int attrCount = bb.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) value(bb, ext + attrStart + i * attrSize + 12);
      } else if (type == 0x0104) {                     // CDATA: data ref u32 + Res_value
        value(bb, c + ch + 4);
      }
    }
  }
}
