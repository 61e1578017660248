import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Stand-in for the data-binding compiler (not served), run by the build before aapt and the compilers:
 *
 *   java stubs/databinding/BindingGen.java LAYOUT_DIR RES_OUT JAVA_OUT PACKAGE SOURCE_ROOTS CLASSPATH...
 *
 * For each file in LAYOUT_DIR whose root is {@code <layout>} it writes
 * - RES_OUT/layout/NAME.xml: the layout's view tree without the {@code <layout>}/{@code <data>} wrapper, its
 *   root tagged {@code layout/NAME_0} (the tag the mappers check), for aapt to link ahead of src/main/res;
 * - JAVA_OUT: the abstract {@code …Binding} (camelCase of NAME; package PACKAGE.databinding, or the class
 *   named by {@code <data class="…">}) with a field per view with an {@code android:id} (camelCase of the
 *   id), an {@code <include>} with an id as the included layout's binding, a setter and getter per
 *   {@code <variable>}, and {@code inflate}/{@code bind}; and its {@code …BindingImpl}, built with
 *   {@code (View, DataBindingComponent)} as DataBinderMapperImpl calls it.
 * It also writes PACKAGE.BR (variable ids, {@code _all} = 0) and, for bindings outside PACKAGE.databinding,
 * a DataBinderMapperImpl in their module's package. R is PACKAGE.R.
 *
 * Field types: a view's field takes the class its tag names (a short tag is android.view/android.webkit/
 * android.widget, as LayoutInflater reads it) when that class is in the build: a framework class
 * (android.*), a class in CLASSPATH (class folders, jars, AARs' classes.jar, and the jars and AARs in a
 * folder), or a class declared in a .java/.kt file under SOURCE_ROOTS (target/app-src, stubs). Otherwise the
 * field is an android.view.View, while the layout still names the real class.
 */
public class BindingGen {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final Pattern PACKAGE = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
    static final Pattern TYPE = Pattern.compile(
            "^(?:public |internal |open |abstract |final |data |sealed |annotation |enum |inner )*(?:class|interface|object)\\s+(\\w+)",
            Pattern.MULTILINE);

    static final class Layout {
        String name, pkg, cls;
        Element content;
        Map<String, String[]> fields = new LinkedHashMap<>(); // name -> {type, id, includedLayout}
        Map<String, String> variables = new LinkedHashMap<>();
    }

    static final Set<Path> written = new HashSet<>();
    final Set<String> known = new HashSet<>();
    final Map<String, Layout> layouts = new TreeMap<>();
    String basePkg;

    public static void main(String[] args) throws Exception {
        BindingGen gen = new BindingGen();
        gen.basePkg = args[3];
        for (String root : args[4].split(File.pathSeparator)) gen.scanSources(Paths.get(root));
        for (int i = 5; i < args.length; i++) {
            for (String entry : args[i].split(File.pathSeparator)) gen.scanClasses(Paths.get(entry));
        }
        gen.run(Paths.get(args[0]), Paths.get(args[1]), Paths.get(args[2]));
    }

