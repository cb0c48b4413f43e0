/*
 * Starts and stops the stand-ins for the app's backend (BackendStub) and for the Auth0 sign-in
 * service (SignInStub), for local runs and tests. Both answer on one HTTPS server on port 443 of
 * this machine's loopback addresses, with a certificate for localhost / 127.0.0.1 made with the
 * JDK's keytool under target/stubs-tls/ (server.p12, and truststore.p12 for the clients).
 */
package stubs.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServers {
    public static final int PORT = 443;
    public static final Path TLS_DIR = Paths.get("target", "stubs-tls");
    private static final String STORE_PASSWORD = "changeit";

    private static final List<HttpsServer> servers = new ArrayList<>();
    private static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private static ExecutorService executor;
    private static SignInStub signIn;
    private static BackendStub backend;

    private StubServers() {
    }

    /** Starts both stand-ins once; later calls return at once. Returns when they listen. */
    public static synchronized void start() throws Exception {
        if (!servers.isEmpty()) return;
        ensureKeyStores();
        SSLContext tls = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(loadStore("server.p12"), STORE_PASSWORD.toCharArray());
        tls.init(kmf.getKeyManagers(), null, null);

        signIn = new SignInStub();
        backend = new BackendStub(signIn);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        for (InetAddress address : InetAddress.getAllByName("localhost")) {
            HttpsServer server;
            try {
                server = HttpsServer.create(new InetSocketAddress(address, PORT), 0);
            } catch (IOException e) {
                if (!servers.isEmpty()) continue;
                throw e;
            }
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(task -> {
                inFlight.incrementAndGet();
                executor.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        inFlight.decrementAndGet();
                    }
                });
            });
            signIn.register(server);
            backend.register(server);
            server.start();
            servers.add(server);
        }
    }

    /** Whether a request is being answered now (the host waits for the app's calls to end). */
    public static boolean busy() {
        return inFlight.get() > 0;
    }

    public static synchronized void stop() {
        for (HttpsServer server : servers) server.stop(0);
        servers.clear();
        if (executor != null) executor.shutdownNow();
        executor = null;
        signIn = null;
        backend = null;
    }

    /** The backend's in-memory store, for tests to read (e.g. a user's documents by e-mail). */
    public static BackendStore store() {
        return backend.store;
    }

    public static SignInStub signIn() {
        return signIn;
    }

    /**
     * Plays the browser: opens the URL the Auth0 SDK started (authorize or logout), fills the
     * e-mail into the sign-in form when one is shown, and returns the URL the server redirects to
     * (the app's callback carrying code and state, or the logout returnTo).
     */
    public static String playBrowser(String url, String email) throws Exception {
        HttpsURLConnection get = open(url);
        if (get.getResponseCode() / 100 == 3) return get.getHeaderField("Location");
        String page = readAll(get);
        if (get.getResponseCode() != 200) throw new IllegalStateException(get.getResponseCode() + ": " + page);
        Matcher action = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page);
        if (!action.find()) throw new IllegalStateException("no form in " + page);
        Map<String, String> form = new LinkedHashMap<>();
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) form.put(hidden.group(1), Http.htmlUnescape(hidden.group(2)));
        form.put("email", email);
        HttpsURLConnection post = open(URI.create(url).resolve(Http.htmlUnescape(action.group(1))).toString());
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(formEncode(form).getBytes(StandardCharsets.UTF_8));
        }
        if (post.getResponseCode() / 100 != 3) {
            throw new IllegalStateException(post.getResponseCode() + ": " + readAll(post));
        }
        return post.getHeaderField("Location");
    }

    /**
     * Signs the e-mail in through the same endpoints the SDK uses (authorize with PKCE, the form
     * post, the code exchange) and returns the access token the backend accepts.
     */
    public static String signInAndGetAccessToken(String email) throws Exception {
        return signInAndGetTokens(email, "stubs-host").get("access_token").getAsString();
    }

    /** As signInAndGetAccessToken, for the given client: the whole token answer (id, access, refresh). */
    public static com.google.gson.JsonObject signInAndGetTokens(String email, String clientId) throws Exception {
        byte[] random = new byte[32];
        new SecureRandom().nextBytes(random);
        String verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
            MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        String redirect = "stubs.host://localhost/callback";
        Map<String, String> query = new LinkedHashMap<>();
        query.put("response_type", "code");
        query.put("client_id", clientId);
        query.put("redirect_uri", redirect);
        query.put("scope", "openid profile email offline_access");
        query.put("state", "s" + System.nanoTime());
        query.put("code_challenge", challenge);
        query.put("code_challenge_method", "S256");
        // Auth0 serves /authorize and /oauth/token on the tenant's own domain; here the same paths
        // are served on localhost port 443, so the SDK's PKCE flow runs entirely against this
        // machine.
        String callback = playBrowser("https://localhost/authorize?" + formEncode(query), email);
        String code = Http.parseQuery(URI.create(callback).getRawQuery()).get("code");
        Map<String, String> exchange = new LinkedHashMap<>();
        exchange.put("grant_type", "authorization_code");
        exchange.put("client_id", clientId);
        exchange.put("code", code);
        exchange.put("code_verifier", verifier);
        exchange.put("redirect_uri", redirect);
        HttpsURLConnection post = open("https://localhost/oauth/token");
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(formEncode(exchange).getBytes(StandardCharsets.UTF_8));
        }
        String body = readAll(post);
        if (post.getResponseCode() != 200) throw new IllegalStateException(post.getResponseCode() + ": " + body);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    private static HttpsURLConnection open(String url) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // keytool self-signs the certificate and no public authority issues it, so the JDK's
        // default trust store would reject it. Each connection therefore trusts only
        // truststore.p12, which holds just that one certificate.
        tmf.init(loadStore("truststore.p12"));
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        connection.setSSLSocketFactory(context.getSocketFactory());
        return connection;
    }

    private static String readAll(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) return "";
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String formEncode(Map<String, String> values) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (out.length() > 0) out.append('&');
            out.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    private static KeyStore loadStore(String name) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(TLS_DIR.resolve(name).toFile())) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        return store;
    }

    /** Makes the server key pair and the clients' trust store with keytool when either is missing. */
    private static void ensureKeyStores() throws Exception {
        Path server = TLS_DIR.resolve("server.p12");
        Path trust = TLS_DIR.resolve("truststore.p12");
        if (Files.exists(server) && Files.exists(trust)) return;
        Files.createDirectories(TLS_DIR);
        Files.deleteIfExists(server);
        Files.deleteIfExists(trust);
        Path cert = TLS_DIR.resolve("server.crt");
        keytool("-genkeypair", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1,ip:::1",
            "-keystore", server.toString(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "stubs", "-keystore", server.toString(),
            "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "stubs", "-file", cert.toString(),
            "-keystore", trust.toString(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IllegalStateException("keytool failed: " + output);
    }
}
