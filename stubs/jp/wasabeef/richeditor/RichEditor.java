// Stand-in for the app's RichEditor (a fork of jp.wasabeef:richeditor-android whose page script never runs under Robolectric): keeps the HTML and applies the editor's script calls to it.
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnTextSelectionListener {
        void onTextSelection(String selectedText);
    }

    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";
    private static final Pattern CALL = Pattern.compile("(?:javascript:)?RE\\.(\\w+)\\((.*)\\);?", Pattern.DOTALL);
    private static final Pattern ARG = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'|([^,\\s][^,]*)");

    // True once the editor page has loaded (set by the page client).
    public boolean b;
    private String contents = "";
    private final Set<String> styles = new LinkedHashSet<>();
    private final List<Object> bridges = new ArrayList<>();
    private OnTextChangeListener textChangeListener;
    private OnTextSelectionListener textSelectionListener;
    private String alignment = "Left";
    private String fontFamily = "";
    private int fontSize = 3;
    private int fontColor;
    private int textColor;
    private String placeholder = "";
    private boolean focused;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Marked loaded while it is being built, since no page is loaded here; a real WebView
        // finishes loading a page only later, asynchronously.
        b = true;
    }

    // The page's text-change callback (re-callback://<html>).
    public static void a(RichEditor editor, String text) {
        editor.contents = text.replaceFirst(CALLBACK_SCHEME, "");
        editor.changed();
    }

    // The page's decoration state (re-state://<comma-joined styles>): the styles now active at the caret.
    public static void b(RichEditor editor, String text) {
        String state = text.replaceFirst(STATE_SCHEME, "").toUpperCase();
        editor.styles.clear();
        for (String s : state.split(",")) {
            if (!s.isEmpty()) editor.styles.add(s.toLowerCase());
        }
        if (editor.textSelectionListener != null) editor.textSelectionListener.onTextSelection(state);
    }

    public void setHtml(String html) {
        contents = html == null ? "" : html;
    }

    public String getHtml() {
        return contents;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnTextSelectionListener(OnTextSelectionListener listener) {
        textSelectionListener = listener;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
    }

    public int getEditorFontColor() {
        return fontColor;
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setEditorFontFamily(String family) {
        fontFamily = family;
    }

    public String getEditorFontFamily() {
        return fontFamily;
    }

    // HTML font size, 1 to 7.
    public void setFontSize(int size) {
        if (size > 7 || size < 1) return;
        fontSize = size;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    // "Left", "Right", "Center" or "Full".
    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public String getAlignment() {
        return alignment;
    }

    public Set<String> getStyles() {
        return styles;
    }

    // Right to left when the text's first strongly directed letter is right to left.
    public void setLayoutDirectionAccordingToLanguage(String text) {
        boolean rtl = false;
        for (int i = 0; i < text.length(); i++) {
            byte d = Character.getDirectionality(text.charAt(i));
            if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) break;
            if (d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                rtl = true;
                break;
            }
        }
        setLayoutDirection(rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        bridges.add(object);
    }

    public void d(String script) {
        exec(script);
    }

    // Asks the page for its images; the page answers through returnTotalImages(images, ids, check, url, id).
    public void e(String check, String url, String id) {
        List<String> ids = new ArrayList<>();
        List<String> srcs = new ArrayList<>();
        Matcher img = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(contents);
        while (img.find()) {
            srcs.add(attr(img.group(), "src"));
            ids.add(attr(img.group(), "id"));
        }
        bridge("returnTotalImages", srcs.toArray(new String[0]), ids.toArray(new String[0]), check, url, id);
    }

    // Runs one page call "javascript:RE.name(args);" on the kept HTML.
    public void exec(String script) {
        Matcher m = CALL.matcher(script.trim());
        // A script that is not a single RE call is dropped here, whereas a WebView would run any
        // script in the page.
        if (!m.matches()) return;
        List<String> args = new ArrayList<>();
        Matcher a = ARG.matcher(m.group(2));
        while (a.find()) args.add(a.group(1) != null ? a.group(1).replace("\\'", "'") : a.group(2).trim());
        switch (m.group(1)) {
            case "setBold": toggle("b"); break;
            case "setItalic": toggle("i"); break;
            case "setUnderline": toggle("u"); break;
            case "focus": case "restoreSelection": focused = true; break;
            case "blurFocus": focused = false; break;
            case "prepareInsert": break;
            case "insertEmoji": insert(args.get(0)); break;
            case "goToLine": if (!contents.isEmpty()) insert("<br>"); break;
            case "setCustomizeBullets":
                insert("<ul class=\"" + args.get(0) + "\" id=\"" + args.get(1) + "\"><li><br></li></ul>");
                break;
            case "simulateBackspace": backspace(); break;
            // The style tool asks for the styles at the caret; the page answers through returnTagAroundCursor.
            case "getTagAroundCursor": bridge("returnTagAroundCursor", (Object) styles.toArray(new String[0])); break;
            case "removeImageGeneral":
                String removed = contents.replaceAll("<img\\b[^>]*\\bid=\"" + Pattern.quote(args.get(0)) + "\"[^>]*>", "");
                if (!removed.equals(contents)) {
                    contents = removed;
                    changed();
                }
                break;
            case "getImagesFromHtml": {
                List<String> srcs = new ArrayList<>();
                Matcher img = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(contents);
                while (img.find()) srcs.add(attr(img.group(), "src"));
                bridge("returnImages", srcs.toArray(new String[0]), args.isEmpty() ? "" : args.get(0));
                break;
            }
            // Any other RE call changes nothing here, whereas a WebView would hand it to the page
            // script.
            default: break;
        }
    }

    public boolean isEditorFocused() {
        return focused;
    }

    private void toggle(String tag) {
        if (!styles.remove(tag)) styles.add(tag);
    }

    // Inserts at the caret (the end), in the active bold/italic/underline styles.
    private void insert(String html) {
        String open = "", close = "";
        for (String s : styles) {
            if (s.equals("b") || s.equals("i") || s.equals("u")) {
                open = open + "<" + s + ">";
                close = "</" + s + ">" + close;
            }
        }
        contents = contents + open + html + close;
        changed();
    }

    // Deletes the last character before the caret, skipping markup; a trailing tag empty after it goes too.
    private void backspace() {
        int i = contents.length() - 1;
        while (i >= 0) {
            if (contents.charAt(i) == '>') {
                int open = contents.lastIndexOf('<', i);
                if (open < 0) break;
                String tag = contents.substring(open, i + 1);
                if (tag.startsWith("<img") || tag.startsWith("<br")) {
                    contents = contents.substring(0, open) + contents.substring(i + 1);
                    changed();
                    return;
                }
                i = open - 1;
            } else {
                int start = i;
                if (Character.isLowSurrogate(contents.charAt(i)) && i > 0) start = i - 1;
                if (contents.charAt(i) == ';') {
                    int amp = contents.lastIndexOf('&', i);
                    if (amp >= 0 && i - amp < 10) start = amp;
                }
                contents = (contents.substring(0, start) + contents.substring(i + 1)).replaceAll("<(\\w+)[^>]*></\\1>$", "");
                changed();
                return;
            }
        }
    }

    private void changed() {
        if (textChangeListener != null) textChangeListener.onTextChange(contents);
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : "";
    }

    // Calls a page-to-app bridge method on the interfaces added with addJavascriptInterface.
    private void bridge(String name, Object... args) {
        for (Object o : bridges) {
            for (Method method : o.getClass().getMethods()) {
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                        && method.getParameterCount() == args.length) {
                    try {
                        // Runs at once on the calling thread; a WebView runs JavascriptInterface
                        // methods called from page script on a background thread of its own, not
                        // the caller's.
                        method.invoke(o, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
