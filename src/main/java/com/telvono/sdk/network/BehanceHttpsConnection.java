/*
 * Sends HTTPS requests and returns each one's status code, headers (on 200 only) and body text in
 * a BehanceConnectionResponse. Each do* method opens a fresh HttpsURLConnection to the URL with a
 * client_id query parameter added. It then sets the shared NoSSLv3Factory, the client-id header,
 * an optional Bearer token, applyDefaultHeaders and the caller's or entity's headers, in that
 * order. It then writes any body (form-encoded text, a raw string, or multipart data through
 * writeMultipartBody and copyMultipartFile), connects, and passes the connection to readResponse,
 * which reads the body and disconnects. The invokeHttp* overloads copy their lists and route to
 * these methods, and the two methods without a throws clause pass every failure on through
 * sneakyThrow.
 */
package com.telvono.sdk.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

import org.apache.commons.io.IOUtils;

/**
 * Callers get an instance through getInstance, since the constructor is private; that instance
 * owns the one socket factory used by every request.
 */
public class BehanceHttpsConnection implements IBehanceHttpConnection {
    /**
     * 32768 bytes (32 KiB) is the BufferedInputStream size, the size of each read when copying a
     * part, and the chunk length in chunked streaming mode.
     */
    private static final int BUFFER_SIZE = 32768;
    /**
     * readResponse appends this after every line of a response body, and the closing multipart
     * boundary ends with it.
     */
    private static final String CRLF = "\r\n";

    /**
     * Stays null until the first getInstance call creates the object.
     */
    public static BehanceHttpsConnection instance = null;
    public static final Logger logger = new Logger(BehanceHttpsConnection.class);

    private BehanceHttpsConnection() {}

