/*
 * Stand-in for the app's backend, for local runs and tests: every endpoint of the app's Retrofit
 * interfaces (repository/service/api), under https://<host>/{locale}/api/..., with the JSON names
 * of the app's model adapters. Users are known by the bearer token the sign-in stand-in
 * (SignInStub) issued; the work is done on the in-memory BackendStore. It also serves the stored
 * files (/files/...), the pages and images the reference data links to (/pages/..., /images/...)
 * and each user's calendar of expiring documents (/calendars/....ics).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import stubs.server.BackendStore.Document;
import stubs.server.BackendStore.HistoryEntry;
import stubs.server.BackendStore.Notification;
import stubs.server.BackendStore.Page;
import stubs.server.BackendStore.Share;
import stubs.server.BackendStore.StoredFile;
import stubs.server.BackendStore.User;

public final class BackendStub {
    static final int PER_PAGE = 20;
    static final int EXPIRING_DAYS = 30;
    private static final int HOME_LIST_SIZE = 10;
    private static final Pattern API = Pattern.compile("^/([a-z]{2})/api/(.+?)/?$");
    private static final Pattern PAGE_PART = Pattern.compile("^document\\[pages_attributes\\]\\[(\\d+)\\]\\[(page_type_id|image)\\]$");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s,]+@[^@\\s,]+\\.[^@\\s,]+");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final List<String> ORDER_PARAMS = List.of("created_at", "updated_at", "recognized_at", "title",
        "date_expiration", "shared_at", "shared_to", "shared_from");

    final BackendStore store;
    private final SignInStub signIn;

    BackendStub(SignInStub signIn) throws Exception {
        this.signIn = signIn;
        this.store = new BackendStore();
    }

    void register(HttpServer server) {
        server.createContext("/", this::handle);
    }

    /** A request that cannot be served: the status and the message (and field errors) the app reads. */
    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final Map<String, List<String>> validation;

        Failure(int status, String message) {
            this(status, message, null);
        }

        Failure(int status, String message, Map<String, List<String>> validation) {
            super(message);
            this.status = status;
            this.validation = validation;
        }
    }

    /** One API request being answered. */
    private static final class Call {
        final HttpExchange exchange;
        final String method;
        final String base;
        final String locale;
        final String[] path;
        final Map<String, String> query;
        User user;
        int status = 200;

        Call(HttpExchange exchange, String locale, String path) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.base = Http.base(exchange);
            this.locale = locale;
            this.path = path.split("/");
            this.query = Http.parseQuery(exchange.getRequestURI().getRawQuery());
        }

        boolean is(String method, String... pattern) {
            if (!this.method.equals(method) || path.length != pattern.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher api = API.matcher(path);
            if (api.matches()) {
                Call call = new Call(exchange, api.group(1), api.group(2));
                byte[] body = Http.body(exchange);
                Object answer;
                synchronized (store) {
                    answer = route(call, body);
                }
                if (answer == null) {
                    Http.noContent(exchange);
                } else {
                    Http.json(exchange, call.status, answer);
                }
            } else if (path.startsWith("/files/") && exchange.getRequestMethod().equals("GET")) {
                serveFile(exchange, path);
            } else if (path.matches("/images/[\\w-]+\\.png") && exchange.getRequestMethod().equals("GET")) {
                serveImage(exchange, path.substring("/images/".length()));
            } else if (path.startsWith("/pages/") && exchange.getRequestMethod().equals("GET")) {
                servePage(exchange, path.substring("/pages/".length()));
            } else if (path.startsWith("/calendars/") && path.endsWith(".ics") && exchange.getRequestMethod().equals("GET")) {
                serveCalendar(exchange, path.substring("/calendars/".length(), path.length() - 4));
            } else {
                throw new Failure(404, "Risorsa non trovata");
            }
        } catch (Failure failure) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("message", failure.getMessage());
            List<Map<String, Object>> errors = new ArrayList<>();
            if (failure.validation != null) {
                failure.validation.forEach((code, messages) -> {
                    Map<String, Object> error = new LinkedHashMap<>();
                    error.put("code", code);
                    error.put("messages", messages);
                    errors.add(error);
                });
            }
            body.put("validation_errors", errors);
            Http.json(exchange, failure.status, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.json(exchange, 500, Map.of("message", "Errore interno del server"));
        }
    }

    private Object route(Call c, byte[] body) throws Failure {
        if (c.is("GET", "walkthroughs")) return walkthroughs(c);
        String header = c.exchange.getRequestHeaders().getFirst("Authorization");
        String email = header != null && header.startsWith("Bearer ") ? signIn.emailForAccessToken(header.substring(7).trim()) : null;
        if (email == null) throw new Failure(401, "Sessione non valida o scaduta: accedi di nuovo.");
        c.user = store.userFor(email);

        if (c.is("GET", "user")) return Map.of("user", renderUser(c.user, c.base));
        if (c.is("PUT", "user")) return updateUser(c, jsonRoot(body, "user"));
        if (c.is("GET", "legal_documents")) return legalDocuments(c);
        if (c.is("GET", "home")) return home(c);
        if (c.is("POST", "devices")) return registerDevice(c, jsonRoot(body, "device"));
        if (c.is("GET", "documents")) return listDocuments(c);
        if (c.is("POST", "documents")) return createDocument(c, body);
        if (c.is("GET", "documents", "*")) return getDocument(c);
        if (c.is("PUT", "documents", "*")) return updateDocument(c, jsonRoot(body, "document"));
        if (c.is("DELETE", "documents", "*")) return deleteDocument(c);
        if (c.is("GET", "documents", "*", "history_items")) return historyItems(c);
        if (c.is("POST", "documents", "*", "favorite")) return favorite(c, true, false);
        if (c.is("POST", "documents", "*", "unfavorite")) return favorite(c, false, false);
        if (c.is("POST", "documents", "*", "favorite_toggle")) return favorite(c, false, true);
        if (c.is("GET", "document_categories")) return categories(c);
        if (c.is("GET", "document_categories", "*")) return Map.of("document_category", renderCategory(category(c.path[1]), c.user));
        if (c.is("GET", "document_types")) return documentTypes();
        if (c.is("GET", "document_types", "*")) return Map.of("document_type", documentType(c.path[1]).get("code").getAsString());
        if (c.is("GET", "shares")) return listShares(c);
        if (c.is("POST", "shares")) return createShare(c, jsonRoot(body, "share"));
        if (c.is("GET", "shares", "*")) return Map.of("share", renderShare(visibleShare(c, c.path[1]), c.user, c.base, true));
        if (c.is("PUT", "shares", "*")) return updateShare(c, jsonRoot(body, "share"));
        if (c.is("DELETE", "shares", "*")) return deleteShare(c);
        if (c.is("GET", "notifications")) return notifications(c);
        if (c.is("GET", "notifications", "info")) return notificationsInfo(c);
        if (c.is("POST", "suggestions")) return suggestion(c, jsonRoot(body, "suggestion"));
        if (c.is("GET", "tags")) return Map.of("tags", tags(c.user, Integer.MAX_VALUE));
        throw new Failure(404, "Risorsa non trovata");
    }

    // User

    private Map<String, Object> renderUser(User user, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", user.id);
        out.put("email", user.email);
        out.put("auth0_id", SignInStub.userId(user.email));
        out.put("firstname", user.firstname);
        out.put("lastname", user.lastname);
        out.put("birth_date", user.birthDate);
        out.put("address", user.address);
        out.put("city", user.city);
        out.put("zipcode", user.zipcode);
        out.put("state_province", user.stateProvince);
        out.put("country", user.country);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("notifications_email", user.notificationsEmail);
        settings.put("notifications_push", user.notificationsPush);
        out.put("settings", settings);
        List<Map<String, Object>> consents = new ArrayList<>();
        user.consents.forEach((clause, accepted) -> {
            Map<String, Object> consent = new LinkedHashMap<>();
            consent.put("accepted", accepted);
            consent.put("legal_document_clause_id", clause);
            consents.add(consent);
        });
        out.put("legal_consents_attributes", consents);
        out.put("legal_consents_completed", legalConsentsCompleted(user));
        out.put("calendar_url", base + "/calendars/" + user.calendarToken + ".ics");
        return out;
    }

    private static Map<String, Object> renderUserBrief(User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", user.id);
        out.put("email", user.email);
        out.put("firstname", user.firstname);
        out.put("lastname", user.lastname);
        return out;
    }

    private boolean legalConsentsCompleted(User user) {
        for (JsonObject clause : store.clauses.values()) {
            if (clause.get("required").getAsBoolean() && !Boolean.TRUE.equals(user.consents.get(clause.get("id").getAsInt()))) {
                return false;
            }
        }
        return true;
    }

    private Object updateUser(Call c, JsonObject body) throws Failure {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        Map<String, String> texts = new LinkedHashMap<>();
        for (String key : new String[] {"firstname", "lastname", "birth_date", "address", "city", "zipcode", "state_province", "country"}) {
            if (!body.has(key)) continue;
            String value = text(body, key);
            value = value == null || value.trim().isEmpty() ? null : value.trim();
            if (value == null && (key.equals("firstname") || key.equals("lastname"))) addError(errors, key, "non può essere vuoto");
            if (value != null && key.equals("birth_date") && parseDate(value) == null) addError(errors, key, "deve essere una data aaaa-mm-gg");
            texts.put(key, value);
        }
        Boolean emailSetting = null;
        Boolean pushSetting = null;
        JsonObject settings = object(body, "settings");
        if (settings != null) {
            emailSetting = bool(settings, "notifications_email");
            pushSetting = bool(settings, "notifications_push");
        }
        Map<Integer, Boolean> consents = new LinkedHashMap<>();
        if (body.has("legal_consents_attributes") && !body.get("legal_consents_attributes").isJsonNull()) {
            if (!body.get("legal_consents_attributes").isJsonArray()) throw new Failure(400, "legal_consents_attributes deve essere una lista");
            for (JsonElement item : body.getAsJsonArray("legal_consents_attributes")) {
                Integer clause = item.isJsonObject() ? integer(item.getAsJsonObject(), "legal_document_clause_id") : null;
                if (clause == null || !store.clauses.containsKey(clause)) {
                    addError(errors, "legal_consents", "clausola sconosciuta: " + (clause == null ? "nessuna" : clause));
                    continue;
                }
                consents.put(clause, Boolean.TRUE.equals(bool(item.getAsJsonObject(), "accepted")));
            }
        }
        if (!errors.isEmpty()) throw new Failure(422, "Alcuni dati del profilo non sono validi.", errors);
        User user = c.user;
        texts.forEach((key, value) -> {
            switch (key) {
                case "firstname": user.firstname = value; break;
                case "lastname": user.lastname = value; break;
                case "birth_date": user.birthDate = value; break;
                case "address": user.address = value; break;
                case "city": user.city = value; break;
                case "zipcode": user.zipcode = value; break;
                case "state_province": user.stateProvince = value; break;
                default: user.country = value; break;
            }
        });
        if (emailSetting != null) user.notificationsEmail = emailSetting;
        if (pushSetting != null) user.notificationsPush = pushSetting;
        user.consents.putAll(consents);
        return Map.of("user", renderUser(user, c.base));
    }

    // Reference data

    private Object walkthroughs(Call c) {
        List<Object> walkthroughs = new ArrayList<>();
        for (JsonElement element : store.list("walkthroughs")) {
            JsonObject walkthrough = element.getAsJsonObject().deepCopy();
            for (JsonElement item : walkthrough.getAsJsonArray("walkthrough_items")) {
                JsonObject itemObject = item.getAsJsonObject();
                itemObject.addProperty("walkthrough_id", walkthrough.get("id").getAsInt());
                itemObject.addProperty("detail_url", itemObject.get("detail_url").getAsString().replace("{base}", c.base));
                if (!itemObject.has("image_background")) itemObject.add("image_background", new JsonObject());
                JsonObject image = itemObject.getAsJsonObject("image_background");
                if (image.has("url")) image.addProperty("url", image.get("url").getAsString().replace("{base}", c.base));
            }
            walkthroughs.add(walkthrough);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("walkthroughs", walkthroughs);
        out.put("meta", pageMeta(1, walkthroughs.size(), c, null));
        return out;
    }

    private Object legalDocuments(Call c) {
        List<Object> documents = new ArrayList<>();
        for (JsonElement element : store.list("legal_documents")) {
            JsonObject document = element.getAsJsonObject().deepCopy();
            document.addProperty("detail_url", document.get("detail_url").getAsString().replace("{base}", c.base));
            JsonArray clauses = new JsonArray();
            for (JsonElement clause : document.getAsJsonArray("legal_document_clauses")) {
                clauses.add(store.clauses.get(clause.getAsJsonObject().get("id").getAsInt()));
            }
            document.add("legal_document_clauses", clauses);
            documents.add(document);
        }
        return Map.of("legal_documents", documents);
    }

    private JsonObject category(String id) throws Failure {
        JsonObject category = store.categories.get(parseId(id));
        if (category == null) throw new Failure(404, "Categoria non trovata");
        return category;
    }

    private JsonObject documentType(String id) throws Failure {
        JsonObject type = store.types.get(parseId(id));
        if (type == null) throw new Failure(404, "Tipo di documento non trovato");
        return type;
    }

    private Object categories(Call c) {
        List<Object> categories = new ArrayList<>();
        for (JsonObject category : store.categories.values()) categories.add(renderCategory(category, c.user));
        return Map.of("document_categories", categories);
    }

    /** A category with the number of documents the user sees in it (or in its subcategories). */
    private JsonObject renderCategory(JsonObject category, User viewer) {
        JsonObject out = category.deepCopy();
        int id = category.get("id").getAsInt();
        int count = 0;
        for (Document document : visibleDocuments(viewer)) {
            if (inCategories(document, Set.of(id))) count++;
        }
        out.addProperty("count", count);
        return out;
    }

    private Object documentTypes() {
        List<Object> types = new ArrayList<>();
        for (JsonObject type : store.types.values()) types.add(renderType(type));
        return Map.of("document_types", types);
    }

    private JsonObject renderType(JsonObject type) {
        JsonObject out = type.deepCopy();
        out.remove("document_category_id");
        out.add("document_category", store.categories.get(type.get("document_category_id").getAsInt()));
        for (JsonElement pageType : out.getAsJsonArray("page_types")) {
            pageType.getAsJsonObject().addProperty("document_type", type.get("code").getAsString());
        }
        out.add("share_days", store.list("share_days"));
        return out;
    }

    // Documents

    private List<Document> visibleDocuments(User viewer) {
        List<Document> visible = new ArrayList<>();
        for (Document document : store.documents.values()) {
            if (document.ownerId == viewer.id || viewerShare(document, viewer) != null) visible.add(document);
        }
        return visible;
    }

    /** The newest active share of the document to the viewer, or null. */
    private Share viewerShare(Document document, User viewer) {
        Share found = null;
        Instant now = Instant.now();
        for (Share share : store.shares.values()) {
            if (share.documentId == document.id && share.toUserId == viewer.id && share.isActive(now)) found = share;
        }
        return found;
    }

    private Document visibleDocument(Call c, String id) throws Failure {
        Document document = store.documents.get(parseId(id));
        if (document == null || (document.ownerId != c.user.id && viewerShare(document, c.user) == null)) {
            throw new Failure(404, "Documento non trovato");
        }
        return document;
    }

    /** A recipient opening the document marks their share viewed. */
    private Object getDocument(Call c) throws Failure {
        Document document = visibleDocument(c, c.path[1]);
        Share share = document.ownerId == c.user.id ? null : viewerShare(document, c.user);
        if (share != null && share.viewedAt == null) share.viewedAt = Instant.now();
        return Map.of("document", renderDocument(document, c.user, c.base));
    }

    private Document ownedDocument(Call c, String id) throws Failure {
        Document document = visibleDocument(c, id);
        if (document.ownerId != c.user.id) throw new Failure(403, "Solo il proprietario può modificare questo documento.");
        return document;
    }

    private boolean inCategories(Document document, Set<Integer> categoryIds) {
        int categoryId = store.types.get(document.typeId).get("document_category_id").getAsInt();
        JsonElement parent = store.categories.get(categoryId).get("parent_id");
        return categoryIds.contains(categoryId) || (parent != null && !parent.isJsonNull() && categoryIds.contains(parent.getAsInt()));
    }

    private LocalDate expiration(Document document) {
        String code = store.reference.get("expiration_field_code").getAsString();
        String value = document.fields.get(code);
        return value == null ? null : parseDate(value);
    }

    private Map<String, Object> renderDocument(Document document, User viewer, String base) {
        JsonObject type = store.types.get(document.typeId);
        User owner = store.users.get(document.ownerId);
        Share viewerShare = document.ownerId == viewer.id ? null : viewerShare(document, viewer);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", document.id);
        out.put("title", document.title);
        // The app shows the subtitle as the expiry text, after removing this prefix.
        LocalDate expires = expiration(document);
        out.put("subtitle", expires == null ? null
            : "Data di scadenza " + expires.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        out.put("state", document.state);
        out.put("created_at", time(document.createdAt));
        out.put("updated_at", time(document.updatedAt));
        out.put("user_id", owner.id);
        out.put("user_name", owner.displayName());
        out.put("user_initials", owner.initials());
        out.put("current_user_is_owner", viewerShare == null);
        out.put("shareable_by_current_user", viewerShare == null || viewerShare.delegable);
        out.put("reviewed_by_user", document.reviewed);
        out.put("favorited_by_current_user", document.favoritorIds.contains(viewer.id));
        out.put("favoritor_ids", new ArrayList<>(document.favoritorIds));
        out.put("document_type", renderType(type));
        List<Map<String, Object>> fields = new ArrayList<>();
        for (JsonObject definition : store.fieldDefinitions(document.typeId)) {
            Map<String, Object> field = new LinkedHashMap<>();
            definition.entrySet().forEach(entry -> field.put(entry.getKey(), entry.getValue()));
            field.put("icon_bell", definition.get("highlight").getAsBoolean());
            field.put("data", document.fields.get(definition.get("code").getAsString()));
            fields.add(field);
        }
        out.put("fields", fields);
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Page page : document.pages) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", page.id);
            item.put("document_id", document.id);
            item.put("number", page.number);
            item.put("image", image(page.image, base));
            item.put("notes", null);
            item.put("created_at", time(page.createdAt));
            item.put("updated_at", time(page.createdAt));
            pages.add(item);
        }
        out.put("pages", pages);
        out.put("image", document.pages.isEmpty() ? null : image(document.pages.get(0).image, base));
        if (document.attachment == null) {
            out.put("attachment", null);
        } else {
            Map<String, Object> attachment = new LinkedHashMap<>();
            attachment.put("url", fileUrl(document.attachment, base));
            attachment.put("name", document.attachment.name);
            attachment.put("content_type", document.attachment.contentType);
            out.put("attachment", attachment);
        }
        LocalDate expiration = expiration(document);
        Map<String, Object> metaValues = new LinkedHashMap<>();
        metaValues.put("date_expiration", expiration == null ? null : expiration.toString());
        metaValues.put("validity_color", validityColor(expiration));
        out.put("meta_values", metaValues);
        out.put("notes", null);
        out.put("tag_list", new ArrayList<>(document.tags));
        List<Map<String, Object>> shares = new ArrayList<>();
        Instant now = Instant.now();
        for (Share share : store.shares.values()) {
            if (share.documentId == document.id && share.isActive(now) && (viewerShare == null || share.fromUserId == viewer.id)) {
                shares.add(renderShare(share, viewer, base, false));
            }
        }
        out.put("shares", shares);
        out.put("shares_count", shares.size());
        out.put("from_share", viewerShare == null ? null : renderShare(viewerShare, viewer, base, false));
        out.put("has_watermark", viewerShare != null && viewerShare.hasWatermark);
        out.put("has_password", viewerShare != null && viewerShare.pin != null);
        out.put("password_hash", viewerShare == null || viewerShare.pin == null ? null : SignInStub.sha256Hex(viewerShare.pin));
        List<Map<String, Object>> history = new ArrayList<>();
        for (HistoryEntry entry : document.history) history.add(renderHistory(entry, document));
        out.put("history_items", history);
        return out;
    }

    private static String validityColor(LocalDate expiration) {
        if (expiration == null) return null;
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        if (expiration.isBefore(today)) return "#D32F2F";
        if (!expiration.isAfter(today.plusDays(EXPIRING_DAYS))) return "#F57C00";
        return "#388E3C";
    }

    private static Map<String, Object> image(StoredFile file, String base) {
        String url = fileUrl(file, base);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", url);
        for (String size : new String[] {"thumb", "medium", "large", "banner"}) out.put(size, Map.of("url", url));
        return out;
    }

    private static String fileUrl(StoredFile file, String base) {
        return base + "/files/" + file.key + "/" + URLEncoder.encode(file.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private Object listDocuments(Call c) throws Failure {
        Map<String, String> q = c.query;
        int page = pageParam(q);
        String orderParam = blankToNull(q.get("order_param"));
        if (orderParam == null) orderParam = "created_at";
        if (!ORDER_PARAMS.contains(orderParam)) throw new Failure(400, "Ordinamento non supportato: " + orderParam);
        String orderDir = blankToNull(q.get("order_dir"));
        if (orderDir == null) orderDir = "desc";
        if (!orderDir.equals("asc") && !orderDir.equals("desc")) throw new Failure(400, "order_dir deve essere asc o desc");
        Set<Integer> categoryIds = new HashSet<>();
        if (blankToNull(q.get("document_category_ids")) != null) {
            for (String id : q.get("document_category_ids").split(",")) {
                if (id.trim().isEmpty()) continue;
                categoryIds.add(parseId(id.trim()));
            }
        }
        List<String> tags = new ArrayList<>();
        if (blankToNull(q.get("tags")) != null) {
            for (String tag : q.get("tags").split(",")) {
                if (!tag.trim().isEmpty()) tags.add(tag.trim().toLowerCase());
            }
        }
        Boolean owned = boolParam(q, "owned");
        Boolean favorite = boolParam(q, "favorite");
        Boolean sharedTo = boolParam(q, "shared_to");
        Boolean expiring = boolParam(q, "expiring");
        LocalDate limit = LocalDate.now(ZoneId.systemDefault()).plusDays(EXPIRING_DAYS);
        String text = blankToNull(q.get("q")) == null ? null : q.get("q").trim().toLowerCase();

        User viewer = c.user;
        List<Document> visible = visibleDocuments(viewer);
        List<Document> found = new ArrayList<>();
        for (Document document : visible) {
            boolean isOwned = document.ownerId == viewer.id;
            if (owned != null && owned != isOwned) continue;
            if (sharedTo != null && sharedTo == isOwned) continue;
            if (favorite != null && favorite != document.favoritorIds.contains(viewer.id)) continue;
            if (expiring != null && expiring != (expiration(document) != null && !expiration(document).isAfter(limit))) continue;
            if (!categoryIds.isEmpty() && !inCategories(document, categoryIds)) continue;
            if (!tags.isEmpty() && document.tags.stream().noneMatch(tag -> tags.contains(tag.toLowerCase()))) continue;
            if (text != null && !matches(document, text)) continue;
            found.add(document);
        }
        found.sort(order(orderParam, orderDir.equals("desc"), viewer));

        int total = found.size();
        List<Object> documents = new ArrayList<>();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(total, page * PER_PAGE); i++) {
            documents.add(renderDocument(found.get(i), viewer, c.base));
        }
        Map<String, Object> meta = pageMeta(page, total, c, "/api/documents");
        int favorited = 0;
        int ownedCount = 0;
        int sharedWith = 0;
        Instant now = Instant.now();
        for (Document document : visible) {
            if (document.favoritorIds.contains(viewer.id)) favorited++;
            if (document.ownerId != viewer.id) continue;
            ownedCount++;
            if (store.shares.values().stream().anyMatch(s -> s.documentId == document.id && s.isActive(now))) sharedWith++;
        }
        meta.put("documents_owned_count", ownedCount);
        meta.put("documents_shared_to_count", visible.size() - ownedCount);
        meta.put("documents_shared_with_count", sharedWith);
        meta.put("documents_favorited_count", favorited);
        meta.put("documents_visible_by_count", visible.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("documents", documents);
        out.put("meta", meta);
        return out;
    }

    private boolean matches(Document document, String text) {
        JsonObject type = store.types.get(document.typeId);
        List<String> haystack = new ArrayList<>();
        haystack.add(document.title);
        haystack.add(type.get("name").getAsString());
        haystack.add(store.categories.get(type.get("document_category_id").getAsInt()).get("name").getAsString());
        haystack.addAll(document.tags);
        haystack.addAll(document.fields.values());
        for (String value : haystack) {
            if (value != null && value.toLowerCase().contains(text)) return true;
        }
        return false;
    }

    /** Orders by the given column (empty values last either way), then by id in the same direction. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<Document> order(String param, boolean descending, User viewer) {
        Function<Document, Comparable> key;
        switch (param) {
            case "updated_at": key = d -> d.updatedAt; break;
            case "recognized_at": key = d -> d.recognizedAt; break;
            case "title": key = d -> d.title == null ? null : d.title.toLowerCase(); break;
            case "date_expiration": key = this::expiration; break;
            case "shared_at":
            case "shared_to": key = d -> {
                Share share = viewerShare(d, viewer);
                return share == null ? null : share.createdAt;
            }; break;
            case "shared_from": key = d -> {
                Share share = d.ownerId == viewer.id ? null : viewerShare(d, viewer);
                return share == null ? null : store.users.get(share.fromUserId).displayName().toLowerCase();
            }; break;
            default: key = d -> d.createdAt; break;
        }
        Comparator<Document> byKey = (a, b) -> {
            Comparable ka = key.apply(a);
            Comparable kb = key.apply(b);
            if (ka == null || kb == null) return ka == null ? (kb == null ? 0 : 1) : -1;
            int result = ka.compareTo(kb);
            if (result == 0) result = Integer.compare(a.id, b.id);
            return descending ? -result : result;
        };
        return byKey.thenComparing((a, b) -> descending ? Integer.compare(b.id, a.id) : Integer.compare(a.id, b.id));
    }

    private Object createDocument(Call c, byte[] body) throws Failure {
        List<Http.Part> parts = Http.multipart(c.exchange.getRequestHeaders().getFirst("Content-Type"), body);
        if (parts == null) throw new Failure(400, "La richiesta deve essere multipart/form-data.");
        String typeText = null;
        Map<Integer, String> pageTypeIds = new java.util.TreeMap<>();
        Map<Integer, Http.Part> images = new java.util.TreeMap<>();
        Http.Part attachment = null;
        for (Http.Part part : parts) {
            Matcher page = PAGE_PART.matcher(part.name);
            if (part.name.equals("document[document_type_id]")) {
                typeText = part.text().trim();
            } else if (part.name.equals("document[attachment]")) {
                attachment = part;
            } else if (page.matches()) {
                int index = Integer.parseInt(page.group(1));
                if (page.group(2).equals("image")) images.put(index, part);
                else pageTypeIds.put(index, part.text().trim());
            }
        }
        Map<String, List<String>> errors = new LinkedHashMap<>();
        JsonObject type = null;
        try {
            type = typeText == null ? null : store.types.get(Integer.parseInt(typeText));
        } catch (NumberFormatException ignored) {
            // reported below
        }
        if (type == null) throw new Failure(422, "Il documento non è valido.", Map.of("document_type", List.of("tipo di documento sconosciuto: " + typeText)));
        Set<Integer> allowedPageTypes = new HashSet<>();
        for (JsonElement pageType : type.getAsJsonArray("page_types")) allowedPageTypes.add(pageType.getAsJsonObject().get("id").getAsInt());
        Map<Integer, Integer> pageTypeOfImage = new LinkedHashMap<>();
        for (Map.Entry<Integer, Http.Part> image : images.entrySet()) {
            Integer pageType = null;
            try {
                pageType = Integer.parseInt(pageTypeIds.getOrDefault(image.getKey(), ""));
            } catch (NumberFormatException ignored) {
                // reported below
            }
            if (pageType == null || !allowedPageTypes.contains(pageType)) {
                addError(errors, "pages", "pagina " + image.getKey() + ": tipo di pagina non valido per " + type.get("name").getAsString());
            } else if (image.getValue().data.length == 0 || image.getValue().contentType == null || !image.getValue().contentType.startsWith("image/")) {
                addError(errors, "pages", "pagina " + image.getKey() + ": serve un'immagine");
            } else {
                pageTypeOfImage.put(image.getKey(), pageType);
            }
        }
        if (attachment != null && attachment.data.length == 0) addError(errors, "attachment", "il file è vuoto");
        if (images.isEmpty() && attachment == null) addError(errors, "pages", "aggiungi almeno una pagina o un file");
        if (!errors.isEmpty()) throw new Failure(422, "Il documento non è valido.", errors);

        Instant now = Instant.now();
        Document document = new Document(store.newId("document"), c.user.id, type.get("id").getAsInt(), now);
        document.title = type.get("name").getAsString();
        int number = 1;
        for (Map.Entry<Integer, Integer> page : pageTypeOfImage.entrySet()) {
            Http.Part image = images.get(page.getKey());
            String name = image.fileName == null || image.fileName.isEmpty() ? "page-" + number + ".jpg" : image.fileName;
            document.pages.add(new Page(store.newId("page"), number++, page.getValue(), store.storeFile(name, image.contentType, image.data), now));
        }
        if (attachment != null) {
            String name = attachment.fileName == null || attachment.fileName.isEmpty() ? "file" : attachment.fileName;
            document.attachment = store.storeFile(name, attachment.contentType == null ? "application/octet-stream" : attachment.contentType, attachment.data);
        }
        store.documents.put(document.id, document);
        history(document, c.user, "document_created", Map.of());
        notifyUser(c.user, "document_processed", Map.of("title", document.title), document.id, "/documents/" + document.id);
        c.status = 201;
        return Map.of("document", renderDocument(document, c.user, c.base));
    }

    private Object updateDocument(Call c, JsonObject body) throws Failure {
        Document document = ownedDocument(c, c.path[1]);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String title = null;
        if (body.has("title") && !body.get("title").isJsonNull()) {
            title = text(body, "title").trim();
            if (title.isEmpty()) addError(errors, "title", "non può essere vuoto");
        }
        Boolean reviewed = bool(body, "reviewed_by_user");
        List<String> tags = null;
        if (body.has("tag_list") && !body.get("tag_list").isJsonNull()) {
            if (!body.get("tag_list").isJsonArray()) throw new Failure(400, "tag_list deve essere una lista");
            tags = new ArrayList<>();
            for (JsonElement tag : body.getAsJsonArray("tag_list")) {
                String name = tag.isJsonPrimitive() ? tag.getAsString().trim() : "";
                if (!name.isEmpty() && tags.stream().noneMatch(name::equalsIgnoreCase)) tags.add(name);
            }
        }
        Map<String, JsonObject> definitions = new LinkedHashMap<>();
        for (JsonObject definition : store.fieldDefinitions(document.typeId)) definitions.put(definition.get("code").getAsString(), definition);
        Map<String, String> fieldValues = new LinkedHashMap<>();
        if (body.has("fields_attributes") && !body.get("fields_attributes").isJsonNull()) {
            if (!body.get("fields_attributes").isJsonArray()) throw new Failure(400, "fields_attributes deve essere una lista");
            for (JsonElement item : body.getAsJsonArray("fields_attributes")) {
                JsonObject attribute = item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
                String code = text(attribute, "code");
                String data = text(attribute, "data");
                JsonObject definition = code == null ? null : definitions.get(code);
                if (definition == null) {
                    addError(errors, code == null ? "fields" : code, "campo sconosciuto per questo tipo di documento");
                    continue;
                }
                data = data == null || data.trim().isEmpty() ? null : data.trim();
                String problem = data == null ? null : checkField(definition, data);
                if (problem != null) {
                    addError(errors, code, problem);
                } else {
                    fieldValues.put(code, data == null ? null : canonicalValue(definition, data));
                }
            }
        }
        if (Boolean.TRUE.equals(reviewed)) {
            for (JsonObject definition : definitions.values()) {
                String code = definition.get("code").getAsString();
                String value = fieldValues.containsKey(code) ? fieldValues.get(code) : document.fields.get(code);
                if (definition.get("required").getAsBoolean() && value == null) addError(errors, code, "è obbligatorio");
            }
        }
        if (!errors.isEmpty()) throw new Failure(422, "Alcuni dati del documento non sono validi.", errors);

        List<String> changed = new ArrayList<>();
        if (title != null && !title.equals(document.title)) {
            document.title = title;
            changed.add("title");
        }
        if (reviewed != null && reviewed != document.reviewed) {
            document.reviewed = reviewed;
            changed.add("reviewed_by_user");
        }
        if (tags != null && !tags.equals(document.tags)) {
            document.tags.clear();
            document.tags.addAll(tags);
            changed.add("tag_list");
        }
        for (Map.Entry<String, String> field : fieldValues.entrySet()) {
            String old = document.fields.get(field.getKey());
            if (field.getValue() == null ? old == null : field.getValue().equals(old)) continue;
            if (field.getValue() == null) document.fields.remove(field.getKey());
            else document.fields.put(field.getKey(), field.getValue());
            changed.add(field.getKey());
        }
        if (!changed.isEmpty()) {
            document.updatedAt = Instant.now();
            history(document, c.user, "document_updated", Map.of("changes", changed));
        }
        return Map.of("document", renderDocument(document, c.user, c.base));
    }

    /** Why the data does not fit the field definition, or null when it does. */
    private static String checkField(JsonObject definition, String data) {
        String type = definition.get("field_type").getAsString();
        if (type.equals("date") && parseDate(data) == null) return "deve essere una data aaaa-mm-gg";
        if (type.equals("number") && !data.matches("-?\\d+([.,]\\d+)?")) return "deve essere un numero";
        if (type.equals("list") && canonicalValue(definition, data) == null) return "valore non ammesso: " + data;
        JsonElement regexp = definition.get("validation_regexp");
        if (regexp != null && !regexp.isJsonNull()) {
            try {
                if (!Pattern.compile(regexp.getAsString()).matcher(data).matches()) return "formato non valido";
            } catch (PatternSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    /** For a list field, the option value the data names (by value or key); other fields keep the data. */
    private static String canonicalValue(JsonObject definition, String data) {
        if (!definition.get("field_type").getAsString().equals("list")) return data;
        JsonElement values = definition.get("values");
        if (values == null || values.isJsonNull()) return null;
        for (Map.Entry<String, JsonElement> option : values.getAsJsonObject().entrySet()) {
            JsonObject value = option.getValue().getAsJsonObject();
            if (value.get("value").getAsString().equalsIgnoreCase(data) || value.get("key").getAsString().equalsIgnoreCase(data)) {
                return value.get("value").getAsString();
            }
        }
        return null;
    }

    private Object deleteDocument(Call c) throws Failure {
        Document document = ownedDocument(c, c.path[1]);
        store.documents.remove(document.id);
        store.shares.values().removeIf(share -> share.documentId == document.id);
        for (Page page : document.pages) store.files.remove(page.image.key);
        if (document.attachment != null) store.files.remove(document.attachment.key);
        return null;
    }

    private Object favorite(Call c, boolean set, boolean toggle) throws Failure {
        Document document = visibleDocument(c, c.path[1]);
        boolean favorite = toggle ? !document.favoritorIds.contains(c.user.id) : set;
        if (favorite) document.favoritorIds.add(c.user.id);
        else document.favoritorIds.remove(c.user.id);
        return Map.of("document", renderDocument(document, c.user, c.base));
    }

    /** The app's HistoryModel holds one item under history_items: the document's latest one. */
    private Object historyItems(Call c) throws Failure {
        Document document = visibleDocument(c, c.path[1]);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("history_items", document.history.isEmpty() ? null : renderHistory(document.history.get(document.history.size() - 1), document));
        return out;
    }

    private void history(Document document, User actor, String code, Map<String, Object> data) {
        JsonObject category = store.category("history_item_categories", code);
        Map<String, String> values = new LinkedHashMap<>();
        values.put("user", actor.displayName());
        values.put("title", document.title);
        values.put("email", data.containsKey("email") ? String.valueOf(data.get("email")) : "");
        document.history.add(new HistoryEntry(store.newId("history_item"), code, fill(category.get("template_subject").getAsString(), values),
            fill(category.get("template_message").getAsString(), values), actor.id, actor.displayName(), data, Instant.now()));
    }

    private Map<String, Object> renderHistory(HistoryEntry entry, Document document) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", entry.id);
        out.put("code", entry.code);
        out.put("subject", entry.subject);
        out.put("message", entry.message);
        out.put("description", entry.message);
        out.put("data", entry.data);
        out.put("datetime", time(entry.createdAt));
        out.put("created_at", time(entry.createdAt));
        out.put("historiable_id", document.id);
        out.put("historiable_type", "Document");
        out.put("history_item_category", store.category("history_item_categories", entry.code));
        out.put("user_id", entry.userId);
        out.put("user_name", entry.userName);
        return out;
    }

    // Home, tags

    private Object home(Call c) {
        User viewer = c.user;
        List<Document> visible = visibleDocuments(viewer);
        List<Document> favorites = new ArrayList<>();
        List<Document> processed = new ArrayList<>();
        List<Document> expiring = new ArrayList<>();
        LocalDate limit = LocalDate.now(ZoneId.systemDefault()).plusDays(EXPIRING_DAYS);
        for (Document document : visible) {
            if (document.favoritorIds.contains(viewer.id)) favorites.add(document);
            if (document.ownerId == viewer.id && document.state.equals("processed")) processed.add(document);
            LocalDate expiration = expiration(document);
            if (expiration != null && !expiration.isAfter(limit)) expiring.add(document);
        }
        favorites.sort(order("updated_at", true, viewer));
        processed.sort(order("recognized_at", true, viewer));
        expiring.sort(order("date_expiration", false, viewer));
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject category : store.categories.values()) {
            JsonObject rendered = renderCategory(category, viewer);
            if (rendered.get("count").getAsInt() > 0) categories.add(rendered);
        }
        categories.sort(Comparator.comparing((JsonObject category) -> -category.get("count").getAsInt())
            .thenComparing(category -> category.get("ord").getAsInt()));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("favorite_documents", render(favorites, c));
        out.put("last_processed_documents", render(processed, c));
        out.put("expiring_documents", render(expiring, c));
        out.put("top_categories", categories.subList(0, Math.min(5, categories.size())));
        out.put("top_tags", tags(viewer, HOME_LIST_SIZE));
        return out;
    }

    private List<Object> render(List<Document> documents, Call c) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(HOME_LIST_SIZE, documents.size()); i++) out.add(renderDocument(documents.get(i), c.user, c.base));
        return out;
    }

    /** The tags on the user's own documents with how many documents carry each, most used first. */
    private List<Object> tags(User user, int limit) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (Document document : store.documents.values()) {
            if (document.ownerId != user.id) continue;
            for (String tag : document.tags) {
                names.putIfAbsent(tag.toLowerCase(), tag);
                counts.merge(tag.toLowerCase(), 1, Integer::sum);
            }
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort(Comparator.comparing((String k) -> -counts.get(k)).thenComparing(k -> k));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(limit, keys.size()); i++) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("name", names.get(keys.get(i)));
            tag.put("taggings_count", counts.get(keys.get(i)));
            out.add(tag);
        }
        return out;
    }

    // Shares

    private Map<String, Object> renderShare(Share share, User viewer, String base, boolean withDocument) {
        Instant now = Instant.now();
        Document document = store.documents.get(share.documentId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", share.id);
        out.put("document_id", String.valueOf(share.documentId));
        out.put("email_to", share.emailTo);
        out.put("user_from_id", share.fromUserId);
        out.put("user_to_id", share.toUserId);
        out.put("user_from", renderUserBrief(store.users.get(share.fromUserId)));
        out.put("user_to", renderUserBrief(store.users.get(share.toUserId)));
        out.put("forever", share.forever);
        out.put("expires_at", share.expiresAt == null ? null : time(share.expiresAt));
        out.put("near_expiration", !share.forever && share.expiresAt != null && share.expiresAt.isBefore(now.plus(3, ChronoUnit.DAYS)));
        out.put("delegable", share.delegable);
        out.put("has_watermark", share.hasWatermark);
        out.put("has_password", share.pin != null);
        out.put("password_hash", share.pin == null ? null : SignInStub.sha256Hex(share.pin));
        out.put("state", !share.isActive(now) ? "expired" : share.viewedAt != null ? "viewed" : "active");
        out.put("viewed_at", share.viewedAt == null ? null : time(share.viewedAt));
        out.put("signature", null);
        out.put("url", base + "/" + "documents/" + share.documentId);
        out.put("document", withDocument && document != null ? renderDocument(document, viewer, base) : null);
        return out;
    }

    private Share visibleShare(Call c, String id) throws Failure {
        Share share = store.shares.get(parseId(id));
        if (share == null || !(share.fromUserId == c.user.id || (share.toUserId == c.user.id && share.isActive(Instant.now())))) {
            throw new Failure(404, "Condivisione non trovata");
        }
        return share;
    }

    private Share sentShare(Call c) throws Failure {
        Share share = visibleShare(c, c.path[1]);
        if (share.fromUserId != c.user.id) throw new Failure(403, "Solo chi ha condiviso il documento può modificare la condivisione.");
        return share;
    }

    private Object listShares(Call c) {
        List<Object> shares = new ArrayList<>();
        Instant now = Instant.now();
        List<Share> all = new ArrayList<>(store.shares.values());
        all.sort(Comparator.comparing((Share s) -> s.createdAt).reversed());
        for (Share share : all) {
            if (share.fromUserId == c.user.id || (share.toUserId == c.user.id && share.isActive(now))) {
                shares.add(renderShare(share, c.user, c.base, true));
            }
        }
        return Map.of("shares", shares);
    }

    private Object createShare(Call c, JsonObject body) throws Failure {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String email = text(body, "email_to");
        email = email == null ? "" : email.trim().toLowerCase();
        if (!EMAIL.matcher(email).matches()) addError(errors, "email_to", "indirizzo e-mail non valido");
        else if (email.equals(c.user.email)) addError(errors, "email_to", "non puoi condividere un documento con te stesso");
        List<Document> documents = new ArrayList<>();
        String ids = text(body, "document_id");
        if (ids == null || ids.trim().isEmpty()) addError(errors, "document_id", "indica almeno un documento");
        else {
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                Document document = visibleDocument(c, id.trim());
                Share received = document.ownerId == c.user.id ? null : viewerShare(document, c.user);
                if (received != null && !received.delegable) {
                    throw new Failure(403, "Non puoi condividere \"" + document.title + "\": ti è stato condiviso senza questo permesso.");
                }
                documents.add(document);
            }
        }
        boolean forever = Boolean.TRUE.equals(bool(body, "forever"));
        Instant expiresAt = forever ? null : expiresAt(body, errors);
        if (errors.isEmpty()) {
            Instant now = Instant.now();
            for (Document document : documents) {
                for (Share share : store.shares.values()) {
                    if (share.documentId == document.id && share.emailTo.equals(email) && share.isActive(now)) {
                        addError(errors, "email_to", "\"" + document.title + "\" è già condiviso con " + email);
                    }
                }
            }
        }
        if (!errors.isEmpty()) throw new Failure(422, "La condivisione non è valida.", errors);

        User recipient = store.userFor(email);
        Share first = null;
        for (Document document : documents) {
            Share share = new Share(store.newId("share"), document.id, c.user.id, recipient.id, email, Instant.now());
            share.forever = forever;
            share.expiresAt = expiresAt;
            share.delegable = Boolean.TRUE.equals(bool(body, "delegable"));
            share.hasWatermark = Boolean.TRUE.equals(bool(body, "has_watermark"));
            share.pin = Boolean.TRUE.equals(bool(body, "has_password")) ? store.newKey(4) : null;
            store.shares.put(share.id, share);
            history(document, c.user, "document_shared", Map.of("email", email));
            notifyUser(recipient, "share_received", shareValues(c.user, document, share), document.id, "/documents/" + document.id);
            if (first == null) first = share;
        }
        c.status = 201;
        return Map.of("share", renderShare(first, c.user, c.base, true));
    }

    private Object updateShare(Call c, JsonObject body) throws Failure {
        Share share = sentShare(c);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        Boolean forever = bool(body, "forever");
        boolean willBeForever = forever != null ? forever : share.forever;
        Instant expiresAt = share.expiresAt;
        if (!willBeForever && (body.has("expires_at") && !body.get("expires_at").isJsonNull() || share.expiresAt == null)) {
            expiresAt = expiresAt(body, errors);
        }
        if (!errors.isEmpty()) throw new Failure(422, "La condivisione non è valida.", errors);
        boolean newPin = false;
        share.forever = willBeForever;
        share.expiresAt = willBeForever ? null : expiresAt;
        Boolean delegable = bool(body, "delegable");
        if (delegable != null) share.delegable = delegable;
        Boolean watermark = bool(body, "has_watermark");
        if (watermark != null) share.hasWatermark = watermark;
        Boolean password = bool(body, "has_password");
        if (password != null && password != (share.pin != null)) {
            share.pin = password ? store.newKey(4) : null;
            newPin = password;
        }
        Document document = store.documents.get(share.documentId);
        history(document, c.user, "share_updated", Map.of("email", share.emailTo));
        Map<String, String> values = shareValues(c.user, document, share);
        if (!newPin) values.put("pin_text", "");
        notifyUser(store.users.get(share.toUserId), "share_updated", values, document.id, "/documents/" + document.id);
        return Map.of("share", renderShare(share, c.user, c.base, true));
    }

    private Object deleteShare(Call c) throws Failure {
        Share share = sentShare(c);
        store.shares.remove(share.id);
        Document document = store.documents.get(share.documentId);
        history(document, c.user, "share_revoked", Map.of("email", share.emailTo));
        notifyUser(store.users.get(share.toUserId), "share_revoked", shareValues(c.user, document, share), null, "/archive");
        return null;
    }

    private static Map<String, String> shareValues(User from, Document document, Share share) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("user", from.displayName());
        values.put("title", document.title);
        values.put("pin_text", share.pin == null ? "" : " Il PIN per aprirlo è " + share.pin + ".");
        return values;
    }

    /** The expires_at of a share body: required, a future date-time (ISO, with or without zone) or day. */
    private static Instant expiresAt(JsonObject body, Map<String, List<String>> errors) {
        String text = text(body, "expires_at");
        if (text == null || text.trim().isEmpty()) {
            addError(errors, "expires_at", "indica una scadenza o scegli per sempre");
            return null;
        }
        Instant instant = parseInstant(text.trim());
        if (instant == null) addError(errors, "expires_at", "data non valida: " + text);
        else if (!instant.isAfter(Instant.now())) addError(errors, "expires_at", "la scadenza deve essere nel futuro");
        return instant;
    }

    // Notifications, devices, suggestions

    private void notifyUser(User user, String code, Map<String, String> values, Integer documentId, String path) {
        JsonObject category = store.category("notification_categories", code);
        store.notifications.add(new Notification(store.newId("notification"), user.id, code, fill(category.get("template_subject").getAsString(), values),
            fill(category.get("template_message").getAsString(), values), documentId, path, Instant.now()));
    }

    /** Newest first; the page served is marked viewed after it is rendered. */
    private Object notifications(Call c) throws Failure {
        int page = pageParam(c.query);
        List<Notification> mine = new ArrayList<>();
        for (int i = store.notifications.size() - 1; i >= 0; i--) {
            if (store.notifications.get(i).userId == c.user.id) mine.add(store.notifications.get(i));
        }
        List<Object> rendered = new ArrayList<>();
        Instant now = Instant.now();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(mine.size(), page * PER_PAGE); i++) {
            Notification notification = mine.get(i);
            rendered.add(renderNotification(notification, c.base));
            if (notification.viewedAt == null) {
                notification.state = "viewed";
                notification.viewedAt = now;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("notifications", rendered);
        out.put("meta", pageMeta(page, mine.size(), c, "/api/notifications"));
        return out;
    }

    private Map<String, Object> renderNotification(Notification notification, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", notification.id);
        out.put("code", notification.code);
        out.put("subject", notification.subject);
        out.put("message", notification.message);
        out.put("created_at", time(notification.createdAt));
        out.put("document_id", notification.documentId);
        out.put("notifiable_id", notification.documentId);
        out.put("notifiable_type", notification.documentId == null ? null : "Document");
        out.put("notifiable_url", base + notification.path);
        out.put("notification_category", store.category("notification_categories", notification.code));
        out.put("promoted", false);
        out.put("state", notification.state);
        out.put("viewed_at", notification.viewedAt == null ? null : time(notification.viewedAt));
        return out;
    }

    private Object notificationsInfo(Call c) {
        int created = 0;
        int delivered = 0;
        int viewed = 0;
        for (Notification notification : store.notifications) {
            if (notification.userId != c.user.id) continue;
            switch (notification.state) {
                case "created": created++; break;
                case "delivered": delivered++; break;
                default: viewed++; break;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("created", created);
        out.put("delivered", delivered);
        out.put("viewed", viewed);
        out.put("not_viewed", created + delivered);
        out.put("total", created + delivered + viewed);
        return out;
    }

    private Object registerDevice(Call c, JsonObject body) throws Failure {
        String identifier = text(body, "unique_identifier");
        if (identifier == null || identifier.trim().isEmpty()) {
            throw new Failure(422, "Il dispositivo non è valido.", Map.of("unique_identifier", List.of("non può essere vuoto")));
        }
        BackendStore.Device device = store.devices.get(identifier.trim());
        if (device == null) {
            device = new BackendStore.Device(store.newId("device"), identifier.trim(), c.user.id);
            store.devices.put(device.uniqueIdentifier, device);
            c.status = 201;
        }
        device.userId = c.user.id;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(device.id));
        out.put("unique_identifier", device.uniqueIdentifier);
        out.put("user_id", String.valueOf(device.userId));
        return Map.of("device", out);
    }

    private Object suggestion(Call c, JsonObject body) throws Failure {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String topic = text(body, "topic");
        String message = text(body, "message");
        if (topic == null || topic.trim().isEmpty()) addError(errors, "topic", "scegli un argomento");
        if (message == null || message.trim().isEmpty()) addError(errors, "message", "scrivi un messaggio");
        if (!errors.isEmpty()) throw new Failure(422, "Il suggerimento non è valido.", errors);
        c.user.suggestions.add(new BackendStore.Suggestion(topic.trim(), message.trim(), Instant.now()));
        c.status = 201;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("topic", topic.trim());
        out.put("message", message.trim());
        return Map.of("suggestion", out);
    }

    // Files, pages, calendars

    private void serveFile(HttpExchange exchange, String path) throws IOException, Failure {
        String[] parts = path.split("/");
        StoredFile file;
        synchronized (store) {
            file = parts.length >= 3 ? store.files.get(parts[2]) : null;
        }
        if (file == null) throw new Failure(404, "File non trovato");
        Http.send(exchange, 200, file.contentType, file.data);
    }

    /** The placeholder images the reference data links to (walkthrough backgrounds). */
    private void serveImage(HttpExchange exchange, String name) throws IOException, Failure {
        try (InputStream in = BackendStub.class.getResourceAsStream("images/" + name)) {
            if (in == null) throw new Failure(404, "Immagine non trovata");
            Http.send(exchange, 200, "image/png", in.readAllBytes());
        }
    }

    private void servePage(HttpExchange exchange, String code) throws IOException, Failure {
        JsonObject pages = store.reference.getAsJsonObject("pages");
        if (!pages.has(code)) throw new Failure(404, "Pagina non trovata");
        JsonObject page = pages.getAsJsonObject(code);
        String title = Http.htmlEscape(page.get("title").getAsString());
        Http.html(exchange, 200, "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
            + title + "</h1>\n<p>" + Http.htmlEscape(page.get("text").getAsString()) + "</p>\n</body></html>\n");
    }

    private void serveCalendar(HttpExchange exchange, String token) throws IOException, Failure {
        StringBuilder calendar = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stubs//backend//IT\r\n");
        synchronized (store) {
            User user = store.users.values().stream().filter(u -> u.calendarToken.equals(token)).findFirst().orElse(null);
            if (user == null) throw new Failure(404, "Calendario non trovato");
            String stamp = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
            for (Document document : visibleDocuments(user)) {
                LocalDate expiration = expiration(document);
                if (expiration == null) continue;
                calendar.append("BEGIN:VEVENT\r\nUID:document-").append(document.id).append("@stubs\r\nDTSTAMP:").append(stamp)
                    .append("\r\nDTSTART;VALUE=DATE:").append(expiration.format(DateTimeFormatter.BASIC_ISO_DATE))
                    .append("\r\nSUMMARY:Scadenza: ").append(document.title.replace(",", "\\,").replace(";", "\\;"))
                    .append("\r\nEND:VEVENT\r\n");
            }
        }
        calendar.append("END:VCALENDAR\r\n");
        Http.send(exchange, 200, "text/calendar; charset=utf-8", calendar.toString().getBytes(StandardCharsets.UTF_8));
    }

    // Helpers

    private static Map<String, Object> pageMeta(int page, int total, Call c, String path) {
        int totalPages = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("current_page", page);
        meta.put("next_page", page < totalPages ? page + 1 : null);
        meta.put("prev_page", page > 1 ? page - 1 : null);
        meta.put("next_url", path != null && page < totalPages ? pageUrl(c, path, page + 1) : null);
        meta.put("prev_url", path != null && page > 1 ? pageUrl(c, path, page - 1) : null);
        meta.put("per_page", PER_PAGE);
        meta.put("total_count", total);
        meta.put("total_pages", totalPages);
        return meta;
    }

    private static String pageUrl(Call c, String path, int page) {
        StringBuilder url = new StringBuilder(c.base).append('/').append(c.locale).append(path).append("?");
        for (Map.Entry<String, String> entry : c.query.entrySet()) {
            if (entry.getKey().equals("page")) continue;
            url.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return url.append("page=").append(page).toString();
    }

    private static int pageParam(Map<String, String> query) throws Failure {
        String page = blankToNull(query.get("page"));
        if (page == null) return 1;
        try {
            int value = Integer.parseInt(page);
            if (value >= 1) return value;
        } catch (NumberFormatException ignored) {
            // reported below
        }
        throw new Failure(400, "Parametro page non valido: " + page);
    }

    private static Boolean boolParam(Map<String, String> query, String key) throws Failure {
        String value = blankToNull(query.get(key));
        if (value == null) return null;
        if (value.equals("true")) return true;
        if (value.equals("false")) return false;
        throw new Failure(400, "Parametro " + key + " non valido: " + value);
    }

    private static int parseId(String id) throws Failure {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new Failure(404, "Identificativo non valido: " + id);
        }
    }

    /** The object under the root key of a JSON body. */
    private static JsonObject jsonRoot(byte[] body, String root) throws Failure {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Failure(400, "Il corpo della richiesta non è JSON valido.");
        }
        if (!parsed.isJsonObject() || !parsed.getAsJsonObject().has(root) || !parsed.getAsJsonObject().get(root).isJsonObject()) {
            throw new Failure(400, "Parametro mancante: " + root);
        }
        return parsed.getAsJsonObject().getAsJsonObject(root);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static Boolean bool(JsonObject object, String key) throws Failure {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) return value.getAsBoolean();
        throw new Failure(400, key + " deve essere true o false");
    }

    private static Integer integer(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return null;
        try {
            return Integer.parseInt(value.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject object(JsonObject object, String key) throws Failure {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) return null;
        if (!value.isJsonObject()) throw new Failure(400, key + " deve essere un oggetto");
        return value.getAsJsonObject();
    }

    private static void addError(Map<String, List<String>> errors, String code, String message) {
        errors.computeIfAbsent(code, k -> new ArrayList<>()).add(message);
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    private static String fill(String template, Map<String, String> values) {
        String out = template;
        for (Map.Entry<String, String> value : values.entrySet()) out = out.replace("%{" + value.getKey() + "}", value.getValue());
        return out;
    }

    private static String time(Instant instant) {
        return TIME.format(instant);
    }

    private static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static Instant parseInstant(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        try {
            return OffsetDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX")).toInstant();
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        try {
            return LocalDateTime.parse(text.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant();
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        LocalDate date = parseDate(text);
        return date == null ? null : date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).minusSeconds(1).toInstant();
    }
}
