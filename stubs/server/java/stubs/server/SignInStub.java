/*
 * Stand-in for the Auth0 sign-in service, for local runs and tests: the endpoints the served Auth0
 * Android SDK calls (/authorize, /oauth/token, /userinfo, /.well-known/jwks.json,
 * /dbconnections/change_password, /v2/logout). It signs in whoever comes, known by the e-mail typed
 * into its form (no password store), and issues RS256-signed id tokens and opaque access and
 * refresh tokens that map to that e-mail; the backend stand-in reads the user from them.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Runs the OAuth authorization-code flow with PKCE. /authorize shows an e-mail form, and on a
 * valid post it stores a ten-minute, single-use code in codes and redirects back with that code
 * and the state. /oauth/token checks the client, the redirect_uri and the S256 verifier before
 * trading a code, or it trades a refresh token. It returns an access token kept for a day in
 * accessTokens and an id token signed with the key pair made in the constructor and published by
 * /jwks. A refresh token is added only when offline_access was asked for. The three maps and the
 * reset list are guarded by this object's lock, and the keys belong to one instance only, so
 * tokens from an earlier instance never verify.
 */
public final class SignInStub {
    static final long ACCESS_TOKEN_SECONDS = 86400;
    private static final long CODE_SECONDS = 600;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** What a code or token stands for. */
    private static final class Grant {
        final String email;
        final String clientId;
        final String scope;
        final String redirectUri;
        final String codeChallenge;
        final String nonce;
        final long expiresAt;

        Grant(String email, String clientId, String scope, String redirectUri, String codeChallenge, String nonce, long expiresAt) {
            this.email = email;
            this.clientId = clientId;
            this.scope = scope;
            this.redirectUri = redirectUri;
            this.codeChallenge = codeChallenge;
            this.nonce = nonce;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;
    private final String keyId;
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final List<String> passwordResetEmails = new ArrayList<>();

    SignInStub() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        keyId = randomToken(12);
    }

    void register(HttpServer server) {
        server.createContext("/authorize", this::authorize);
        server.createContext("/oauth/token", this::token);
        server.createContext("/userinfo", this::userInfo);
        server.createContext("/.well-known/jwks.json", this::jwks);
        server.createContext("/dbconnections/change_password", this::changePassword);
        server.createContext("/v2/logout", this::logout);
    }

    /** The e-mail a valid access token was issued to, or null for an unknown or expired token. */
    public synchronized String emailForAccessToken(String token) {
        Grant grant = accessTokens.get(token);
        if (grant == null || grant.expiresAt < now()) return null;
        return grant.email;
    }

    /** The Auth0 user id ("sub") this stand-in gives an e-mail. */
    public static String userId(String email) {
        return "auth0|" + sha256Hex(email.toLowerCase()).substring(0, 24);
    }

    /** The e-mails a password change was asked for, in order. */
    public synchronized List<String> passwordResetEmails() {
        return new ArrayList<>(passwordResetEmails);
    }