    /**
     * Sets up to three request headers and must run before the connection connects, since
     * HttpURLConnection rejects request properties after that; callers later set their own
     * headers, which can replace these ones with the same name.
     */
    public static void applyDefaultHeaders(HttpsURLConnection httpsConnection) {
        PackageInfo packageInfo;
        // The SDK-wide pair is optional; when it is null no extra header is added.
        BehanceNameValuePair headerPair = BehanceSDK.nameValuePair;
        if (headerPair != null) {
            httpsConnection.setRequestProperty(headerPair.name, headerPair.value);
        }
        Context context = BehanceSDK.context;
        String appVersion = "unknown";
        if (context != null) {
            // Any failure of the package lookup, such as a name that is not found, leaves
            // packageInfo null, so both version headers fall back to "unknown".
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Exception e) {
                packageInfo = null;
            }
        } else {
            packageInfo = null;
        }
        if (packageInfo != null) {
            // From API 28 the long version code is used; older releases only have the int field,
            // so a versionCode of 42 gives "42" either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersion = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                appVersion = String.valueOf(packageInfo.versionCode);
            }
        }
        httpsConnection.setRequestProperty("app_version", appVersion);
        String versionName = null;
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        // A missing or empty versionName is sent as "unknown" rather than leaving a gap in the
        // User-Agent.
        if (versionName == null || versionName.isEmpty()) {
            versionName = "unknown";
        }
        // For versionName "3.1" on SDK level 30 and device "dev1", the value is the fixed prefix
        // followed by "/3.1 (Android; 30; dev1)".
        StringBuilder sb = new StringBuilder();
        sb.append("Behance/");
        sb.append(versionName);
        sb.append(" (Android; ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append("; ");
        sb.append(Build.DEVICE);
        sb.append(")");
        httpsConnection.setRequestProperty("User-Agent", sb.toString());
    }

    /**
     * Fills responseCode, then headers, then responseObject, and consumes the connection: it is
     * always disconnected on return, even when reading throws.
     */
    public static void readResponse(HttpsURLConnection httpsConnection, BehanceConnectionResponse<String> response) throws IOException {
        // The first attempt may fail with an IOException; the response code is queried once more
        try {
            response.responseCode = httpsConnection.getResponseCode();
        } catch (IOException e) {
            response.responseCode = httpsConnection.getResponseCode();
        }
        // For any other code the headers field is left as it was, so callers must not expect
        // headers on error responses.
        if (response.responseCode == HttpsURLConnection.HTTP_OK) {
            response.headers = httpsConnection.getHeaderFields();
        }
        httpsConnection.getURL();
        logger.getClass();
        InputStream inputStream = null;
        try {
            StringBuilder sb = new StringBuilder();
            // The error stream is non-null only for an error response, so an error body becomes
            // responseObject. Otherwise the normal input stream is read, and if that throws, the
            // IOException leaves this method after the finally block runs.
            inputStream = httpsConnection.getErrorStream();
            if (inputStream == null) {
                inputStream = httpsConnection.getInputStream();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // Every line gets CRLF appended whatever its original ending was, so a body "a\nb"
            // becomes "a\r\nb\r\n" and an empty body gives "". The reader uses the platform
            // default charset.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                StringBuilder lineBuilder = new StringBuilder();
                lineBuilder.append(readLine);
                lineBuilder.append(CRLF);
                sb.append(lineBuilder.toString());
            }
            response.responseObject = sb.toString();
        } finally {
            // Failures while closing or disconnecting are swallowed so they cannot replace the
            // result or an exception already on its way out.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable t) {
                    httpsConnection.getURL();
                }
            }
            try {
                httpsConnection.disconnect();
            } catch (Throwable t) {
                httpsConnection.getURL();
            }
        }
    }

    /**
     * Shared path for body-less GET and DELETE; it is the only request path here that sets
     * timeouts (10 s read, 15 s connect), so the others use the connection defaults.
     */
    public final BehanceConnectionResponse<String> executeRequest(BehanceHttpMethod behanceHttpMethod, String url, ArrayList<BehanceNameValuePair> headers, String accessToken) {
        try {
            BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
            // The client id goes both into the query string, through
            // BehanceSDKUrlUtil.addQueryParameter, and into the X-IMS-ClientId header.
            HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
            httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
            httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
            httpsUrlConnection.setReadTimeout(10000);
            httpsUrlConnection.setConnectTimeout(15000);
            httpsUrlConnection.setRequestMethod(behanceHttpMethod.name());
            if (accessToken != null) {
                httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(String.valueOf(accessToken)));
            }
            applyDefaultHeaders(httpsUrlConnection);
            httpsUrlConnection.setDoInput(true);
            // Caller headers are set after the defaults, and setRequestProperty overwrites by
            // name, so a caller header such as User-Agent wins. Null entries are skipped.
            if (headers != null) {
                Iterator<BehanceNameValuePair> it = headers.iterator();
                while (it.hasNext()) {
                    BehanceNameValuePair next = it.next();
                    if (next != null) {
                        httpsUrlConnection.setRequestProperty(next.name, next.value);
                    }
                }
            }
            httpsUrlConnection.connect();
            // connect opens the link, and readResponse then triggers the actual exchange when it
            // asks for the response code.
            readResponse(httpsUrlConnection, behanceConnectionResponse);
            return behanceConnectionResponse;
        } catch (Throwable t) {
            // Every throwable, including a checked IOException, is rethrown unchanged even though
            // this method declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Streams one part: it writes the part header, then the content in chunks of up to 32 KiB, and
     * reports each write to onBytesWritten so the entity can track progress.
     */
    public static void copyMultipartFile(BufferedInputStream bufferedInputStream, BehanceMultipartEntity behanceMultipartEntity, BehanceMultiPartData behanceMultiPartData, OutputStream outputStream, BehanceRequestCancellationWrapper behanceRequestCancellationWrapper) throws IOException {
        // If the stream reports no bytes available at once (an empty file, for example), nothing
        // is written for the part, not even its header; the caller still writes the CRLF that
        // follows the part.
        if (bufferedInputStream.available() > 0) {
            byte[] partHeader = BehanceMultipartEntity.buildPartHeader(behanceMultiPartData, behanceMultipartEntity.boundary, behanceMultipartEntity.charset);
            outputStream.write(partHeader);
            behanceMultipartEntity.onBytesWritten(partHeader.length + 0);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read = bufferedInputStream.read(buffer, 0, BUFFER_SIZE);
            // A read of -1 (end of stream) or 0 ends the copy. Cancellation is checked before each
            // chunk, so a cancelled upload can leave the part cut off partway, after which the
            // caller writes only the closing boundary.
            while (read > 0 && (behanceRequestCancellationWrapper == null || !behanceRequestCancellationWrapper.cancelled)) {
                outputStream.write(buffer, 0, read);
                // Flushing each chunk hands it to the connection before the progress count is
                // raised, rather than letting it build up in a buffer.
                outputStream.flush();
                behanceMultipartEntity.onBytesWritten(read + 0);
                read = bufferedInputStream.read(buffer, 0, BUFFER_SIZE);
            }
        }
    }

    /**
     * Writes each part followed by CRLF, then the closing "--boundary--" line. An IOException
     * while reading one part's stream is printed, and the loop goes on to the next part; one while
     * copying a part's file ends the body and is thrown to the caller.
     * An IOException on the output side is logged, not thrown, so the caller still connects and
     * reads a response.
     */
    public static void writeMultipartBody(HttpsURLConnection httpsConnection, BehanceMultipartEntity behanceMultipartEntity, BehanceRequestCancellationWrapper behanceRequestCancellationWrapper) throws IOException {
        OutputStream outputStream = null;
        byte[] lineBreak = "\r\n".getBytes();
        try {
            // Output must be enabled before getOutputStream is called, or the connection refuses
            // to give a stream.
            httpsConnection.setDoOutput(true);
            httpsConnection.setDoInput(true);
            boolean chunked = behanceMultipartEntity.chunked;
            String boundary = behanceMultipartEntity.boundary;
            // Chunked mode has to be chosen before the output stream is opened; without it
            // HttpURLConnection holds the whole body in memory to work out Content-Length.
            if (chunked) {
                httpsConnection.setChunkedStreamingMode(BUFFER_SIZE);
            }
            outputStream = httpsConnection.getOutputStream();
            Iterator<BehanceMultiPartData> it = behanceMultipartEntity.parts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BehanceMultiPartData next = it.next();
                // A cancelled request stops sending parts but still gets the closing boundary
                if (behanceRequestCancellationWrapper != null && behanceRequestCancellationWrapper.cancelled) {
                    break;
                }
                // A part's source is picked in this order: file, then stream, then byte array. A
                // part with none of them adds only the CRLF below.
                if (next.file != null) {
                    BufferedInputStream bufferedInputStream = null;
                    try {
                        bufferedInputStream = new BufferedInputStream(new FileInputStream(next.file), BUFFER_SIZE);
                        copyMultipartFile(bufferedInputStream, behanceMultipartEntity, next, outputStream, behanceRequestCancellationWrapper);
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new UncheckedIOException("Could not read multipart file part", e);
                    } finally {
                        // Runs on every path, so the file handle is released even when the copy
                        // fails.
                        IOUtils.closeQuietly(bufferedInputStream);
                    }
                } else if (next.inputStream != null) {
                    // Wrapping and then closing the part's own stream closes that stream too, so a
                    // part's stream can be sent only once.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(next.inputStream, BUFFER_SIZE);
                    try {
                        copyMultipartFile(bufferedInputStream, behanceMultipartEntity, next, outputStream, behanceRequestCancellationWrapper);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        IOUtils.closeQuietly(bufferedInputStream);
                    }
                } else if (next.bytes != null) {
                    // Byte parts are written in full in one call, with no cancellation check
                    // inside the part; the header length and the data length are each reported to
                    // onBytesWritten.
                    byte[] partHeader = BehanceMultipartEntity.buildPartHeader(next, boundary, behanceMultipartEntity.charset);
                    outputStream.write(partHeader);
                    behanceMultipartEntity.onBytesWritten(partHeader.length + 0);
                    outputStream.write(next.bytes);
                    behanceMultipartEntity.onBytesWritten(next.bytes.length + 0);
                }
                outputStream.write(lineBreak);
                outputStream.flush();
            }
            // Closing delimiter: for boundary "xyz" this writes "--xyz--\r\n". It is encoded as
            // UTF-8, while part headers use the entity's charset.
            StringBuilder sb = new StringBuilder();
            sb.append("--");
            sb.append(boundary);
            sb.append("--");
            sb.append(CRLF);
            outputStream.write(sb.toString().getBytes(Charset.forName("UTF-8")));
            outputStream.flush();
        } catch (UncheckedIOException e) {
            // getCause of UncheckedIOException is typed as IOException, so this throws the
            // original checked exception that the declared throws clause allows.
            throw e.getCause();
        } catch (IOException e) {
            e.printStackTrace();
            logger.logErrorWithCause("Error during io operation", e);
        } finally {
            // The output stream is closed on every path, which ends the body before the caller
            // connects and reads the response.
            IOUtils.closeQuietly(outputStream);
        }
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static BehanceHttpsConnection getInstance() {
        if (instance == null) {
            instance = new BehanceHttpsConnection();
        }
        return instance;
    }

    /**
     * One factory, created with the instance, is set on every connection this object opens.
     */
    public final NoSSLv3Factory sslSocketFactory = new NoSSLv3Factory();

    public final BehanceConnectionResponse<String> doDelete(String url, String accessToken) {
        return executeRequest(BehanceHttpMethod.DELETE, url, null, accessToken);
    }

    public final BehanceConnectionResponse<String> doGet(String url, String accessToken) {
        return executeRequest(BehanceHttpMethod.GET, url, null, accessToken);
    }

    /**
     * Sends the multipart entity with PATCH semantics; it passes no cancellation wrapper and sets
     * no timeouts.
     */
    public final BehanceConnectionResponse<String> doPatch(String url, BehanceMultipartEntity behanceMultipartEntity, String accessToken) throws IOException {
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        // HttpURLConnection refuses the PATCH verb, so the request goes as POST that names PATCH.
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.POST.name());
        httpsUrlConnection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        if (accessToken != null) {
            httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
        }
        applyDefaultHeaders(httpsUrlConnection);
        // Output is turned on even when there are no parts, so a PATCH with no body can still be
        // sent.
        httpsUrlConnection.setDoOutput(true);
        behanceMultipartEntity.getHeaders();
        // Entity headers, such as its content type, come after the defaults and can replace them.
        ArrayList<BehanceNameValuePair> headers = behanceMultipartEntity.getHeaders();
        Iterator<BehanceNameValuePair> it = headers.iterator();
        while (it.hasNext()) {
            BehanceNameValuePair next = it.next();
            if (next != null) {
                httpsUrlConnection.setRequestProperty(next.name, next.value);
            }
        }
        ArrayList<BehanceMultiPartData> parts = behanceMultipartEntity.parts;
        // A null or empty part list means no body is written and the request goes out with nothing
        // after its headers.
        if (parts != null && !parts.isEmpty()) {
            writeMultipartBody(httpsUrlConnection, behanceMultipartEntity, null);
        }
        // After writeMultipartBody has opened the output stream, the connection is already
        // connected and this call has no further effect.
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * headers must not be null, since it is iterated without a check; invokeHttpPostRequest turns
     * a null list into an empty one before calling here. No Content-Type is set here, so it has to
     * come from headers.
     */
    public final BehanceConnectionResponse<String> doPostBody(String url, String body, ArrayList<BehanceNameValuePair> headers, String accessToken) throws IOException {
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.POST.name());
        if (accessToken != null) {
            httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
        }
        applyDefaultHeaders(httpsUrlConnection);
        httpsUrlConnection.setDoInput(true);
        Iterator<BehanceNameValuePair> it = headers.iterator();
        while (it.hasNext()) {
            BehanceNameValuePair next = it.next();
            if (next != null) {
                httpsUrlConnection.setRequestProperty(next.name, next.value);
            }
        }
        // The body is sent as UTF-8 only when it is non-empty; a null or empty body means a POST
        // with no content.
        if (body != null && !body.isEmpty()) {
            httpsUrlConnection.setDoOutput(true);
            OutputStream outputStream = httpsUrlConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(body);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
        }
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * Sends params as an application/x-www-form-urlencoded body; a null list means no body at all,
     * while an empty list sends a zero-length body.
     */
    public final BehanceConnectionResponse<String> doPostForm(String url, String accessToken, ArrayList<BehanceNameValuePair> params) throws IOException {
        StringBuilder sb;
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.POST.name());
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        if (accessToken != null) {
            httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
        }
        applyDefaultHeaders(httpsUrlConnection);
        httpsUrlConnection.setDoInput(true);
        if (params != null) {
            boolean first = true;
            sb = new StringBuilder();
            // Null entries are skipped without adding a separator. Names and values must be
            // non-null because URLEncoder.encode rejects null. For example, ("q","a b") and
            // ("x","1&2") become "q=a+b&x=1%262".
            for (BehanceNameValuePair behanceNameValuePair : params) {
                if (behanceNameValuePair != null) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append("&");
                    }
                    sb.append(URLEncoder.encode(behanceNameValuePair.name, "UTF-8"));
                    sb.append("=");
                    sb.append(URLEncoder.encode(behanceNameValuePair.value, "UTF-8"));
                }
            }
        } else {
            sb = null;
        }
        if (sb != null) {
            httpsUrlConnection.setDoOutput(true);
            OutputStream outputStream = httpsUrlConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(sb.toString());
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
        }
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * The only multipart path that honors a cancellation wrapper; like executeRequest, it rethrows
     * checked failures through sneakyThrow, so its signature declares none.
     */
    public final BehanceConnectionResponse<String> doPostMultipart(String url, BehanceMultipartEntity behanceMultipartEntity, BehanceRequestCancellationWrapper behanceRequestCancellationWrapper, String accessToken) {
        try {
            BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
            HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
            httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
            httpsUrlConnection.setRequestMethod(BehanceHttpMethod.POST.name());
            httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
            if (accessToken != null) {
                httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
            }
            applyDefaultHeaders(httpsUrlConnection);
            httpsUrlConnection.setDoInput(true);
            behanceMultipartEntity.getHeaders();
            ArrayList<BehanceNameValuePair> headers = behanceMultipartEntity.getHeaders();
            Iterator<BehanceNameValuePair> it = headers.iterator();
            while (it.hasNext()) {
                BehanceNameValuePair next = it.next();
                if (next != null) {
                    httpsUrlConnection.setRequestProperty(next.name, next.value);
                }
            }
            ArrayList<BehanceMultiPartData> parts = behanceMultipartEntity.parts;
            if (parts != null && !parts.isEmpty()) {
                // The wrapper is passed down so writeMultipartBody and copyMultipartFile can stop
                // between parts and between chunks.
                writeMultipartBody(httpsUrlConnection, behanceMultipartEntity, behanceRequestCancellationWrapper);
            }
            httpsUrlConnection.connect();
            readResponse(httpsUrlConnection, behanceConnectionResponse);
            return behanceConnectionResponse;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends a POST with no body that is signed by the given consumer; a non-null accessToken is
     * also set as a Bearer header before signing.
     */
    public final BehanceConnectionResponse<String> doPostSigned(String url, OAuthConsumer oAuthConsumer, String accessToken) throws IOException, OAuthCommunicationException, OAuthExpectationFailedException, OAuthMessageSignerException {
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.POST.name());
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        if (accessToken != null) {
            httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(String.valueOf(accessToken)));
        }
        applyDefaultHeaders(httpsUrlConnection);
        httpsUrlConnection.setDoInput(true);
        // Signing has to come after the other headers and before connect, since it changes the
        // request while it can still be edited; the Content-Type is added after the signature.
        oAuthConsumer.sign(httpsUrlConnection);
        httpsUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * Takes no token, so any Authorization header has to come from headers, which must be non-null
     * because it is iterated without a check.
     */
    public final BehanceConnectionResponse<String> doPutBody(String url, String body, ArrayList<BehanceNameValuePair> headers) throws IOException {
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.PUT.name());
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        applyDefaultHeaders(httpsUrlConnection);
        httpsUrlConnection.setDoInput(true);
        Iterator<BehanceNameValuePair> it = headers.iterator();
        while (it.hasNext()) {
            BehanceNameValuePair next = it.next();
            if (next != null) {
                httpsUrlConnection.setRequestProperty(next.name, next.value);
            }
        }
        // Sent as UTF-8 only when non-empty, as in doPostBody.
        if (body != null && !body.isEmpty()) {
            httpsUrlConnection.setDoOutput(true);
            OutputStream outputStream = httpsUrlConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(body);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
        }
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * params must be non-null, and each name and value must be non-null for URLEncoder. The body
     * is always written, so an empty list gives a PUT with a zero-length form body.
     */
    public final BehanceConnectionResponse<String> doPutForm(String url, ArrayList<BehanceNameValuePair> params, String accessToken) throws IOException {
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.PUT.name());
        if (accessToken != null) {
            httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
        }
        applyDefaultHeaders(httpsUrlConnection);
        httpsUrlConnection.setDoInput(true);
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (BehanceNameValuePair next : params) {
            if (next != null) {
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(next.name, "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(next.value, "UTF-8"));
            }
        }
        // Output is enabled whether or not any pair was written, so even an empty body opens the
        // output stream.
        httpsUrlConnection.setDoOutput(true);
        OutputStream outputStream = httpsUrlConnection.getOutputStream();
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        bufferedWriter.write(sb.toString());
        bufferedWriter.flush();
        bufferedWriter.close();
        outputStream.close();
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * Same flow as doPatch but with a real PUT verb; it has no cancellation wrapper, and a null or
     * empty part list sends no body.
     */
    public final BehanceConnectionResponse<String> doPutMultipart(String url, BehanceMultipartEntity behanceMultipartEntity, String accessToken) throws IOException {
        BehanceConnectionResponse<String> behanceConnectionResponse = new BehanceConnectionResponse<>();
        HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) new URL(BehanceSDKUrlUtil.addQueryParameter(url, "client_id", AdobeCSDKFoundation.clientId)).openConnection();
        httpsUrlConnection.setSSLSocketFactory(this.sslSocketFactory);
        httpsUrlConnection.setRequestProperty("X-IMS-ClientId", AdobeCSDKFoundation.clientId);
        httpsUrlConnection.setRequestMethod(BehanceHttpMethod.PUT.name());
        if (accessToken != null) {
            httpsUrlConnection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
        }
        applyDefaultHeaders(httpsUrlConnection);
        httpsUrlConnection.setDoInput(true);
        behanceMultipartEntity.getHeaders();
        ArrayList<BehanceNameValuePair> headers = behanceMultipartEntity.getHeaders();
        Iterator<BehanceNameValuePair> it = headers.iterator();
        while (it.hasNext()) {
            BehanceNameValuePair next = it.next();
            if (next != null) {
                httpsUrlConnection.setRequestProperty(next.name, next.value);
            }
        }
        ArrayList<BehanceMultiPartData> parts = behanceMultipartEntity.parts;
        if (parts != null && !parts.isEmpty()) {
            writeMultipartBody(httpsUrlConnection, behanceMultipartEntity, null);
        }
        httpsUrlConnection.connect();
        readResponse(httpsUrlConnection, behanceConnectionResponse);
        return behanceConnectionResponse;
    }

    /**
     * Sends a GET without a token.
     */
    public final BehanceConnectionResponse<String> invokeHttpGetRequest(String url) {
        return doGet(url, null);
    }

    public final BehanceConnectionResponse<String> invokeHttpGetRequest(String url, String accessToken) {
        return doGet(url, accessToken);
    }

    /**
     * The list is copied into an ArrayList because executeRequest takes that type; null stays
     * null, meaning no extra headers.
     */
    public final BehanceConnectionResponse<String> invokeHttpGetRequest(String url, List<BehanceNameValuePair> headers, String accessToken) {
        return executeRequest(BehanceHttpMethod.GET, url, headers == null ? null : new ArrayList<>(headers), accessToken);
    }

    /**
     * Sends a DELETE without a token.
     */
    public final BehanceConnectionResponse<String> invokeHttpDeleteRequest(String url) {
        return doDelete(url, null);
    }

    public final BehanceConnectionResponse<String> invokeHttpDeleteRequest(String url, String accessToken) {
        return doDelete(url, accessToken);
    }

    /**
     * Copies the list for executeRequest, and null stays null, as in the GET overload.
     */
    public final BehanceConnectionResponse<String> invokeHttpDeleteRequest(String url, List<BehanceNameValuePair> headers, String accessToken) {
        return executeRequest(BehanceHttpMethod.DELETE, url, headers == null ? null : new ArrayList<>(headers), accessToken);
    }

    /**
     * A POST without a body.
     */
    public final BehanceConnectionResponse<String> invokeHttpPostRequest(String url, String accessToken) throws IOException {
        return doPostForm(url, accessToken, null);
    }

    /**
     * Sends a form POST without a token; null params give a POST with no body.
     */
    public final BehanceConnectionResponse<String> invokeHttpPostRequest(String url, List<BehanceNameValuePair> params) throws IOException {
        return doPostForm(url, null, params == null ? null : new ArrayList<>(params));
    }

    /**
     * Sends a form POST with a token; the list is copied into an ArrayList for doPostForm, and
     * null stays null.
     */
    public final BehanceConnectionResponse<String> invokeHttpPostRequest(String url, List<BehanceNameValuePair> params, String accessToken) throws IOException {
        return doPostForm(url, accessToken, params == null ? null : new ArrayList<>(params));
    }

    /**
     * A null header list becomes an empty one here because doPostBody iterates it without a null
     * check.
     */
    public final BehanceConnectionResponse<String> invokeHttpPostRequest(String url, String body, List<BehanceNameValuePair> headers, String accessToken) throws IOException {
        return doPostBody(url, body, headers == null ? new ArrayList<BehanceNameValuePair>() : new ArrayList<>(headers), accessToken);
    }

    /**
     * A PUT with an empty form body.
     */
    public final BehanceConnectionResponse<String> invokeHttpPutRequest(String url, String accessToken) throws IOException {
        // The empty list makes doPutForm write a zero-length body.
        return doPutForm(url, new ArrayList<BehanceNameValuePair>(), accessToken);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause, and the cast is erased at run time, so the original throwable leaves unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler sees that the branch ends.
        throw (T) thrown;
    }
}
