// Stand-in for the app's GraphQL backend and media host (no real server can be had): the catalog read from
// backend/data.json (with customers that exist from the start) and the state kept per customer (library
// status, follows, ratings, progress, purchases logged or restored, anonymized accounts). Every operation the
// app sends is answered from these two; views are maps with __typename that GraphQl.project cuts down to
// the selection.
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
final class Backend {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private static final class Customer {
        final String id;
        String authId, email, firstName, lastName, consent = "pending";
        final String createdAt = ISO.format(Instant.now());
        String updatedAt = createdAt;
        boolean anonymized;
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> owned = new LinkedHashSet<>(); // season and episode ids
        final Map<String, String> libraryStatus = new HashMap<>();
        final Map<String, String> ratings = new HashMap<>();
        final Map<String, Double> progress = new HashMap<>();
        final Map<String, Instant> progressAt = new HashMap<>();
        final List<Map<String, Object>> purchases = new ArrayList<>();

        Customer(String id) {
            this.id = id;
        }
    }

    final String base; // http://127.0.0.1:port
    private final Map<String, Object> data;
    final Map<String, Map<String, Object>> serials = new LinkedHashMap<>(), seasons = new LinkedHashMap<>(),
            episodes = new LinkedHashMap<>(), tags = new LinkedHashMap<>(), categories = new HashMap<>(),
            priceGuides = new HashMap<>();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // caller (its token's user, "" if none) -> customer id
    private final Set<String> revoked = new HashSet<>(); // callers of anonymized accounts
    private int nextCustomer = 1;

