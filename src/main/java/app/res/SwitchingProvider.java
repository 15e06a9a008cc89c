/*
 * Creates each singleton of the component on demand: get() switches on the index given at
 * construction and returns the encrypted preferences, the keystore master key, the Retrofit API
 * service, the Retrofit instance, the OkHttp client or the Room database. Cases that need another
 * object fetch it through the component's provider fields. Asking for the API service therefore
 * builds the client, then Retrofit, then the service, and asking for the preferences builds the
 * master key first. Any failure, checked or unchecked, leaves get() unchanged through sneakyThrow.
 */
package app.res;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.room.RoomDatabase.JournalMode;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;

import app.api.SumberPulsaApi;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.welretix.data.room.MainDatabase;


import retrofit2.converter.gson.GsonConverterFactory;


import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;


import javax.inject.Provider;


import androidx.security.crypto.MasterKey;


import retrofit2.Retrofit;

import androidx.room.Room;



import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;

public final class SwitchingProvider implements Provider {
    /**
     * Owner whose module and provider fields the cases read; get() never writes to it.
     */
    public final AppComponent2 component;
    /**
     * Selects the case in get(); AppComponent2.init pairs each provider field with its number.
     */
    public final int index;

    public SwitchingProvider(AppComponent2 appComponent2, int i) {
        this.component = appComponent2;
        this.index = i;
    }

