/*
 * Finds TV receivers advertised over DNS-SD on the local network and hands each one the signed-in
 * user's session over a socket. Discovery starts as soon as the service is created; each found
 * service is kept in a shared list and announced through Callbacks. A client bound through
 * LocalBinder then calls resolveWithHostAndAuthenticate, and each resolved host is authenticated
 * in turn: the TV sends an RSA public key, the client sends the session JSON encrypted with a
 * fresh AES key that is itself RSA-encrypted, and the TV answers with a success flag. Resolve and
 * authentication failures are reported through Callbacks and stop discovery.
 */
package com.telvono.network.ui.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.network.ApplicationConstants;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AppleTVClientService extends Service {
	
	/**
	 * DNS-SD service type browsed for in onCreate.
	 */
	private static final String SERVICE_NAME = "_behancetv._tcp.";
	private static final String TAG = "apple_tv";
	private static final String DATE_FORMAT = "yyyy-MM-dd--HH:mm";
	/**
	 * Every length and flag on the socket is little-endian, in both directions.
	 */
	private static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
	/**
	 * Size of the length prefixes in the client's frames and in the TV's reply.
	 */
	private static final int LONG_BYTE_COUNT = 8;
	private static final String JSON_HEADER = "JSON";
	
	/**
	 * Size of the prefix that carries the public key length sent by the TV.
	 */
	private static final int INT_BYTE_COUNT = 4;
	/**
	 * Returned from onBind so an in-process client can reach this instance directly.
	 */
	private final IBinder mBinder = new LocalBinder();
	private Callbacks callbacks;
	private NsdManager mNsdManager;
	private NsdManager.ResolveListener mResolveListener;
	private NsdManager.DiscoveryListener mDiscoveryListener;
	/**
	 * Filled by the discovery listener and walked by resolveWithHostAndAuthenticate and
	 * updateUIThread; it is created in onCreate, so it is null before that.
	 */
	private List<NsdServiceInfo> services;
	/**
	 * Encrypts the session JSON with the per-attempt AES key.
	 */
	private static final String AES_TRANSFORMATION = "AES/CBC/PKCS7Padding";
	/**
	 * Wraps the AES key with the TV's public key; with SHA-1 OAEP a 2048-bit RSA key, for example,
	 * accepts at most 214 bytes, far more than any AES key.
	 */
	private static final String RSA_TRANSFORMATION = "RSA/ECB/OAEPWithSHA1AndMGF1Padding";
	
	/**
	 * Binder for local binding only; it hands back the service object itself, so calls run in the
	 * caller's process.
	 */
	public class LocalBinder extends Binder {
		public AppleTVClientService getServiceInstance() {
			return AppleTVClientService.this;
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	/**
	 * Receiver for service events; every call site checks for null first, so with no listener set
	 * the events are dropped.
	 */
	public interface Callbacks {
		/**
		 * Called once per discovered service, and again for each one replayed by updateUIThread.
		 */
		public void onTVFound(String serviceName);
		/**
		 * Carries the TV's verdict after the full exchange, true only when its reply flag is 1.
		 */
		public void onAuthenticateComplete(boolean success);
		/**
		 * Carries the resolve error code or the exception message when authentication cannot
		 * finish.
		 */
		public void onAuthenticateFailed(String message);
	}
	
	/**
	 * Replaces any earlier listener; null is allowed.
	 */
	public void setCallbacks(Callbacks callback) {
		callbacks = callback;
	}
	
	/**
	 * Replays every service found so far to the current listener, e.g. one attached after
	 * discovery already reported them; it must run after onCreate, which creates the list.
	 */
	public void updateUIThread() {
		// Notify the UI thread about services found.
		if (callbacks != null && services.size() > 0) {
			for (NsdServiceInfo service : services) {
				callbacks.onTVFound(service.getServiceName());
			}
		}
	}
	
	/**
	 * Discovery starts as soon as the service is created, so services can be reported before any
	 * client binds; both listeners are built first because discoverServices and later
	 * resolveService need them.
	 */
	public void onCreate() {
		services = new ArrayList<NsdServiceInfo>();
		// Get a reference to the NsdManager system service.
		mNsdManager = (NsdManager) this.getSystemService(Context.NSD_SERVICE);
		initializeDiscoveryListener();
		initializeResolveListener();
		// Now that we've setup the various services it's time to
		// look for "_behancetv._tcp." and connect to the server
		// which has the public key.
		mNsdManager.discoverServices(SERVICE_NAME, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
	}
	
	/** Resolve each found service and authenticate with it */
	public void resolveWithHostAndAuthenticate() {
		// Resolves every known service; each success leads to a full authentication attempt in
		// onServiceResolved, and a resolve failure stops discovery.
		for (NsdServiceInfo service : services) {
			mNsdManager.resolveService(service, mResolveListener);
		}
	}
	
	/** Initialize the Discovery Listener * */
	public void initializeDiscoveryListener() {
		// Instantiate a new DiscoveryListener.
		mDiscoveryListener = new NsdManager.DiscoveryListener() {
			
			@Override
			public void onDiscoveryStarted(String regType) {
				// Called as soon as service discovery begins.
				Log.d(TAG, "Service discovery started");
			}
			
			@Override
			public void onServiceFound(NsdServiceInfo service) {
				// Stored so a later resolve pass includes it, then announced by name.
				Log.d(TAG, "service found: " + service);
				// Notify the UI thread about services found.
				services.add(service);
				if (callbacks != null) {
					callbacks.onTVFound(service.getServiceName());
				}
			}
			
			@Override
			public void onServiceLost(NsdServiceInfo service) {
				Log.d(TAG, "service lost: " + service);
				// Dropped so a later resolve pass skips it.
				services.remove(service);
			}
			
			@Override
			public void onDiscoveryStopped(String serviceType) {
				Log.i(TAG, "Discovery stopped: " + serviceType);
			}
			
			@Override
			public void onStartDiscoveryFailed(String serviceType, int errorCode) {
				Log.d(TAG, "Discovery failed: Error code:" + errorCode);
				// Discovery could not start, so the listener is unregistered and the whole service
				// stops.
				mNsdManager.stopServiceDiscovery(this);
				stopSelf();
			}
			
			@Override
			public void onStopDiscoveryFailed(String serviceType, int errorCode) {
				Log.d(TAG, "Discovery failed: Error code:" + errorCode);
				mNsdManager.stopServiceDiscovery(this);
				onDestroy();
			}
		};
	}
	
	/** Initialize the Resolve Listener * */
	public void initializeResolveListener() {
		mResolveListener = new NsdManager.ResolveListener() {
			
			@Override
			public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
				Log.d(TAG, "Resolve failed " + errorCode);
				// A resolve error ends the session: the listener hears the code and discovery
				// stops.
				if (callbacks != null) {
					callbacks.onAuthenticateFailed("Resolve failed " + errorCode);
				}
				onDestroy();
			}
			
			@Override
			public void onServiceResolved(NsdServiceInfo serviceInfo) {
				Log.d(TAG, "Resolve Succeeded " + serviceInfo);
				// Runs the whole socket exchange directly inside the resolve callback.
				authenticateWithTV(serviceInfo);
			}
		};
	}
	
	/**
	 * Runs the exchange in a fixed order: read the 4-byte key length, read that many bytes of
	 * public key, build and encrypt the session JSON, send it framed with the JSON tag, then read
	 * the reply flag. Every step uses the same socket, so the order must match the TV's side
	 * exactly. On success the listener gets the flag and the service asks to stop; each checked
	 * exception is logged, reported by message and followed by onDestroy.
	 */
	private void authenticateWithTV(NsdServiceInfo serviceInfo) {
		try {
			final Socket tvSocket = new Socket(serviceInfo.getHost(), serviceInfo.getPort());
			final int headerLength = getHeaderLength(tvSocket);
			final PublicKey publicKey = getPublicKey(tvSocket, headerLength);
			final String jsonObInfoString = buildJsonObString();
			if (publicKey != null) {
				//Encrpyt the json string using AES
				//Encrypt the AES key using the RSA public Key
				final byte[] bytesToSend = getEncryptedBytesToSend(jsonObInfoString,
						(RSAPublicKey) publicKey);
				//Send bytes with JSON header
				sendBytesWithJSONHeader(tvSocket, bytesToSend);
				// Blocks until the TV writes its reply frame.
				final boolean succeeded = getSucceeded(tvSocket);
				if (callbacks != null) {
					callbacks.onAuthenticateComplete(succeeded);
				}
				// Asks the service to stop once one exchange has finished.
				stopSelf();
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (CertificateException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (BadPaddingException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
			if (callbacks != null) {
				callbacks.onAuthenticateFailed(e.getLocalizedMessage());
			}
			onDestroy();
		}
	}
	
	//Get encrypted bytes to send to TV from the jsonObInfo string
	private byte[] getEncryptedBytesToSend(String jsonStringToEncrpyt,
			RSAPublicKey publicKey) throws NoSuchAlgorithmException,
			IllegalBlockSizeException, InvalidKeyException, BadPaddingException,
			InvalidAlgorithmParameterException, NoSuchPaddingException {
		// A new AES key per attempt, so each TV and each retry gets its own key.
		final SecretKey sharedEncryptionKey = generateAESKey();
		final byte[] encrpyedJson = AESEncrypt(jsonStringToEncrpyt,
				sharedEncryptionKey.getEncoded());
		final byte[] encryptedKey = RSAEncrypt(sharedEncryptionKey.getEncoded(),
				publicKey);
		// Payload layout: RSA-wrapped key first, AES ciphertext right after, with no separator, so
		// the TV splits them by its own key's size. E.g. a 2048-bit key gives a 256-byte block and
		// a 100-byte JSON pads to 112 bytes, so 368 bytes in all.
		final ByteBuffer byteBuffer = ByteBuffer.allocate(encryptedKey.length + encrpyedJson.length);
		byteBuffer.order(BYTE_ORDER);
		byteBuffer.put(encryptedKey);
		byteBuffer.put(encrpyedJson);
		return byteBuffer.array();
	}
	
	// Sends the header and the payload with the necessary header
	private void sendBytesWithJSONHeader(Socket socket, byte[] bytesToSend)
			throws IOException {
		// Get hold of output stream from tvSocket
		final OutputStream out = socket.getOutputStream();
		// Frame layout: 8-byte length of the tag, the tag, 8-byte length of the payload, the
		// payload. For the 4-byte tag the first eight bytes are 04 00 00 00 00 00 00 00.
		final DataOutputStream dataOutputStream = new DataOutputStream(out);
		// Get bytes from JSON
		byte[] jsonTagBytes = JSON_HEADER.getBytes();
		// Get byte count for tag bytes as long integer
		long headerByteCount = jsonTagBytes.length;
		// Convert the long to byte[] with the specified byte order
		byte[] headerLongBytes = ByteBuffer.allocate(LONG_BYTE_COUNT)
				.order(BYTE_ORDER).putLong(headerByteCount).array();
		// Wrap the byte-array into a ByteBuffer and set the order
		ByteBuffer.wrap(headerLongBytes).order(BYTE_ORDER);
		// Write the tag length and the tag
		dataOutputStream.write(headerLongBytes);
		dataOutputStream.write(jsonTagBytes);
		
		// Write the payload
		long payloadSize = bytesToSend.length;
		// Convert the long to byte[] with the specified byte order
		byte[] payloadLongBytes = ByteBuffer.allocate(LONG_BYTE_COUNT)
				.order(BYTE_ORDER).putLong(payloadSize).array();
		// The same little-endian 8-byte prefix, here holding the payload length, e.g. 368.
		dataOutputStream.write(payloadLongBytes);
		dataOutputStream.write(bytesToSend);
	}
	
	// Read the success flag from AppleTV
	private boolean getSucceeded(Socket socket) throws IOException,
			BufferUnderflowException {
		// Reads the TV's reply frame: an 8-byte length, then that many bytes, of which only the
		// first two are examined.
		byte[] byteArray = new byte[LONG_BYTE_COUNT];
		InputStream inputStream = socket.getInputStream();
		int bytesRead;
		int current = 0;
		do {
			bytesRead = inputStream.read(byteArray);
			current = bytesRead;
			
		} while (LONG_BYTE_COUNT != current && current != -1);
		// Wrap the byte-array into a ByteBuffer and set the order
		// Read the length of the reply
		ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
		byteBuffer.order(BYTE_ORDER);
		// Reply length; a value below 2 leaves too few bytes for getShort, which then throws
		// BufferUnderflowException.
		final long pKSize = byteBuffer.getLong();
		byteArray = new byte[(int) pKSize];
		do {
			bytesRead = inputStream.read(byteArray);
			current = bytesRead;
		} while (pKSize != current && current != -1);
		// Wrap the byte-array into a ByteBuffer and set the order
		byteBuffer = ByteBuffer.wrap(byteArray);
		// The flag is a little-endian short: bytes 01 00 give 1 and success, any other value gives
		// false.
		byteBuffer.order(BYTE_ORDER);
		// Get Succeed boolean from TV converted from the bytes
		return byteBuffer.getShort() == 1;
	}
	
	//Get public key from AppleTV
	private PublicKey getPublicKey(Socket socket, int headerLength)
			throws IOException, CertificateException, NoSuchAlgorithmException,
			InvalidKeySpecException {
		// The TV sends its public key as X.509 SubjectPublicKeyInfo bytes, headerLength of them.
		byte[] byteArray = new byte[headerLength];
		InputStream inputStream = socket.getInputStream();
		int bytesRead;
		int current = 0;
		do {
			bytesRead = inputStream.read(byteArray);
			current = bytesRead;
			
		} while (headerLength != current && current != -1);
		// X509EncodedKeySpec plus an RSA KeyFactory turns those bytes into the key; bytes that are
		// not an RSA key in that encoding raise InvalidKeySpecException.
		final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(byteArray);
		final KeyFactory kf = KeyFactory.getInstance("RSA");
		return kf.generatePublic(keySpec);
	}
	
	//Get the header length from apple TV
	private int getHeaderLength(Socket socket) throws IOException {
		// First bytes on the socket: a 4-byte little-endian count of public key bytes, e.g. 26 01
		// 00 00 reads as 294, the encoded size of a 2048-bit RSA key.
		byte[] byteArray = new byte[INT_BYTE_COUNT];
		InputStream inputStream = socket.getInputStream();
		int bytesRead;
		int current = 0;
		do {
			bytesRead = inputStream.read(byteArray);
			current = bytesRead;
			
		} while (INT_BYTE_COUNT != current && current != -1);
		
		// Wrap the byte-array into a ByteBuffer
		final ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
		// set the byte order to Little Endian
		byteBuffer.order(BYTE_ORDER);
		return byteBuffer.getInt();
	}
	
	/** Stop listening for the services */
	public void onDestroy() {
		// Discovery is stopped before the platform teardown; the listeners and authenticateWithTV
		// also call this directly after failures.
		tearDown();
		super.onDestroy();
	}
	
	private void tearDown() {
		try {
			// Both are set in onCreate; before that there is nothing to stop.
			if (mNsdManager != null && mDiscoveryListener != null) {
				mNsdManager.stopServiceDiscovery(mDiscoveryListener);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
		}
	}
	
	/**
	 * Collects login state, tokens, device identity and the user profile from the shared auth
	 * singletons into one flat JSON object for the TV.
	 */
	private String buildJsonObString() {
		JSONObject jsonOb = new JSONObject();
		final BehanceUserManager manager = BehanceUserManager.getInstance();
		// The user manager is initialized with this service's context before its login state and
		// user id are read.
		manager.init(this);
		final AdobeAuthIdentityManagementService identityService = AdobeAuthIdentityManagementService.getSharedInstance();
		final AdobeAuthUserProfile authManagerProfile = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile();
		try {
			// The profile goes in as a nested JSON string under its own key, not as an object.
			JSONObject profileJson = new JSONObject();
			profileJson.put("adobeID", authManagerProfile.getAdobeID());
			profileJson.put("isEnterpriseUser", authManagerProfile.isEnterpriseUser());
			profileJson.put("fullName", authManagerProfile.getFirstName() + " "
					+ authManagerProfile.getLastName());
			profileJson.put("displayName", authManagerProfile.getDisplayName());
			profileJson.put("firstName", authManagerProfile.getFirstName());
			profileJson.put("lastName", authManagerProfile.getLastName());
			profileJson.put("email", authManagerProfile.getEmail());
			profileJson.put("emailVerified", authManagerProfile.isEmailVerified());
			// Login state travels as the string "1" or "0", not as a boolean.
			final String tokenLoginStatus = manager.isUserLoggedIn() ? "1" : "0";
			jsonOb.put("AdobePublishBehanceAppGroupIsAuthenticatedKey",
					tokenLoginStatus);
			jsonOb.put("AdobePublishBehanceAppGroupAccessTokenKey",
					identityService.getAccessToken());
			// The expiration is a millisecond timestamp turned into minute-resolution text in the
			// device's default time zone.
			jsonOb.put("AdobePublishBehanceAppGroupAccessTokenExpirationKey",
					formatDate(new Date(identityService.getAccessTokenExpiration())));
			jsonOb.put("AdobePublishBehanceAppGroupDeviceTokenKey",
					identityService.getDeviceToken());
			jsonOb.put("AdobePublishBehanceAppGroupDeviceIDKey", identityService.getDeviceID());
			jsonOb.put("AdobePublishBehanceAppGroupCurrentlyLoggedInUserIdentifierKey",
					String.valueOf(manager.getAdobeUserId()));
			jsonOb.put("AdobePublishBehanceAppGroupCurrentlyLoggedInUserProfileJSONKey",
					profileJson.toString());
			jsonOb.put("AdobePublishBehanceAppGroupAuthEndpointKey",
					ApplicationConstants.ADOBE_API_SERVER_ROOT_URL);
		} catch (JSONException e) {
			// If a put fails, the fields added so far are still returned.
			e.printStackTrace();
		}
		return jsonOb.toString();
	}
	
	/**
	 * Null in gives null out; otherwise minute-precision text with a US locale, so the digits do
	 * not vary with the device language.
	 */
	private String formatDate(Date date) {
		if (date == null) {
			return null;
		}
		SimpleDateFormat sf = new SimpleDateFormat(DATE_FORMAT, Locale.US);
		return sf.format(date);
	}
	
	private SecretKey generateAESKey() throws NoSuchAlgorithmException {
		// Key size is the provider default, since only the random source is set.
		KeyGenerator keyGen = KeyGenerator.getInstance("AES");
		SecureRandom random = new SecureRandom();
		keyGen.init(random);
		SecretKey key = keyGen.generateKey();
		return key;
	}
	
	private byte[] AESEncrypt(String jsonObInfoString, final byte[] SharedencryptionKeyBytes)
			throws NoSuchPaddingException, NoSuchAlgorithmException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			BadPaddingException, IllegalBlockSizeException {
		SecretKeySpec skeySpec = new SecretKeySpec(SharedencryptionKeyBytes, "AES");
		// CBC with PKCS7 pads the UTF-8 bytes up to the next 16-byte block, always adding at least
		// one byte, so 96 bytes become 112.
		Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
		// The following must be 16 bytes
		byte[] padding = new byte[cipher.getBlockSize()];
		IvParameterSpec ivSpec = new IvParameterSpec(padding);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
		// UTF-8 is chosen explicitly so non-ASCII names encode the same on every device.
		return cipher.doFinal(jsonObInfoString.getBytes(Charset.forName("UTF-8")));
	}
	
	/**
	 * Output is exactly the modulus size, e.g. 256 bytes for a 2048-bit key, whatever the AES key
	 * length.
	 */
	public byte[] RSAEncrypt(final byte[] secretKeyBytes,
			RSAPublicKey publicKey)
			throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IllegalBlockSizeException,
			BadPaddingException {
		// Encrypt the AES key
		Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		return cipher.doFinal(secretKeyBytes);
	}
}
