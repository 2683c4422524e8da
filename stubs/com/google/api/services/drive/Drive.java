// Stand-in for the Drive REST v3 client: keeps the files in a folder of this machine, one per signed-in account, and really creates, lists, downloads and deletes them.
package com.google.api.services.drive;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Layout of an account's folder: index.json (an array of {id, name, mimeType, parents, space}) and
 * content/<id> (the bytes). A file whose parent is "appDataFolder", or a folder in it, is in the
 * appDataFolder space; any other is in the drive space. Queries: clauses joined by "and", each one of
 * 'id' in parents, name|mimeType =|!=|contains 'text', trashed =|!= true|false (nothing is ever trashed).
 */
public class Drive {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final String APP_DATA = "appDataFolder";
    private static final Object LOCK = new Object();
    private static final String LITERAL = "'((?:[^'\\\\]|\\\\.)*)'";
    private static final Pattern IN_PARENTS = Pattern.compile(LITERAL + "\\s+in\\s+parents");
    private static final Pattern COMPARE = Pattern.compile("(name|mimeType)\\s*(=|!=|contains)\\s*" + LITERAL);
    private static final Pattern TRASHED = Pattern.compile("trashed\\s*(=|!=)\\s*(true|false)");

    private final HttpRequestInitializer initializer;

    Drive(HttpRequestInitializer initializer) {
        this.initializer = initializer;
    }

    public Files files() {
        return new Files();
    }

    public static final class Builder {
        private final HttpRequestInitializer initializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
            this.initializer = initializer;
        }

        /**
         * The name is dropped here, whereas the real client adds it to each request's User-Agent
         * header.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            return new Drive(initializer);
        }
    }

    public class Files {
        public Create create(File metadata) {
            return new Create(metadata, null);
        }

        public Create create(File metadata, FileContent content) {
            return new Create(metadata, content);
        }

        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public class Create {
            private final File metadata;
            private final FileContent content;

            Create(File metadata, FileContent content) {
                this.metadata = metadata;
                this.content = content;
            }

            /** Every field is answered, whichever are asked for. */
            public Create setFields(String fields) {
                return this;
            }