    Backend(String base) throws Exception {
        this.base = base;
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IllegalStateException("backend/data.json is not on the class path");
            data = new ObjectMapper().readValue(in, Map.class);
        }
        index("categories", categories);
        index("tags", tags);
        index("priceGuides", priceGuides);
        for (Map<String, Object> m : list(data.get("customers"))) {
            // accounts that exist before the app signs in: what they own and follow
            Customer c = new Customer(id(m));
            c.authId = str(m.get("authId"));
            c.email = str(m.get("email"));
            c.owned.addAll((List<String>) m.getOrDefault("owned", List.of()));
            c.follows.addAll((List<String>) m.getOrDefault("follows", List.of()));
            customers.put(c.id, c);
        }
        for (Map<String, Object> serial : list(data.get("serials"))) {
            serials.put(id(serial), serial);
            int seasonNumber = 1;
            for (Map<String, Object> season : list(serial.get("seasons"))) {
                season.put("serialId", id(serial));
                season.putIfAbsent("seasonNumber", seasonNumber++);
                seasons.put(id(season), season);
                int number = 1;
                for (Map<String, Object> episode : list(season.get("episodes"))) {
                    episode.put("seasonId", id(season));
                    episode.put("serialId", id(serial));
                    episode.putIfAbsent("episodeNumber", number++);
                    episodes.put(id(episode), episode);
                }
            }
        }
    }

    private void index(String key, Map<String, Map<String, Object>> into) {
        for (Map<String, Object> m : list(data.get(key))) into.put(id(m), m);
    }

    static List<Map<String, Object>> list(Object o) {
        return o == null ? List.of() : (List<Map<String, Object>>) o;
    }

    static String id(Map<String, Object> m) {
        return (String) m.get("id");
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static boolean flag(Map<String, Object> m, String key) {
        return Boolean.TRUE.equals(m.get(key));
    }

    // ---- identifiers ----

    String productId(Map<String, Object> entity) {
        return "product-" + id(entity);
    }

    String sku(Map<String, Object> entity) {
        Map<String, Object> season = entity.containsKey("episodeNumber") ? seasons.get(entity.get("seasonId")) : entity;
        return priceGuides.get(season.get("priceGuide")).get("iapPrefix") + "." + id(entity);
    }

    /** A season or an episode by its id, product id or sku; null if none. */
    Map<String, Object> product(String any) {
        if (any == null) return null;
        for (Map<String, Map<String, Object>> kind : List.of(seasons, episodes)) {
            if (kind.containsKey(any)) return kind.get(any);
            for (Map<String, Object> e : kind.values()) {
                if (any.equals(productId(e)) || any.equals(sku(e))) return e;
            }
        }
        return null;
    }

    String imageUrl(String name) {
        return base + "/media/image/" + name + ".png";
    }

    /** The colour of a served image (entity id, "-wide" for a season's wide image, or a feed block's image name). */
    String imageColor(String name) {
        String id = name.endsWith("-wide") ? name.substring(0, name.length() - 5) : name;
        Map<String, Object> entity = serials.containsKey(id) ? serials.get(id) : seasons.containsKey(id) ? seasons.get(id) : episodes.get(id);
        if (entity != null) return (String) serials.get(entity.getOrDefault("serialId", id)).get("primaryColor");
        for (Object blocks : ((Map<String, Object>) data.get("feeds")).values()) {
            for (Map<String, Object> b : list(blocks)) if (name.equals(b.get("image"))) return "#444444";
        }
        return null;
    }

    synchronized boolean revoked(String session) {
        return revoked.contains(session);
    }

    // ---- customers ----

    private Customer customer(String session) {
        String id = sessions.get(session);
        Customer c = id == null ? null : customers.get(id);
        if (c == null || c.anonymized) {
            c = newCustomer();
            sessions.put(session, c.id);
        }
        return c;
    }

    private Customer newCustomer() {
        Customer c = new Customer("cus-" + nextCustomer++);
        c.authId = "anonymous-" + c.id;
        customers.put(c.id, c);
        return c;
    }

    private boolean owns(Customer c, Map<String, Object> product) {
        return c.owned.contains(id(product)) || c.owned.contains(str(product.get("seasonId")));
    }

    // ---- views ----

    private Map<String, Object> view(String typename) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", typename);
        return m;
    }

    private Map<String, Object> image(String name, int width, int height, String color) {
        Map<String, Object> m = view("Image");
        m.put("url", imageUrl(name));
        m.put("cloudinaryPublicId", "serialbox/" + name);
        m.put("width", width);
        m.put("height", height);
        m.put("aspectRatio", Math.round(width * 10000.0 / height) / 10000.0);
        m.put("primaryColor", color);
        return m;
    }

    private Map<String, Object> tag(String tagId) {
        Map<String, Object> tag = tags.get(tagId);
        Map<String, Object> category = categories.get(tag.get("category"));
        Map<String, Object> m = view("Tag");
        m.put("id", tagId);
        m.put("title", tag.get("title"));
        m.put("slug", tag.get("slug"));
        Map<String, Object> cat = view("TagCategory");
        cat.put("id", id(category));
        cat.put("title", category.get("title"));
        cat.put("slug", category.get("slug"));
        m.put("category", cat);
        return m;
    }

    private Map<String, Object> serialView(Map<String, Object> serial, Customer c, Set<String> onlySeasons) {
        List<Map<String, Object>> own = list(serial.get("seasons"));
        Map<String, Object> first = own.isEmpty() ? null : own.get(0);
        Map<String, Object> m = view("Serial");
        m.put("id", id(serial));
        m.put("title", serial.get("title"));
        m.put("byline", serial.get("byline"));
        m.put("simpleDescription", serial.get("simpleDescription"));
        m.put("state", serial.get("state"));
        m.put("primaryColor", serial.get("primaryColor"));
        m.put("subscribeCta", serial.get("subscribeCta"));
        m.put("dynamicLink", null);
        m.put("createdAt", serial.get("createdAt"));
        m.put("updatedAt", serial.get("createdAt"));
        m.put("seasonCount", own.size());
        m.put("firstSeasonId", first == null ? null : id(first));
        List<Map<String, Object>> firstEpisodes = first == null ? List.of() : list(first.get("episodes"));
        m.put("pilotEpisodeId", firstEpisodes.isEmpty() ? null : id(firstEpisodes.get(0)));
        m.put("coverImage", image(id(serial), 300, 450, (String) serial.get("primaryColor")));
        List<Object> tagViews = new ArrayList<>();
        for (Object t : (List<Object>) serial.get("tags")) tagViews.add(tag((String) t));
        m.put("tags", tagViews);
        m.put("firstSeason", (Supplier<Object>) () -> first == null ? null : seasonView(first, c));
        m.put("seasons", (Supplier<Object>) () -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : own) {
                if (onlySeasons == null || onlySeasons.contains(id(s))) out.add(seasonView(s, c));
            }
            return out;
        });
        return m;
    }

    private Map<String, Object> seasonView(Map<String, Object> season, Customer c) {
        Map<String, Object> serial = serials.get(season.get("serialId"));
        String color = (String) serial.get("primaryColor");
        Map<String, Object> m = view("Season");
        m.put("id", id(season));
        m.put("productId", productId(season));
        m.put("sku", sku(season));
        m.put("title", season.get("title"));
        m.put("state", season.getOrDefault("state", serial.get("state")));
        m.put("seasonNumber", season.get("seasonNumber"));
        m.put("episodeCount", list(season.get("episodes")).size());
        m.put("coverImage", image(id(season), 300, 450, color));
        m.put("wideImage", image(id(season) + "-wide", 640, 360, color));
        m.put("releaseDate", season.get("releaseDate"));
        m.put("createdAt", serial.get("createdAt"));
        m.put("updatedAt", serial.get("createdAt"));
        m.put("customerRating", c.ratings.getOrDefault(id(season), "NO_RATING"));
        m.put("serialId", id(serial));
        m.put("description", season.get("description"));
        m.put("isPreorderable", flag(season, "isPreorderable"));
        List<Map<String, Object>> siblings = list(serial.get("seasons"));
        int at = siblings.indexOf(season);
        m.put("recommendedSeasonId", at + 1 < siblings.size() ? id(siblings.get(at + 1)) : null);
        m.put("dynamicLink", null);
        m.put("isTerritorySaleable", flag(season, "isTerritorySaleable"));
        m.put("isIncludedInSubscription", flag(season, "isIncludedInSubscription"));
        m.put("subscriptionStartAt", null);
        m.put("subscriptionEndAt", null);
        m.put("isTextAudioSyncEnabled", flag(season, "isTextAudioSyncEnabled"));
        m.put("episodesSubscribeCta", serial.get("subscribeCta"));
        Map<String, Object> guide = priceGuides.get(season.get("priceGuide"));
        Map<String, Object> pg = view("PriceGuide");
        pg.put("prices", guide.get("prices"));
        pg.put("id", id(guide));
        pg.put("iapPrefix", guide.get("iapPrefix"));
        pg.put("isActive", flag(guide, "isActive"));
        m.put("priceGuide", pg);
        boolean owned = owns(c, season);
        m.put("libraryStatus", c.libraryStatus.getOrDefault(id(season), c.follows.contains(id(serial)) ? "FOLLOWED" : "DEFAULT"));
        m.put("isFullSeasonOwned", owned);
        m.put("productOwnershipStatus", owned ? "OWNED" : "NOT_OWNED");
        m.put("accessExpiresAt", null);
        m.put("episodes", (Supplier<Object>) () -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : list(season.get("episodes"))) out.add(episodeView(e, c));
            return out;
        });
        m.put("serial", (Supplier<Object>) () -> serialView(serial, c, null));
        return m;
    }

    private Map<String, Object> episodeView(Map<String, Object> episode, Customer c) {
        Map<String, Object> season = seasons.get(episode.get("seasonId"));
        Map<String, Object> serial = serials.get(episode.get("serialId"));
        List<Map<String, Object>> siblings = list(season.get("episodes"));
        int at = siblings.indexOf(episode);
        String id = id(episode);
        int number = ((Number) episode.get("episodeNumber")).intValue();
        int seconds = ((Number) episode.get("secondsToListen")).intValue();
        int words = String.join(" ", (List<String>) episode.get("text")).split("\\s+").length;
        Map<String, Object> prices = (Map<String, Object>) ((Map<String, Object>) priceGuides.get(season.get("priceGuide")).get("prices")).get("USD");
        Map<String, Object> m = view("Episode");
        m.put("id", id);
        m.put("episodeNumber", number);
        m.put("byline", serial.get("byline"));
        m.put("coverImage", image(id, 300, 450, (String) serial.get("primaryColor")));
        m.put("audio", base + "/media/audio/" + id + ".mp3");
        m.put("audioSyncFile", flag(season, "isTextAudioSyncEnabled") ? base + "/media/sync/" + id + ".json" : null);
        m.put("textEpubFile", base + "/media/epub/" + id + ".epub");
        m.put("readingShareText", "I'm reading " + serial.get("title") + ": " + episode.get("title"));
        m.put("isFreePilot", flag(episode, "isFreePilot"));
        m.put("itemPrice", prices.get("episode"));
        m.put("numberDisplay", "Episode " + number);
        m.put("isPreview", flag(episode, "isPreview"));
        m.put("productId", productId(episode));
        m.put("releaseDate", ISO.format(LocalDate.parse((String) season.get("releaseDate")).plusWeeks(at)
                .atStartOfDay(ZoneOffset.UTC)));
        m.put("createdAt", serial.get("createdAt"));
        m.put("updatedAt", serial.get("createdAt"));
        m.put("sku", sku(episode));
        m.put("state", season.getOrDefault("state", serial.get("state")));
        m.put("tagline", episode.get("tagline"));
        m.put("title", episode.get("title"));
        m.put("secondsToListen", seconds);
        m.put("secondsToRead", Math.max(1, words * 60 / 250));
        m.put("seasonId", id(season));
        m.put("previouslyOn", at > 0 ? siblings.get(at - 1).get("tagline") : null);
        m.put("latestProgress", c.progress.getOrDefault(id, 0.0));
        m.put("dynamicLinkAudio", null);
        m.put("dynamicLinkText", null);
        m.put("audioBodyStartSeconds", "0.0");
        m.put("audioBodyEndSeconds", seconds + ".0");
        m.put("wideReleaseDate", null);
        m.put("wideReleaseAudio", null);
        m.put("serial", (Supplier<Object>) () -> serialView(serial, c, null));
        return m;
    }

    private Map<String, Object> feed(String kind, String id, List<Object> blocks) {
        Map<String, Object> m = view("Feed");
        m.put("kind", kind);
        m.put("id", id);
        m.put("blocks", blocks);
        return m;
    }

    private Map<String, Object> serialsBlock(String id, String title, String layout, List<Map<String, Object>> found,
                                             Customer c) {
        Map<String, Object> m = view("BrowseSerialsBlock");
        m.put("id", id);
        m.put("title", title);
        m.put("layout", layout);
        List<Object> views = new ArrayList<>();
        for (Map<String, Object> s : found) views.add(serialView(s, c, null));
        m.put("serials", views);
        return m;
    }

    private List<Map<String, Object>> published() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : serials.values()) if ("published".equals(s.get("state"))) out.add(s);
        return out;
    }

    // ---- operations ----

    /** The value of the operation's root field, or throws IllegalArgumentException for an unknown operation. */
    Object resolve(String operation, Map<String, Object> args, String session) {
        if (operation.equals("FetchCustomerRequest")) return fetchCustomer((Map<String, Object>) args.get("input"), session);
        Customer c = customer(session);
        switch (operation) {
            case "serialDetails": {
                Map<String, Object> s = serials.get(str(args.get("id")));
                return s == null ? null : serialView(s, c, null);
            }
            case "seasonDetails": {
                Map<String, Object> s = seasons.get(str(args.get("id")));
                return s == null ? null : seasonView(s, c);
            }
            case "episodeDetails": {
                Map<String, Object> e = episodes.get(str(args.get("id")));
                return e == null ? null : episodeView(e, c);
            }
            case "GetSearchRequest":
                return search(str(args.get("query")), c);
            case "GetMoreLikeRequest":
                return moreLike(str(args.get("serialId")), c);
            case "GetFeedRequest":
                return homeFeed(str(args.getOrDefault("kind", "HOME")), c);
            case "GetCurrentLibraryRequest":
                return library(c);
            case "getProductStatuses":
                return productStatuses((List<Object>) args.get("productIds"), c);
            case "AnonymizeAccount":
                return anonymize(str(args.get("customerId")));
            case "FollowSerialRequest":
            case "UnfollowSerialRequest": {
                String serialId = str(args.get("serialId"));
                if (!serials.containsKey(serialId)) return status("unknown serial " + serialId);
                if (operation.startsWith("Follow")) c.follows.add(serialId); else c.follows.remove(serialId);
                return status(null);
            }
            case "LogEpisodeProgressRequest":
                return logProgress((Map<String, Object>) args.get("input"), c);
            case "LogPurchaseRequest":
                return logPurchase((Map<String, Object>) args.get("input"), c);
            case "RestorePurchasesRequest":
                return restore((Map<String, Object>) args.get("input"), c);
            case "UpdateCustomerRatingRequest":
                return updateSeasons((List<Map<String, Object>>) args.get("inputs"), "customerRating", c.ratings);
            case "UpdateLibraryStatus":
                return updateSeasons((List<Map<String, Object>>) args.get("inputs"), "libraryStatus", c.libraryStatus);
            default:
                throw new IllegalArgumentException("unknown operation " + operation);
        }
    }

    private Map<String, Object> status(String error) {
        Map<String, Object> m = view("StatusPayload");
        m.put("status", error == null ? "success" : "error");
        m.put("errorMessage", error);
        return m;
    }

    private Object search(String query, Customer c) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Map<String, Object>> found = new ArrayList<>();
        if (words.length > 0 && !words[0].isEmpty()) {
            for (Map<String, Object> s : published()) {
                StringBuilder text = new StringBuilder(s.get("title") + " " + s.get("byline"));
                for (Object t : (List<Object>) s.get("tags")) {
                    text.append(' ').append(tags.get(t).get("title")).append(' ').append(tags.get(t).get("slug"));
                }
                String haystack = text.toString().toLowerCase(Locale.ROOT);
                if (Arrays.stream(words).allMatch(haystack::contains)) found.add(s);
            }
        }
        return feed("SEARCH", "search:" + query,
                List.of(serialsBlock("search-results", "Results for \"" + query + "\"", "VERTICAL", found, c)));
    }

    private Object moreLike(String serialId, Customer c) {
        Map<String, Object> serial = serials.get(serialId);
        if (serial == null) return null;
        Set<Object> own = new HashSet<>((List<Object>) serial.get("tags"));
        Map<Map<String, Object>, Integer> shared = new LinkedHashMap<>();
        for (Map<String, Object> s : published()) {
            if (s == serial) continue;
            int n = (int) ((List<Object>) s.get("tags")).stream().filter(own::contains).count();
            if (n > 0) shared.put(s, n);
        }
        List<Map<String, Object>> found = new ArrayList<>(shared.keySet());
        found.sort(Comparator.comparing(shared::get).reversed());
        return feed("SERIAL_DETAILS", "more-like:" + serialId,
                List.of(serialsBlock("more-like-" + serialId, "More like " + serial.get("title"), "SHELF", found, c)));
    }

    private Object homeFeed(String kind, Customer c) {
        List<Map<String, Object>> blocks = list(((Map<String, Object>) data.get("feeds")).get(kind));
        if (blocks.isEmpty()) return null;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : blocks) {
            String type = (String) b.get("__typename");
            Map<String, Object> m = view(type);
            m.put("id", b.get("id"));
            m.put("title", b.get("title"));
            m.put("layout", b.get("layout"));
            switch (type) {
                case "JumpBackInBlock":
                    if (c.progress.isEmpty()) continue; // nothing to jump back into yet
                    break;
                case "ConsumeSeasonBlock": {
                    Map<String, Object> season = seasons.get(b.get("season"));
                    m.put("description", b.get("description"));
                    m.put("video", null);
                    m.put("image", imageUrl(id(season) + "-wide"));
                    m.put("season", seasonView(season, c));
                    break;
                }
                case "BrowseSerialsBlock": {
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (Map<String, Object> s : published()) {
                        boolean listed = b.get("serials") == null || ((List<Object>) b.get("serials")).contains(id(s));
                        boolean tagged = b.get("tag") == null || ((List<Object>) s.get("tags")).contains(b.get("tag"));
                        if (listed && tagged) found.add(s);
                    }
                    if (b.get("serials") != null) found.sort(Comparator.comparingInt(s -> ((List<Object>) b.get("serials")).indexOf(id(s))));
                    m = serialsBlock(id(b), (String) b.get("title"), (String) b.get("layout"), found, c);
                    break;
                }
                case "BrowseSearchQueriesBlock":
                    m.put("queries", b.get("queries"));
                    break;
                case "NavigateBlock": {
                    m.put("description", b.get("description"));
                    m.put("ctaText", b.get("ctaText"));
                    m.put("image", imageUrl((String) b.get("image")));
                    Map<String, Object> nav = view("NavigationInfo");
                    nav.putAll((Map<String, Object>) b.get("navigationInfo"));
                    m.put("navigationInfo", nav);
                    break;
                }
                default:
                    break;
            }
            out.add(m);
        }
        return feed(kind, "feed:" + kind, out);
    }

    private Object library(Customer c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> serial : serials.values()) {
            Set<String> in = new LinkedHashSet<>();
            for (Map<String, Object> s : list(serial.get("seasons"))) {
                String status = c.libraryStatus.get(id(s));
                if (owns(c, s) || c.follows.contains(id(serial)) || (status != null && !status.equals("DEFAULT"))) {
                    in.add(id(s));
                }
            }
            if (!in.isEmpty()) out.add(serialView(serial, c, in));
        }
        return out;
    }

    private Object productStatuses(List<Object> ids, Customer c) {
        List<Object> out = new ArrayList<>();
        for (Object any : ids == null ? List.of() : ids) {
            Map<String, Object> p = product(str(any));
            if (p == null) continue;
            boolean episode = p.containsKey("episodeNumber");
            Map<String, Object> season = episode ? seasons.get(p.get("seasonId")) : p;
            Map<String, Object> product = view("Product");
            product.put("id", productId(p));
            product.put("purchaseableId", id(p));
            product.put("purchaseableType", episode ? "Episode" : "Season");
            Map<String, Object> m = view("ProductStatus");
            m.put("product", product);
            m.put("isTerritorySaleable", flag(season, "isTerritorySaleable"));
            m.put("status", owns(c, p) ? "OWNED" : "NOT_OWNED");
            out.add(m);
        }
        return out;
    }

    private Object fetchCustomer(Map<String, Object> input, String session) {
        Map<String, Object> post = (Map<String, Object>) input.get("post");
        Map<String, Object> details = (Map<String, Object>) post.getOrDefault("customer", Map.of());
        String authId = str(details.get("authId")), anonymousId = str(details.get("anonymousAuthId"));
        String email = str(details.get("email"));
        Customer found = customers.get(str(post.get("existingCustomerId")));
        // Signed-in id, then e-mail (an existing customer's e-mail signs in as that customer), then the anonymous
        // id (a new account keeps the anonymous customer's state); an anonymous account linked to a credential
        // keeps its id, so an authId equal to the anonymous id counts as the anonymous id.
        String[] keys = {authId != null && authId.equals(anonymousId) ? null : authId, email, anonymousId};
        for (int i = 0; i < keys.length; i++) {
            for (Customer k : customers.values()) {
                boolean match = keys[i] != null && (i == 1 ? keys[i].equalsIgnoreCase(k.email) : keys[i].equals(k.authId));
                if (found == null && match && !k.anonymized) found = k;
            }
        }
        if (found == null || found.anonymized) {
            // The customer this session used before signing in, if it was never fetched, else a new one.
            Customer current = customers.get(sessions.get(session));
            found = current != null && !current.anonymized && current.authId.startsWith("anonymous-") ? current : newCustomer();
        }
        // A signed-in id replaces the anonymous one the account started with.
        if (authId != null) found.authId = authId; else if (anonymousId != null && found.authId.startsWith("anonymous-")) found.authId = anonymousId;
        if (email != null) found.email = email;
        if (details.get("firstName") != null) found.firstName = str(details.get("firstName"));
        if (details.get("lastName") != null) found.lastName = str(details.get("lastName"));
        Object consent = details.get("emailMarketingConsentStatus");
        if (consent != null && List.of("approved", "rejected", "required", "pending").contains(consent.toString().toLowerCase(Locale.ROOT))) {
            found.consent = consent.toString().toLowerCase(Locale.ROOT);
        }
        found.updatedAt = ISO.format(Instant.now());
        sessions.put(session, found.id);

        Map<String, Object> customer = view("Customer");
        customer.put("id", found.id);
        customer.put("authId", found.authId);
        customer.put("email", found.email);
        customer.put("firstName", found.firstName);
        customer.put("lastName", found.lastName);
        customer.put("emailMarketingConsentStatus", found.consent);
        customer.put("isTestAccount", false);
        customer.put("privileges", List.of());
        customer.put("createdAt", found.createdAt);
        customer.put("updatedAt", found.updatedAt);
        customer.put("customerSubscription", null); // no membership is ever sold here
        Map<String, Object> m = view("FetchCustomerPayload");
        m.put("customer", customer);
        return m;
    }

    private Object anonymize(String customerId) {
        Customer k = customers.get(customerId);
        if (k == null) return status("unknown customer " + customerId);
        if (k.anonymized) return status("customer " + customerId + " is already anonymized");
        k.anonymized = true;
        k.authId = "anonymized-" + k.id;
        k.email = k.firstName = k.lastName = null;
        k.follows.clear();
        k.libraryStatus.clear();
        k.ratings.clear();
        k.progress.clear();
        k.progressAt.clear();
        sessions.forEach((session, id) -> {
            if (id.equals(customerId) && !session.isEmpty()) revoked.add(session);
        });
        sessions.values().removeIf(customerId::equals);
        return status(null);
    }

    private Object logProgress(Map<String, Object> input, Customer c) {
        String error = null;
        for (Map<String, Object> o : list(input.get("occurrences"))) {
            String episodeId = str(o.get("episodeId"));
            if (!episodes.containsKey(episodeId)) {
                error = "unknown episode " + episodeId;
                continue;
            }
            Instant at;
            try {
                at = Instant.parse(str(o.get("occurredAt")));
            } catch (Exception e) {
                at = Instant.now();
            }
            Instant last = c.progressAt.get(episodeId);
            if (last == null || !at.isBefore(last)) {
                c.progress.put(episodeId, ((Number) o.get("progress")).doubleValue());
                c.progressAt.put(episodeId, at);
            }
        }
        return status(error);
    }

    private Object logPurchase(Map<String, Object> input, Customer c) {
        Map<String, Object> products = (Map<String, Object>) input.getOrDefault("products", Map.of());
        List<Object> ids = new ArrayList<>();
        for (String key : List.of("seasonIds", "episodeIds")) {
            if (products.get(key) != null) ids.addAll((List<Object>) products.get(key));
        }
        String error = ids.isEmpty() ? "no products" : null;
        for (Object any : ids) {
            Map<String, Object> p = product(str(any));
            if (p == null) error = "unknown product " + any; else c.owned.add(id(p));
        }
        if (error == null) c.purchases.add(input);
        return status(error);
    }

    private Object restore(Map<String, Object> input, Customer c) {
        String error = null;
        for (Object sku : (List<Object>) input.getOrDefault("skus", List.of())) {
            Map<String, Object> p = product(str(sku));
            if (p == null) error = "unknown sku " + sku; else c.owned.add(id(p));
        }
        return status(error);
    }

    private Object updateSeasons(List<Map<String, Object>> inputs, String key, Map<String, String> into) {
        String error = null;
        for (Map<String, Object> in : inputs == null ? List.<Map<String, Object>>of() : inputs) {
            String seasonId = str(in.get("seasonId"));
            if (!seasons.containsKey(seasonId)) error = "unknown season " + seasonId; else into.put(seasonId, str(in.get(key)));
        }
        return status(error);
    }
}