    /**
     * Runs the whole case on every call, and caching happens only in the DoubleCheck wrapper
     * around this provider. Calling get() on an unwrapped instance builds a new object each time.
     */
    @Override
    public final Object get() {
        // Provider.get cannot declare checked exceptions, yet the keystore, key generator and
        // preferences calls throw them, so the catch passes every Throwable through sneakyThrow
        // unchanged.
        try {
            AppComponent2 appComponent2 = this.component;
            int i = this.index;
            switch (i) {
                case 0: {
                    Context context = appComponent2.appModule.applicationContext;
                    Intrinsics.checkNotNull(context);
                    // Goes through the DoubleCheck provider, so case 1 runs only on the first
                    // request for the key.
                    MasterKey masterKey = (MasterKey) appComponent2.masterKey.get();
                    Intrinsics.checkNotNullParameter(masterKey, "masterKey");
                    PrefKeyEncryptionScheme aES256_SIV = PrefKeyEncryptionScheme.AES256_SIV;
                    PrefValueEncryptionScheme aES256_GCM = PrefValueEncryptionScheme.AES256_GCM;
                    Context applicationContext = context.getApplicationContext();
                    // Keys are encrypted with AES256_SIV, which is deterministic, so a given key
                    // name always maps to the same stored entry; values are encrypted with
                    // AES256_GCM. Keep the file name fixed, or values stored earlier are no longer
                    // found.
                    return EncryptedSharedPreferences.create(applicationContext, "mysharedpref", masterKey, aES256_SIV, aES256_GCM);
                }
                case 1: {
                    Context context = appComponent2.appModule.applicationContext;
                    Intrinsics.checkNotNull(context);
                    context.getApplicationContext();
                    // Spec for a 256-bit AES key with GCM block mode and no padding; purposes 3 is
                    // what the check below names as encrypt plus decrypt.
                    KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
                    if (build == null) {
                        throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                    }
                    // Each check throws IllegalArgumentException on a mismatch. With the values
                    // set just above they all hold, and because user authentication is never
                    // requested, the authentication check does not fire.
                    if (build.getKeySize() != 256) {
                        throw new IllegalArgumentException("invalid key size, want 256 bits got " + build.getKeySize() + " bits");
                    }
                    if (!Arrays.equals(build.getBlockModes(), new String[]{"GCM"})) {
                        throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(build.getBlockModes()));
                    }
                    if (build.getPurposes() != 3) {
                        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + build.getPurposes());
                    }
                    if (!Arrays.equals(build.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(build.getEncryptionPaddings()));
                    }
                    if (build.isUserAuthenticationRequired() && build.getUserAuthenticationValidityDurationSeconds() < 1) {
                        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    }
                    String keystoreAlias = build.getKeystoreAlias();
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    // A keystore must be loaded before it can be queried, and the Android keystore
                    // takes null as its load parameter.
                    instance.load(null);
                    // The key is generated only when the alias is absent, so later launches reuse
                    // the stored key and can still decrypt what earlier launches wrote.
                    if (!instance.containsAlias(keystoreAlias)) {
                        try {
                            KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            instance2.init(build);
                            instance2.generateKey();
                        } catch (ProviderException e22) {
                            // The keystore can report failures as the unchecked ProviderException;
                            // wrapping it turns them into the checked security exception that the
                            // rest of this path throws.
                            throw new GeneralSecurityException(e22.getMessage(), e22);
                        }
                    }
                    // Built from the same spec, so the MasterKey refers to the alias that was just
                    // checked or created.
                    return new MasterKey.Builder(context, build.getKeystoreAlias()).setKeyGenParameterSpec(build).build();
                }
                case 2: {
                    // Fetching Retrofit triggers case 3 and, through it, case 4 on first use.
                    Retrofit retrofit = (Retrofit) appComponent2.retrofit.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    if (!SumberPulsaApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Rejects generic service interfaces, including inherited ones
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(SumberPulsaApi.class);
                    // Breadth-first walk over the API interface and every interface it extends.
                    // For example, if it extended a generic interface Base<T>, the error would
                    // read "Type parameters are unsupported on", then Base's name, then " which is
                    // an interface of ", then the API interface's name.
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != SumberPulsaApi.class) {
                                builder.append(" which is an interface of ");
                                builder.append(SumberPulsaApi.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        // getInterfaces returns only direct superinterfaces, so queuing them here
                        // is what reaches the deeper levels.
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    Object service = retrofit.create(SumberPulsaApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiInterface::class.java)");
                    return (SumberPulsaApi) service;
                }
                case 3: {
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent2.okHttpClient.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Gson gson = new Gson();
                    // The setting welretix.baseUrl points the app at another server (the stand-in
                    // on this machine); without it, the address the code names.
                    HttpUrl baseUrl = HttpUrl.get(System.getProperty("welretix.baseUrl", "https://api.backend.example:3501/api/apps/"));
                    return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build();
                }
                // Connect, read and write timeouts are equal. Retry on connection failure is enabled.
                case 4: {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // Each phase has a limit of 60 seconds, so a stalled request can wait that
                    // long per phase before it fails.
                    builder.connectTimeout(60, unit);
                    builder.readTimeout(60, unit);
                    builder.writeTimeout(60, unit);
                    builder.retryOnConnectionFailure(true);
                    return builder.build();
                }
                case 5: {
                    Context context = appComponent2.appModule.applicationContext;
                    Intrinsics.checkNotNull(context);
                    // Looks up the activity manager by service name; a null result selects
                    // TRUNCATE below instead of failing.
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    JournalMode writeAheadLogging = JournalMode.WRITE_AHEAD_LOGGING;
                    // Write-ahead logging is used on ordinary devices, and TRUNCATE when the
                    // device reports low RAM or no activity manager was returned; for example, a
                    // low-RAM phone gets TRUNCATE.
                    JournalMode journalMode = activityManager != null
                            && !activityManager.isLowRamDevice() ? writeAheadLogging : JournalMode.TRUNCATE;
                    // Room finds the generated MainDatabase_Impl next to MainDatabase. Queries issued on
                    // the main thread are refused.
                    return Room.databaseBuilder(context, MainDatabase.class, "main_database").setJournalMode(journalMode).build();
                }
                default:
                    // Any index other than 0 to 5 lands here, and the AssertionError carries that
                    // number through the catch unchanged.
                    throw new AssertionError(i);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells Java's flow analysis that
            // get() ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased at runtime, so the original exception object is thrown as it is.
        throw (T) thrown;
    }
}