            public File execute() throws IOException {
                return createEntry(metadata, content);
            }
        }

        public class List {
            private String q;
            private String spaces = "drive";

            public List setQ(String q) {
                this.q = q;
                return this;
            }

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            // This stand-in lists everything in one page, so no later page is asked for.
            public List setPageToken(String pageToken) {
                return this;
            }

            public FileList execute() throws IOException {
                return listEntries(q, spaces);
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            public void executeMediaAndDownloadTo(OutputStream out) throws IOException {
                download(fileId, out);
            }
        }

        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                deleteEntry(fileId);
                return null;
            }
        }
    }

    private File createEntry(File metadata, FileContent content) throws IOException {
        synchronized (LOCK) {
            java.io.File root = root();
            JSONArray entries = load(root);
            // Parents are kept as given, so files read back with the aliases root or appDataFolder
            // as their parents, where Drive answers with those folders' real IDs.
            java.util.List<String> parents = metadata.getParents() == null || metadata.getParents().isEmpty()
                    ? Collections.singletonList("root") : metadata.getParents();
            String space = "drive";
            for (String parent : parents) {
                if (APP_DATA.equals(parent)) {
                    space = APP_DATA;
                } else if (!"root".equals(parent)) {
                    JSONObject folder = find(entries, parent);
                    if (folder == null || !FOLDER.equals(folder.optString("mimeType"))) {
                        throw new GoogleJsonResponseException(404, "File not found: " + parent);
                    }
                    space = folder.optString("space");
                }
            }
            String mimeType = metadata.getMimeType() != null ? metadata.getMimeType()
                    : content != null ? content.getType() : "application/octet-stream";
            String id = UUID.randomUUID().toString().replace("-", "");
            if (content != null) {
                java.nio.file.Files.copy(content.getFile().toPath(), blob(root, id).toPath());
            }
            JSONObject entry = new JSONObject();
            try {
                entry.put("id", id).put("name", metadata.getName() == null ? "Untitled" : metadata.getName())
                        .put("mimeType", mimeType).put("parents", new JSONArray(parents)).put("space", space);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            entries.put(entry);
            save(root, entries);
            return toFile(entry);
        }
    }

    private FileList listEntries(String q, String spaces) throws IOException {
        java.util.List<Predicate<JSONObject>> terms = parse(q);
        Set<String> wanted = new HashSet<>();
        for (String space : spaces.split(",")) {
            wanted.add(space.trim());
        }
        synchronized (LOCK) {
            JSONArray entries = load(root());
            java.util.List<File> files = new ArrayList<>();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (wanted.contains(entry.optString("space")) && terms.stream().allMatch(t -> t.test(entry))) {
                    files.add(toFile(entry));
                }
            }
            return new FileList().setFiles(files);
        }
    }

    private void download(String fileId, OutputStream out) throws IOException {
        synchronized (LOCK) {
            java.io.File root = root();
            JSONObject entry = find(load(root), fileId);
            if (entry == null) {
                throw new GoogleJsonResponseException(404, "File not found: " + fileId);
            }
            if (FOLDER.equals(entry.optString("mimeType"))) {
                throw new GoogleJsonResponseException(403, "Only files with binary content can be downloaded");
            }
            java.io.File blob = blob(root, fileId);
            if (blob.exists()) {
                java.nio.file.Files.copy(blob.toPath(), out);
            }
        }
    }

    /** A folder goes with everything under it. */
    private void deleteEntry(String fileId) throws IOException {
        synchronized (LOCK) {
            java.io.File root = root();
            JSONArray entries = load(root);
            if (find(entries, fileId) == null) {
                throw new GoogleJsonResponseException(404, "File not found: " + fileId);
            }
            Set<String> doomed = new HashSet<>(Collections.singleton(fileId));
            for (boolean grew = true; grew; ) {
                grew = false;
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.optJSONObject(i);
                    JSONArray parents = entry.optJSONArray("parents");
                    for (int j = 0; parents != null && j < parents.length(); j++) {
                        if (doomed.contains(parents.optString(j)) && doomed.add(entry.optString("id"))) {
                            grew = true;
                        }
                    }
                }
            }
            JSONArray kept = new JSONArray();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (doomed.contains(entry.optString("id"))) {
                    java.nio.file.Files.deleteIfExists(blob(root, entry.optString("id")).toPath());
                } else {
                    kept.put(entry);
                }
            }
            save(root, kept);
        }
    }

    /** The credential names the folder; with no account selected the request is refused, as Drive would. */
    private java.io.File root() throws IOException {
        HttpRequest request = new HttpRequest();
        if (initializer != null) {
            initializer.initialize(request);
        }
        java.io.File root = request.getLocalFolder();
        if (root == null) {
            throw new GoogleJsonResponseException(401, "Login Required");
        }
        java.io.File content = new java.io.File(root, "content");
        if (!content.isDirectory() && !content.mkdirs()) {
            throw new IOException("Cannot create " + content);
        }
        return root;
    }

    private static java.io.File blob(java.io.File root, String id) {
        return new java.io.File(new java.io.File(root, "content"), id);
    }

    private static JSONArray load(java.io.File root) throws IOException {
        java.io.File index = new java.io.File(root, "index.json");
        if (!index.exists()) {
            return new JSONArray();
        }
        try {
            return new JSONArray(new String(java.nio.file.Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("Unreadable " + index, e);
        }
    }

    private static void save(java.io.File root, JSONArray entries) throws IOException {
        java.io.File tmp = new java.io.File(root, "index.json.tmp");
        java.nio.file.Files.write(tmp.toPath(), entries.toString().getBytes(StandardCharsets.UTF_8));
        java.nio.file.Files.move(tmp.toPath(), new java.io.File(root, "index.json").toPath(),
                StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static JSONObject find(JSONArray entries, String id) {
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry.optString("id").equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private static File toFile(JSONObject entry) {
        java.util.List<String> parents = new ArrayList<>();
        JSONArray array = entry.optJSONArray("parents");
        for (int i = 0; array != null && i < array.length(); i++) {
            parents.add(array.optString(i));
        }
        // No other File field is set here, so fields such as size or modifiedTime never come back,
        // while Drive fills in whichever fields were asked for.
        return new File().setId(entry.optString("id")).setName(entry.optString("name"))
                .setMimeType(entry.optString("mimeType")).setParents(parents);
    }

    private static java.util.List<Predicate<JSONObject>> parse(String q) throws IOException {
        java.util.List<Predicate<JSONObject>> terms = new ArrayList<>();
        if (q == null || q.trim().isEmpty()) {
            return terms;
        }
        for (String clause : splitAnd(q)) {
            Matcher m;
            if ((m = IN_PARENTS.matcher(clause)).matches()) {
                String parent = unescape(m.group(1));
                terms.add(entry -> toFile(entry).getParents().contains(parent));
            } else if ((m = COMPARE.matcher(clause)).matches()) {
                String field = m.group(1);
                String op = m.group(2);
                String value = unescape(m.group(3));
                terms.add(entry -> {
                    String actual = entry.optString(field);
                    // Here contains is a substring match for both fields, so a file named
                    // HelloWorld matches 'World' too; Drive treats name contains as a prefix
                    // match, so the same file matches 'Hello' but not 'World'.
                    return op.equals("=") ? actual.equals(value) : op.equals("!=") ? !actual.equals(value) : actual.contains(value);
                });
            } else if ((m = TRASHED.matcher(clause)).matches()) {
                boolean trashedWanted = m.group(1).equals("=") == m.group(2).equals("true");
                // No entry is ever trashed here, so trashed = true matches nothing and trashed =
                // false matches everything; Drive can hold trashed files, which these clauses
                // would tell apart.
                terms.add(entry -> !trashedWanted);
            } else {
                // Drive also accepts or, not, parentheses and other terms such as fullText or
                // modifiedTime; this stub refuses each of them with 400.
                throw new GoogleJsonResponseException(400, "Invalid Value: q: " + clause);
            }
        }
        return terms;
    }

    /** Splits at "and" outside quoted literals (where \' and \\ are escapes). */
    private static java.util.List<String> splitAnd(String q) {
        java.util.List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (quoted && c == '\\' && i + 1 < q.length()) {
                part.append(c).append(q.charAt(++i));
                continue;
            }
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && q.regionMatches(true, i, " and ", 0, 5)) {
                parts.add(part.toString().trim());
                part.setLength(0);
                i += 4;
                continue;
            }
            part.append(c);
        }
        parts.add(part.toString().trim());
        return parts;
    }

    private static String unescape(String literal) {
        return literal.replaceAll("\\\\(.)", "$1");
    }
}