    private void authorize(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/authorize")) {
            Http.html(exchange, 404, page("Pagina non trovata", ""));
            return;
        }
        if (exchange.getRequestMethod().equals("GET")) {
            Map<String, String> query = Http.parseQuery(exchange.getRequestURI().getRawQuery());
            String problem = checkAuthorize(query);
            if (problem != null) {
                Http.html(exchange, 400, page("Richiesta non valida", "<p>" + Http.htmlEscape(problem) + "</p>"));
                return;
            }
            Http.html(exchange, 200, form(query, null));
        } else if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = Http.parseQuery(new String(Http.body(exchange), StandardCharsets.UTF_8));
            String problem = checkAuthorize(form);
            if (problem != null) {
                Http.html(exchange, 400, page("Richiesta non valida", "<p>" + Http.htmlEscape(problem) + "</p>"));
                return;
            }
            String email = form.getOrDefault("email", "").trim().toLowerCase();
            if (!EMAIL.matcher(email).matches()) {
                Http.html(exchange, 400, form(form, "Inserisci un indirizzo e-mail valido."));
                return;
            }
            String code = randomToken(24);
            synchronized (this) {
                // Any client_id and redirect_uri are accepted here, whereas Auth0 takes only a
                // registered client and a redirect_uri listed among its allowed callbacks.
                codes.put(code, new Grant(email, form.get("client_id"), form.getOrDefault("scope", "openid"),
                    form.get("redirect_uri"), form.get("code_challenge"), form.get("nonce"), now() + CODE_SECONDS));
            }
            String redirect = form.get("redirect_uri");
            StringBuilder location = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?')
                .append("code=").append(code);
            if (form.get("state") != null) {
                location.append("&state=").append(java.net.URLEncoder.encode(form.get("state"), StandardCharsets.UTF_8));
            }
            Http.redirect(exchange, location.toString());
        } else {
            Http.html(exchange, 405, page("Metodo non ammesso", ""));
        }
    }

    private static String checkAuthorize(Map<String, String> params) {
        if (!"code".equals(params.get("response_type"))) return "response_type deve essere code";
        if (isEmpty(params.get("client_id"))) return "client_id mancante";
        if (isEmpty(params.get("redirect_uri"))) return "redirect_uri mancante";
        if (isEmpty(params.get("code_challenge")) || !"S256".equals(params.get("code_challenge_method"))) {
            return "serve una code_challenge S256 (PKCE)";
        }
        return null;
    }

    private static String form(Map<String, String> params, String error) {
        StringBuilder body = new StringBuilder();
        if (error != null) body.append("<p class=\"error\">").append(Http.htmlEscape(error)).append("</p>\n");
        body.append("<form method=\"post\" action=\"/authorize\">\n");
        for (String name : new String[] {"response_type", "client_id", "redirect_uri", "state", "nonce", "scope",
            "audience", "code_challenge", "code_challenge_method"}) {
            String value = params.get(name);
            if (value == null) continue;
            body.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                .append(Http.htmlEscape(value)).append("\">\n");
        }
        body.append("<label>E-mail <input type=\"email\" name=\"email\" required></label>\n")
            .append("<button type=\"submit\">Continua</button>\n</form>");
        return page("Accedi", body.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
            + title + "</h1>\n" + body + "\n</body></html>\n";
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            oauthError(exchange, 405, "invalid_request", "Use POST");
            return;
        }
        Map<String, String> params = params(exchange);
        if (params == null) {
            oauthError(exchange, 400, "invalid_request", "The body must be JSON or a form");
            return;
        }
        String grantType = params.getOrDefault("grant_type", "");
        String clientId = params.get("client_id");
        if (isEmpty(clientId)) {
            oauthError(exchange, 401, "access_denied", "Missing client_id");
            return;
        }
        Grant granted;
        boolean issueRefresh;
        synchronized (this) {
            if (grantType.equals("authorization_code")) {
                Grant code = codes.remove(params.getOrDefault("code", ""));
                String verifier = params.get("code_verifier");
                if (code == null || code.expiresAt < now()) {
                    oauthError(exchange, 403, "invalid_grant", "Invalid authorization code");
                    return;
                }
                if (!code.clientId.equals(clientId) || !code.redirectUri.equals(params.get("redirect_uri"))) {
                    oauthError(exchange, 403, "invalid_grant", "The code was issued to another client or redirect_uri");
                    return;
                }
                if (verifier == null || !base64Url(sha256(verifier.getBytes(StandardCharsets.US_ASCII))).equals(code.codeChallenge)) {
                    oauthError(exchange, 403, "invalid_grant", "Failed to verify code verifier");
                    return;
                }
                granted = code;
                issueRefresh = (" " + code.scope + " ").contains(" offline_access ");
            } else if (grantType.equals("refresh_token")) {
                Grant refresh = refreshTokens.get(params.getOrDefault("refresh_token", ""));
                if (refresh == null || !refresh.clientId.equals(clientId)) {
                    oauthError(exchange, 403, "invalid_grant", "Unknown or invalid refresh token.");
                    return;
                }
                granted = new Grant(refresh.email, refresh.clientId, refresh.scope, null, null, null, 0);
                issueRefresh = false;
            } else {
                oauthError(exchange, 403, "unsupported_grant_type", "Unsupported grant type: " + grantType);
                return;
            }
        }
        long issuedAt = now();
        // The access token is random and opaque even when an audience was sent, whereas Auth0 then
        // issues a JWT access token.
        String accessToken = randomToken(32);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", accessToken);
        synchronized (this) {
            accessTokens.put(accessToken, new Grant(granted.email, clientId, granted.scope, null, null, null,
                issuedAt + ACCESS_TOKEN_SECONDS));
            if (issueRefresh) {
                String refreshToken = randomToken(32);
                refreshTokens.put(refreshToken, new Grant(granted.email, clientId, granted.scope, null, null, null, 0));
                answer.put("refresh_token", refreshToken);
            }
        }
        answer.put("id_token", idToken(Http.base(exchange) + "/", granted, clientId, issuedAt));
        answer.put("scope", granted.scope);
        answer.put("expires_in", ACCESS_TOKEN_SECONDS);
        answer.put("token_type", "Bearer");
        Http.json(exchange, 200, answer);
    }

    private String idToken(String issuer, Grant grant, String clientId, long issuedAt) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("alg", "RS256");
        header.put("typ", "JWT");
        header.put("kid", keyId);
        Map<String, Object> claims = new LinkedHashMap<>(profile(grant.email));
        claims.put("iss", issuer);
        claims.put("aud", clientId);
        claims.put("iat", issuedAt);
        claims.put("exp", issuedAt + 36000);
        if (grant.nonce != null) claims.put("nonce", grant.nonce);
        String signingInput = base64Url(Http.GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
            + base64Url(Http.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            return signingInput + "." + base64Url(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> profile(String email) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("sub", userId(email));
        profile.put("email", email);
        profile.put("email_verified", true);
        profile.put("name", email);
        profile.put("nickname", email.substring(0, email.indexOf('@')));
        profile.put("updated_at", Instant.ofEpochSecond(now()).toString());
        return profile;
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String email = header != null && header.startsWith("Bearer ") ? emailForAccessToken(header.substring(7).trim()) : null;
        if (email == null) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            oauthError(exchange, 401, "invalid_token", "Unauthorized");
            return;
        }
        Http.json(exchange, 200, profile(email));
    }

    private void jwks(HttpExchange exchange) throws IOException {
        RSAPublicKey key = (RSAPublicKey) keyPair.getPublic();
        Map<String, Object> jwk = new LinkedHashMap<>();
        jwk.put("kty", "RSA");
        jwk.put("use", "sig");
        jwk.put("alg", "RS256");
        jwk.put("kid", keyId);
        jwk.put("n", base64Url(unsigned(key.getModulus())));
        jwk.put("e", base64Url(unsigned(key.getPublicExponent())));
        Http.json(exchange, 200, Map.of("keys", List.of(jwk)));
    }

    private void changePassword(HttpExchange exchange) throws IOException {
        Map<String, String> params = exchange.getRequestMethod().equals("POST") ? params(exchange) : null;
        if (params == null || isEmpty(params.get("client_id")) || isEmpty(params.get("connection"))) {
            oauthError(exchange, 400, "invalid_request", "client_id, email and connection are required");
            return;
        }
        String email = params.getOrDefault("email", "").trim().toLowerCase();
        if (!EMAIL.matcher(email).matches()) {
            oauthError(exchange, 400, "invalid_request", "A valid email is required");
            return;
        }
        synchronized (this) {
            // The address is only recorded for tests to read and no mail goes out, whereas Auth0
            // e-mails a reset link.
            passwordResetEmails.add(email);
        }
        Http.send(exchange, 200, "text/plain; charset=utf-8",
            "We've just sent you an email to reset your password.".getBytes(StandardCharsets.UTF_8));
    }

    private void logout(HttpExchange exchange) throws IOException {
        String returnTo = Http.parseQuery(exchange.getRequestURI().getRawQuery()).get("returnTo");
        if (isEmpty(returnTo)) {
            Http.html(exchange, 200, page("Disconnesso", ""));
        } else {
            // Any returnTo is followed here, whereas Auth0 redirects only to URLs in the
            // application's allowed logout list.
            Http.redirect(exchange, returnTo);
        }
    }

    /** The parameters of a JSON or form body, as strings; null when neither. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(Http.body(exchange), StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) return Http.parseQuery(body);
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            Map<String, String> params = new HashMap<>();
            json.entrySet().forEach(e -> params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            return params;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void oauthError(HttpExchange exchange, int status, String error, String description) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        Http.json(exchange, status, body);
    }

    private String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return base64Url(data);
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) return java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
        return bytes;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static String base64Url(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }
}