    void scanSources(Path root) throws IOException {
        if (!Files.isDirectory(root)) return;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String n = f.toString();
                if (!n.endsWith(".java") && !n.endsWith(".kt")) continue;
                String text = Files.readString(f, StandardCharsets.UTF_8);
                Matcher p = PACKAGE.matcher(text);
                String pkg = p.find() ? p.group(1) + "." : "";
                Matcher t = TYPE.matcher(text);
                while (t.find()) known.add(pkg + t.group(1));
            }
        }
    }

    void scanClasses(Path entry) throws IOException {
        String n = entry.toString();
        if (Files.isDirectory(entry)) {
            try (Stream<Path> files = Files.walk(entry)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    if (f.toString().endsWith(".jar") || f.toString().endsWith(".aar")) scanClasses(f);
                    else addClass(entry.relativize(f).toString().replace(File.separatorChar, '/'));
                }
            }
        } else if (n.endsWith(".jar") && Files.isRegularFile(entry)) {
            try (ZipFile zip = new ZipFile(entry.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) addClass(e.nextElement().getName());
            }
        } else if (n.endsWith(".aar") && Files.isRegularFile(entry)) {
            try (ZipFile zip = new ZipFile(entry.toFile())) {
                ZipEntry classes = zip.getEntry("classes.jar");
                if (classes == null) return;
                try (InputStream in = zip.getInputStream(classes); ZipInputStream jar = new ZipInputStream(in)) {
                    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) addClass(e.getName());
                }
            }
        }
    }

    void addClass(String path) {
        if (path.endsWith(".class") && !path.contains("$")) known.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }

    void run(Path layoutDir, Path resOut, Path javaOut) throws Exception {
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.list(layoutDir)) {
            s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(files::add);
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        for (Path f : files) {
            Element root = factory.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
            if (!root.getTagName().equals("layout")) continue;
            Layout l = new Layout();
            l.name = f.getFileName().toString().replaceFirst("\\.xml$", "");
            l.pkg = basePkg + ".databinding";
            l.cls = camel(l.name, true) + "Binding";
            for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
                if (!(c instanceof Element)) continue;
                Element e = (Element) c;
                if (!e.getTagName().equals("data")) {
                    l.content = e;
                    continue;
                }
                String cls = e.getAttribute("class");
                if (cls.contains(".")) {
                    l.pkg = cls.substring(0, cls.lastIndexOf('.'));
                    l.cls = cls.substring(cls.lastIndexOf('.') + 1);
                } else if (!cls.isEmpty()) {
                    l.cls = cls;
                }
                for (Node v = e.getFirstChild(); v != null; v = v.getNextSibling()) {
                    if (v instanceof Element && ((Element) v).getTagName().equals("variable")) {
                        l.variables.put(((Element) v).getAttribute("name"), ((Element) v).getAttribute("type"));
                    }
                }
            }
            layouts.put(l.name, l);
        }
        for (Layout l : layouts.values()) {
            collect(l, l.content);
            writeLayout(l, resOut.resolve("layout").resolve(l.name + ".xml"));
        }
        Set<String> variables = new TreeSet<>();
        for (Layout l : layouts.values()) variables.addAll(l.variables.keySet());
        // Only layout variables get ids here; the data-binding compiler's BR also holds an id for
        // each @Bindable property in the module's classes.
        StringBuilder br = new StringBuilder("package " + basePkg + ";\n\npublic class BR {\n  public static final int _all = 0;\n");
        int id = 1;
        for (String v : variables) br.append("  public static final int ").append(v).append(" = ").append(id++).append(";\n");
        write(javaOut, basePkg, "BR", br.append("}\n").toString());
        Map<String, List<Layout>> modules = new TreeMap<>();
        for (Layout l : layouts.values()) {
            write(javaOut, l.pkg, l.cls, binding(l));
            write(javaOut, l.pkg, l.cls + "Impl", impl(l));
            String module = l.pkg.endsWith(".databinding") ? l.pkg.substring(0, l.pkg.length() - 12) : l.pkg;
            if (!l.pkg.equals(basePkg + ".databinding")) modules.computeIfAbsent(module, k -> new ArrayList<>()).add(l);
        }
        for (Map.Entry<String, List<Layout>> m : modules.entrySet()) write(javaOut, m.getKey(), "DataBinderMapperImpl", mapper(m.getKey(), m.getValue()));
        for (Path dir : List.of(javaOut, resOut)) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> old = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) old::iterator) if (Files.isRegularFile(f) && !written.contains(f)) Files.delete(f);
            }
        }
    }

    void collect(Layout l, Element e) {
        String id = e.getAttributeNS(ANDROID_NS, "id").replaceFirst("^@\\+?id/", "");
        if (!id.isEmpty()) {
            String type;
            String included = null;
            if (e.getTagName().equals("include")) {
                included = e.getAttribute("layout").replaceFirst("^@layout/", "");
                Layout inc = layouts.get(included);
                type = inc == null ? "android.view.View" : inc.pkg + "." + inc.cls;
                if (inc == null) included = null;
            } else {
                type = viewClass(e.getTagName());
            }
            l.fields.putIfAbsent(camel(id, false), new String[] {type, id, included});
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) collect(l, (Element) c);
        }
    }

    String viewClass(String tag) {
        String cls = tag;
        if (!tag.contains(".")) {
            Set<String> view = Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView");
            cls = (view.contains(tag) ? "android.view." : tag.equals("WebView") ? "android.webkit." : "android.widget.") + tag;
        }
        return cls.startsWith("android.") || known.contains(cls) ? cls : "android.view.View";
    }

    void writeLayout(Layout l, Path out) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = (Element) doc.importNode(l.content, true);
        doc.appendChild(root);
        NamedNodeMap attrs = l.content.getOwnerDocument().getDocumentElement().getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getName().startsWith("xmlns:")) root.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
        }
        // Only the root is tagged and every attribute is copied as written; the data-binding
        // compiler also tags each view that holds an expression as binding_N and takes the
        // expressions out of the layout.
        root.setAttributeNS(ANDROID_NS, "android:tag", "layout/" + l.name + "_0");
        Files.createDirectories(out.getParent());
        written.add(out);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    String binding(Layout l) {
        StringBuilder s = new StringBuilder("package " + l.pkg + ";\n\n");
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
        s.append("import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\n");
        s.append("public abstract class ").append(l.cls).append(" extends ViewDataBinding {\n");
        StringBuilder params = new StringBuilder();
        StringBuilder assigns = new StringBuilder();
        for (Map.Entry<String, String[]> f : l.fields.entrySet()) {
            s.append("  public final ").append(f.getValue()[0]).append(' ').append(f.getKey()).append(";\n");
            params.append(", ").append(f.getValue()[0]).append(' ').append(f.getKey());
            assigns.append("    this.").append(f.getKey()).append(" = ").append(f.getKey()).append(";\n");
        }
        for (Map.Entry<String, String> v : l.variables.entrySet()) {
            s.append("  protected ").append(v.getValue()).append(" m").append(camel(v.getKey(), true)).append(";\n");
        }
        s.append("\n  protected ").append(l.cls).append("(Object _bindingComponent, View _root, int _localFieldCount")
                .append(params).append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n").append(assigns).append("  }\n");
        for (Map.Entry<String, String> v : l.variables.entrySet()) {
            String n = camel(v.getKey(), true);
            s.append("\n  public abstract void set").append(n).append('(').append(v.getValue()).append(' ').append(v.getKey()).append(");\n");
            s.append("\n  public ").append(v.getValue()).append(" get").append(n).append("() {\n    return m").append(n).append(";\n  }\n");
        }
        String r = basePkg + ".R.layout." + l.name;
        s.append("\n  public static ").append(l.cls).append(" inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {\n")
                .append("    return DataBindingUtil.inflate(inflater, ").append(r).append(", root, attachToRoot);\n  }\n");
        s.append("\n  public static ").append(l.cls).append(" inflate(LayoutInflater inflater) {\n")
                .append("    return DataBindingUtil.inflate(inflater, ").append(r).append(", null, false);\n  }\n");
        // DataBindingUtil.bind(view) picks the binding by the view's tag, so a view from another
        // layout gets that layout's binding; the data-binding compiler's bind passes this layout's
        // id, and its mapper then rejects a foreign tag.
        s.append("\n  public static ").append(l.cls).append(" bind(View view) {\n    return DataBindingUtil.bind(view);\n  }\n}\n");
        return s.toString();
    }

    String impl(Layout l) {
        StringBuilder s = new StringBuilder("package " + l.pkg + ";\n\n");
        s.append("import android.view.View;\nimport androidx.databinding.DataBindingComponent;\n\n");
        s.append("public class ").append(l.cls).append("Impl extends ").append(l.cls).append(" {\n");
        s.append("  public ").append(l.cls).append("Impl(View root, DataBindingComponent bindingComponent) {\n    super(bindingComponent, root, 0");
        for (String[] f : l.fields.values()) {
            // findViewById searches the root's whole tree, included layouts too, and takes the
            // first match; the data-binding compiler's mapBindings walks the views by their tags
            // and ids instead.
            String view = "root.findViewById(" + basePkg + ".R.id." + f[1] + ")";
            // An included binding is built over the include's view with its own Impl but never
            // passed to setContainedBinding, which the data-binding compiler's constructor calls
            // for each included binding.
            s.append(",\n        ").append(f[2] == null ? view : "new " + f[0] + "Impl(" + view + ", bindingComponent)");
        }
        s.append(");\n  }\n");
        StringBuilder setVariable = new StringBuilder();
        for (Map.Entry<String, String> v : l.variables.entrySet()) {
            String n = camel(v.getKey(), true);
            // The setter only stores the value; the data-binding compiler's setter also marks the
            // binding dirty, calls notifyPropertyChanged with the variable's BR id and asks for a
            // rebind.
            s.append("\n  @Override\n  public void set").append(n).append('(').append(v.getValue()).append(' ').append(v.getKey())
                    .append(") {\n    this.m").append(n).append(" = ").append(v.getKey()).append(";\n  }\n");
            setVariable.append("    if (").append(basePkg).append(".BR.").append(v.getKey()).append(" == variableId) {\n      set").append(n)
                    .append("((").append(boxed(v.getValue())).append(") variable);\n      return true;\n    }\n");
        }
        s.append("\n  @Override\n  public boolean setVariable(int variableId, Object variable) {\n").append(setVariable)
                .append("    return false;\n  }\n");
        // The empty body means no binding expression ever runs, so views keep what the layout XML
        // sets; the data-binding compiler's executeBindings evaluates each expression and applies
        // it to its view.
        s.append("\n  @Override\n  protected void executeBindings() {\n  }\n}\n");
        return s.toString();
    }

    String mapper(String pkg, List<Layout> list) {
        StringBuilder s = new StringBuilder("package " + pkg + ";\n\n");
        s.append("import android.view.View;\nimport androidx.databinding.DataBinderMapper;\n");
        s.append("import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n");
        s.append("public class DataBinderMapperImpl extends DataBinderMapper {\n  @Override\n");
        s.append("  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {\n");
        StringBuilder ids = new StringBuilder();
        for (Layout l : list) {
            String r = basePkg + ".R.layout." + l.name, tag = "\"layout/" + l.name + "_0\"";
            s.append("    if (layoutId == ").append(r).append(") {\n      if (").append(tag).append(".equals(view.getTag())) {\n")
                    .append("        return new ").append(l.pkg).append('.').append(l.cls).append("Impl(view, component);\n      }\n")
                    .append("      throw new IllegalArgumentException(\"The tag for ").append(l.name)
                    .append(" is invalid. Received: \" + view.getTag());\n    }\n");
            ids.append("    if (").append(tag).append(".equals(tag)) {\n      return ").append(r).append(";\n    }\n");
        }
        s.append("    return null;\n  }\n\n  @Override\n");
        // Always null here, so no binding is built over several root views, as a merge layout has;
        // the data-binding compiler's mapper builds those.
        s.append("  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {\n    return null;\n  }\n\n");
        s.append("  @Override\n  public int getLayoutId(String tag) {\n").append(ids).append("    return 0;\n  }\n\n");
        // Always null here; the data-binding compiler's mapper returns the variable name for a BR
        // id.
        s.append("  @Override\n  public String convertBrIdToString(int id) {\n    return null;\n  }\n}\n");
        return s.toString();
    }

    static String boxed(String type) {
        switch (type) {
            case "int": return "Integer";
            case "boolean": return "Boolean";
            case "long": return "Long";
            case "float": return "Float";
            case "double": return "Double";
            default: return type;
        }
    }

    static String camel(String name, boolean upper) {
        StringBuilder s = new StringBuilder();
        for (String part : name.split("_")) {
            if (part.isEmpty()) continue;
            boolean cap = upper || s.length() > 0;
            s.append(cap ? Character.toUpperCase(part.charAt(0)) : part.charAt(0)).append(part.substring(1));
        }
        return s.toString();
    }

    static void write(Path javaOut, String pkg, String cls, String text) throws IOException {
        Path f = javaOut.resolve(pkg.replace('.', '/')).resolve(cls + ".java");
        Files.createDirectories(f.getParent());
        written.add(f);
        if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
    }
}
