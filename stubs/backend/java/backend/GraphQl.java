// Stand-in for the app's GraphQL backend and media host (no real server can be had): the small part of
// GraphQL it needs. It parses an operation's document and projects a resolved value onto the selection set,
// so an answer holds exactly the fields asked for, __typename included, and inline fragments or fragment
// spreads apply by type condition.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class GraphQl {

    /** A field (name set) or a fragment (typeCondition and/or spread set). */
    static final class Selection {
        String alias, name, typeCondition, spread;
        final Map<String, Object> args = new LinkedHashMap<>();
        List<Selection> selections;
    }

    /** A variable reference inside arguments. */
    record Var(String name) {}

    /** A parsed document: the chosen operation's root selections and the named fragments. */
    static final class Document {
        final List<Selection> root = new ArrayList<>();
        final List<String> required = new ArrayList<>(); // variables declared non-null without a default
        final Map<String, Selection> fragments = new LinkedHashMap<>();
    }

    private final String src;
    private int pos;

    private GraphQl(String src) {
        this.src = src;
    }

    static Document parse(String query, String operationName) {
        GraphQl p = new GraphQl(query);
        Document doc = new Document();
        List<Selection> chosen = null;
        while (p.skip() < p.src.length()) {
            if (p.peek() == '{') {
                List<Selection> s = p.selectionSet();
                if (chosen == null) chosen = s;
                continue;
            }
            String keyword = p.name();
            if (keyword.equals("fragment")) {
                Selection f = new Selection();
                f.spread = p.name();
                p.name(); // "on"
                f.typeCondition = p.name();
                p.directives();
                f.selections = p.selectionSet();
                doc.fragments.put(f.spread, f);
            } else {
                String name = p.peek() == '(' || p.peek() == '{' || p.peek() == '@' ? null : p.name();
                List<String> required = new ArrayList<>();
                if (p.peek() == '(') {
                    p.pos++;
                    while (p.peek() != ')') {
                        p.expect('$');
                        String variable = p.name();
                        p.expect(':');
                        boolean nonNull = p.type();
                        if (p.peek() == '=') {
                            p.pos++;
                            // The default value is parsed and dropped, so an omitted variable
                            // binds to null in this stub, unlike GraphQL, which uses the declared
                            // default.
                            p.value();
                            nonNull = false;
                        }
                        p.directives();
                        if (nonNull) required.add(variable);
                    }
                    p.pos++;
                }
                p.directives();
                List<Selection> s = p.selectionSet();
                // An operation name that matches no operation, or several operations sent without
                // a name, fall back to the first operation here, unlike GraphQL, which answers
                // both with an error.
                if (chosen == null || (operationName != null && operationName.equals(name))) {
                    chosen = s;
                    doc.required.clear();
                    doc.required.addAll(required);
                }
            }
        }
        if (chosen == null) throw new IllegalArgumentException("no operation in document");
        doc.root.addAll(chosen);
        return doc;
    }

    /** Arguments of a field with variables put in. */
    static Map<String, Object> arguments(Selection field, Map<String, Object> variables) {
        Map<String, Object> out = new LinkedHashMap<>();
        field.args.forEach((k, v) -> out.put(k, bind(v, variables)));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object bind(Object v, Map<String, Object> variables) {
        if (v instanceof Var var) return variables == null ? null : variables.get(var.name());
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object o : l) out.add(bind(o, variables));
            return out;
        }
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) m).forEach((k, o) -> out.put(k, bind(o, variables)));
            return out;
        }
        return v;
    }

    /**
     * Projects a resolved value (maps with "__typename", lists, scalars; a Supplier is resolved when its
     * field is selected) onto the selections.
     */
    @SuppressWarnings("unchecked")
    static Object project(Object value, List<Selection> selections, Document doc) {
        if (value instanceof Supplier<?> s) value = s.get();
        if (value == null) return null;
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            for (Object o : list) out.add(project(o, selections, doc));
            return out;
        }
        if (!(value instanceof Map) || selections == null) return value;
        Map<String, Object> object = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        projectInto(object, selections, doc, out);
        return out;
    }

    private static void projectInto(Map<String, Object> object, List<Selection> selections, Document doc,
                                    Map<String, Object> out) {
        Object typename = object.get("__typename");
        for (Selection s : selections) {
            if (s.name == null) {
                Selection f = s.spread != null ? doc.fragments.get(s.spread) : s;
                // A type condition applies only when it equals the object's __typename, so a
                // fragment on an interface or union never matches here, unlike GraphQL, which
                // applies it to every member type.
                if (f != null && (f.typeCondition == null || f.typeCondition.equals(typename))) {
                    projectInto(object, f.selections, doc, out);
                }
                continue;
            }
            String key = s.alias != null ? s.alias : s.name;
            // A response key selected twice keeps only the last projection in this stub, unlike
            // GraphQL, which merges the sub-selections of fields that share a key.
            out.put(key, project(object.get(s.name), s.selections, doc));
        }
    }

    // ---- parsing ----

    private int skip() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') pos++;
            } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                pos++;
            } else {
                break;
            }
        }
        return pos;
    }

    private char peek() {
        skip();
        return pos < src.length() ? src.charAt(pos) : 0;
    }

    private void expect(char c) {
        if (peek() != c) throw new IllegalArgumentException("expected '" + c + "' at " + pos);
        pos++;
    }

    private String name() {
        skip();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) pos++;
        if (start == pos) throw new IllegalArgumentException("expected a name at " + pos);
        return src.substring(start, pos);
    }

    /** Reads a type such as [String!]!; true if the outer type is non-null. */
    private boolean type() {
        if (peek() == '[') {
            pos++;
            type();
            expect(']');
        } else {
            name();
        }
        if (peek() == '!') {
            pos++;
            return true;
        }
        return false;
    }

    private void balanced(char open, char close) {
        expect(open);
        int depth = 1;
        while (depth > 0 && pos < src.length()) {
            char c = src.charAt(pos++);
            if (c == '"') {
                while (pos < src.length() && src.charAt(pos) != '"') pos += src.charAt(pos) == '\\' ? 2 : 1;
                pos++;
            } else if (c == open) {
                depth++;
            } else if (c == close) {
                depth--;
            }
        }
    }

    private void directives() {
        while (peek() == '@') {
            pos++;
            name();
            if (peek() == '(') balanced('(', ')');
        }
    }

    private List<Selection> selectionSet() {
        expect('{');
        List<Selection> out = new ArrayList<>();
        while (peek() != '}') {
            Selection s = new Selection();
            if (src.startsWith("...", pos)) {
                pos += 3;
                if (peek() == '{' || peek() == '@') {
                    directives();
                } else {
                    String n = name();
                    if (n.equals("on")) {
                        s.typeCondition = name();
                    } else {
                        s.spread = n;
                    }
                    directives();
                }
                if (s.spread == null) s.selections = selectionSet();
            } else {
                s.name = name();
                if (peek() == ':') {
                    pos++;
                    s.alias = s.name;
                    s.name = name();
                }
                if (peek() == '(') {
                    pos++;
                    while (peek() != ')') {
                        String arg = name();
                        expect(':');
                        s.args.put(arg, value());
                    }
                    pos++;
                }
                directives();
                if (peek() == '{') s.selections = selectionSet();
            }
            out.add(s);
        }
        pos++;
        return out;
    }

    private Object value() {
        char c = peek();
        if (c == '$') {
            pos++;
            return new Var(name());
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            pos++;
            while (src.charAt(pos) != '"') {
                char ch = src.charAt(pos++);
                if (ch == '\\') {
                    char e = src.charAt(pos++);
                    switch (e) {
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'u' -> {
                            b.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16));
                            pos += 4;
                        }
                        // Any other escape gives its own character, so \b, \f and \r become
                        // letters in this stub, unlike GraphQL, which reads them as control
                        // characters.
                        default -> b.append(e);
                    }
                } else {
                    b.append(ch);
                }
            }
            pos++;
            return b.toString();
        }
        if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (peek() != ']') list.add(value());
            pos++;
            return list;
        }
        if (c == '{') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (peek() != '}') {
                String k = name();
                expect(':');
                map.put(k, value());
            }
            pos++;
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos++;
            while (pos < src.length() && "0123456789.eE+-".indexOf(src.charAt(pos)) >= 0) pos++;
            String n = src.substring(start, pos);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }
        String word = name();
        return switch (word) {
            case "true" -> Boolean.TRUE;
            case "false" -> Boolean.FALSE;
            case "null" -> null;
            default -> word; // enum value
        };
    }
}
