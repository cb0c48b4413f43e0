/*
 * The in-memory store of the stand-in for the app's backend (see BackendStub), for local runs and
 * tests: the reference data read from reference-data.json beside this class (document categories,
 * document types, legal documents, walkthroughs, notification and history categories, pages), and
 * each user's documents, files, tags, shares, notifications, settings, devices and suggestions.
 * Tests may read it (e.g. a user's documents by e-mail); callers hold its lock while they use it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendStore {

    public static final class User {
        public final int id;
        public final String email;
        public final String calendarToken;
        public String firstname;
        public String lastname;
        public String birthDate;
        public String address;
        public String city;
        public String country;
        public String stateProvince;
        public String zipcode;
        public boolean notificationsEmail = true;
        public boolean notificationsPush = true;
        /** Legal document clause id to accepted. */
        public final Map<Integer, Boolean> consents = new LinkedHashMap<>();
        public final List<Suggestion> suggestions = new ArrayList<>();

        User(int id, String email, String calendarToken) {
            this.id = id;
            this.email = email;
            this.calendarToken = calendarToken;
        }

        public String displayName() {
            String name = ((firstname == null ? "" : firstname) + " " + (lastname == null ? "" : lastname)).trim();
            return name.isEmpty() ? email : name;
        }

        public String initials() {
            if (firstname == null || firstname.isEmpty() || lastname == null || lastname.isEmpty()) {
                return email.substring(0, 1).toUpperCase();
            }
            return (firstname.substring(0, 1) + lastname.substring(0, 1)).toUpperCase();
        }
    }

    public static final class StoredFile {
        public final String key;
        public final String name;
        public final String contentType;
        public final byte[] data;

        StoredFile(String key, String name, String contentType, byte[] data) {
            this.key = key;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public static final class Page {
        public final int id;
        public final int number;
        public final int pageTypeId;
        public final StoredFile image;
        public final Instant createdAt;

        Page(int id, int number, int pageTypeId, StoredFile image, Instant createdAt) {
            this.id = id;
            this.number = number;
            this.pageTypeId = pageTypeId;
            this.image = image;
            this.createdAt = createdAt;
        }
    }

    public static final class HistoryEntry {
        public final int id;
        public final String code;
        public final String subject;
        public final String message;
        public final int userId;
        public final String userName;
        public final Map<String, Object> data;
        public final Instant createdAt;

        HistoryEntry(int id, String code, String subject, String message, int userId, String userName,
                     Map<String, Object> data, Instant createdAt) {
            this.id = id;
            this.code = code;
            this.subject = subject;
            this.message = message;
            this.userId = userId;
            this.userName = userName;
            this.data = data;
            this.createdAt = createdAt;
        }
    }

    public static final class Document {
        public final int id;
        public final int ownerId;
        public final int typeId;
        public String title;
        public String state = "processed";
        public boolean reviewed;
        public final Instant createdAt;
        public Instant updatedAt;
        public Instant recognizedAt;
        public final List<Page> pages = new ArrayList<>();
        public StoredFile attachment;
        /** Field code to data, for the type's field definitions. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String> tags = new ArrayList<>();
        public final Set<Integer> favoritorIds = new LinkedHashSet<>();
        public final List<HistoryEntry> history = new ArrayList<>();

        Document(int id, int ownerId, int typeId, Instant createdAt) {
            this.id = id;
            this.ownerId = ownerId;
            this.typeId = typeId;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
            this.recognizedAt = createdAt;
        }
    }

    public static final class Share {
        public final int id;
        public final int documentId;
        public final int fromUserId;
        public final int toUserId;
        public final String emailTo;
        public final Instant createdAt;
        public boolean forever;
        public Instant expiresAt;
        public boolean delegable;
        public boolean hasWatermark;
        /** The 4-digit PIN the recipient types to open the document, or null. */
        public String pin;
        public Instant viewedAt;

        Share(int id, int documentId, int fromUserId, int toUserId, String emailTo, Instant createdAt) {
            this.id = id;
            this.documentId = documentId;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.emailTo = emailTo;
            this.createdAt = createdAt;
        }

        public boolean isActive(Instant now) {
            return forever || (expiresAt != null && expiresAt.isAfter(now));
        }
    }

    public static final class Notification {
        public final int id;
        public final int userId;
        public final String code;
        public final String subject;
        public final String message;
        public final Integer documentId;
        /** Path on the backend the notification points to, e.g. /documents/3 or /archive. */
        public final String path;
        public final Instant createdAt;
        public String state = "delivered";
        public Instant viewedAt;

        Notification(int id, int userId, String code, String subject, String message, Integer documentId,
                     String path, Instant createdAt) {
            this.id = id;
            this.userId = userId;
            this.code = code;
            this.subject = subject;
            this.message = message;
            this.documentId = documentId;
            this.path = path;
            this.createdAt = createdAt;
        }
    }

    public static final class Device {
        public final int id;
        public final String uniqueIdentifier;
        public int userId;

        Device(int id, String uniqueIdentifier, int userId) {
            this.id = id;
            this.uniqueIdentifier = uniqueIdentifier;
            this.userId = userId;
        }
    }

    public static final class Suggestion {
        public final String topic;
        public final String message;
        public final Instant createdAt;

        Suggestion(String topic, String message, Instant createdAt) {
            this.topic = topic;
            this.message = message;
            this.createdAt = createdAt;
        }
    }

    final JsonObject reference;
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> types = new LinkedHashMap<>();
    final Map<Integer, JsonObject> clauses = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Document> documents = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<Integer, Share> shares = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> lastIds = new LinkedHashMap<>();

    BackendStore() throws Exception {
        try (InputStream in = BackendStore.class.getResourceAsStream("reference-data.json")) {
            if (in == null) throw new IllegalStateException("stubs/server/reference-data.json is not on the class path");
            reference = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement category : reference.getAsJsonArray("document_categories")) {
            categories.put(category.getAsJsonObject().get("id").getAsInt(), category.getAsJsonObject());
        }
        for (JsonElement type : reference.getAsJsonArray("document_types")) {
            types.put(type.getAsJsonObject().get("id").getAsInt(), type.getAsJsonObject());
        }
        for (JsonElement legal : reference.getAsJsonArray("legal_documents")) {
            for (JsonElement clause : legal.getAsJsonObject().getAsJsonArray("legal_document_clauses")) {
                JsonObject copy = clause.getAsJsonObject().deepCopy();
                copy.addProperty("legal_document_id", legal.getAsJsonObject().get("id").getAsInt());
                clauses.put(copy.get("id").getAsInt(), copy);
            }
        }
    }

    /** The next id for a kind of record (user, document, page, share, ...), from 1. */
    int newId(String kind) {
        return lastIds.merge(kind, 1, Integer::sum);
    }

    String newKey(int digits) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < digits; i++) key.append(random.nextInt(10));
        return key.toString();
    }

    /** The user signed in with this e-mail, made on first use. */
    synchronized User userFor(String email) {
        String normalized = email.trim().toLowerCase();
        for (User user : users.values()) {
            if (user.email.equals(normalized)) return user;
        }
        User user = new User(newId("user"), normalized, newKey(24));
        users.put(user.id, user);
        return user;
    }

    StoredFile storeFile(String name, String contentType, byte[] data) {
        StoredFile file = new StoredFile(newKey(20), name, contentType, data);
        files.put(file.key, file);
        return file;
    }

    /** Field definitions of a document type, each with its field_group_id, in group and field order. */
    List<JsonObject> fieldDefinitions(int typeId) {
        List<JsonObject> definitions = new ArrayList<>();
        for (JsonElement group : types.get(typeId).getAsJsonArray("field_groups")) {
            int groupId = group.getAsJsonObject().get("id").getAsInt();
            for (JsonElement definition : group.getAsJsonObject().getAsJsonArray("field_definitions")) {
                JsonObject copy = definition.getAsJsonObject().deepCopy();
                copy.addProperty("field_group_id", groupId);
                definitions.add(copy);
            }
        }
        return definitions;
    }

    JsonObject category(String listName, String code) {
        for (JsonElement item : reference.getAsJsonArray(listName)) {
            if (item.getAsJsonObject().get("code").getAsString().equals(code)) return item.getAsJsonObject();
        }
        throw new IllegalStateException("no " + code + " in " + listName);
    }

    JsonArray list(String name) {
        return reference.getAsJsonArray(name);
    }

    // Read access for tests.

    /**
     * A user who has already created a profile and accepted every clause, as after the app's
     * profile creation (a precondition for tests that start signed in).
     */
    public synchronized User existingUser(String email, String firstname, String lastname) {
        User user = userFor(email);
        user.firstname = firstname;
        user.lastname = lastname;
        for (Integer clause : clauses.keySet()) user.consents.put(clause, Boolean.TRUE);
        return user;
    }

    public synchronized User user(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email.trim())) return user;
        }
        return null;
    }

    /** The documents the user with this e-mail owns, oldest first. */
    public synchronized List<Document> documentsOf(String email) {
        User user = user(email);
        List<Document> owned = new ArrayList<>();
        if (user == null) return owned;
        for (Document document : documents.values()) {
            if (document.ownerId == user.id) owned.add(document);
        }
        return owned;
    }

    /** The shares sent to this e-mail, oldest first. */
    public synchronized List<Share> sharesTo(String email) {
        List<Share> found = new ArrayList<>();
        for (Share share : shares.values()) {
            if (share.emailTo.equalsIgnoreCase(email.trim())) found.add(share);
        }
        return found;
    }

    /** The devices registered by the user with this e-mail. */
    public synchronized List<Device> devicesOf(String email) {
        User user = user(email);
        List<Device> found = new ArrayList<>();
        for (Device device : devices.values()) {
            if (user != null && device.userId == user.id) found.add(device);
        }
        return found;
    }

    /** The notifications of the user with this e-mail, oldest first. */
    public synchronized List<Notification> notificationsOf(String email) {
        User user = user(email);
        List<Notification> found = new ArrayList<>();
        for (Notification notification : notifications) {
            if (user != null && notification.userId == user.id) found.add(notification);
        }
        return found;
    }
}
