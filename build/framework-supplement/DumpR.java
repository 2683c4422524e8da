// Dumps the public resource ids of the Android framework (android.R) from a
// Robolectric android-all jar, e.g.
//   java DumpR.java ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
// Output: one line per field, "type name 0xid" (field names as in R, i.e. with
// '_' where style resource names use '.').
// Used to generate res/values/{values,public}.xml of this framework supplement:
// every API 35 public resource absent from Debian's API 29 framework-res.apk.
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Comparator;

public class DumpR {
    static final String[] TYPES = {
        "attr", "color", "string", "id", "bool", "dimen", "array", "drawable",
        "style", "integer", "layout", "anim", "fraction", "plurals", "mipmap",
        "interpolator", "animator", "xml", "raw"
    };

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java DumpR.java <android-all.jar>");
            System.exit(2);
        }
        URL url = new File(args[0]).toURI().toURL();
        try (URLClassLoader cl = new URLClassLoader(new URL[] {url}, null)) {
            for (String type : TYPES) {
                Class<?> c;
                try {
                    c = Class.forName("android.R$" + type, false, cl);
                } catch (ClassNotFoundException e) {
                    System.err.println("no class android.R$" + type);
                    continue;
                }
                Field[] fields = c.getDeclaredFields();
                Arrays.sort(fields, Comparator.comparing(Field::getName));
                for (Field f : fields) {
                    int m = f.getModifiers();
                    if (!Modifier.isPublic(m) || !Modifier.isStatic(m) || !Modifier.isFinal(m)
                            || f.getType() != int.class) {
                        continue;
                    }
                    f.setAccessible(true);
                    // Reading a constant int does not need class initialization
                    // beyond what getInt triggers; android.R$* have no <clinit> deps.
                    int id = f.getInt(null);
                    System.out.printf("%s %s 0x%08x%n", type, f.getName(), id);
                }
            }
        }
    }
}
