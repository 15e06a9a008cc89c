package app.res;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.support.v4.media.Outlines;

import androidx.room.RoomDatabase.JournalMode;
import androidx.security.crypto.EncryptedPrefs;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;

import app.api.ApiInterface;

import archcore.IoThreadExecutor;
import archcore.TaskExecutors;

import checks.Intrinsics;

import com.google.gson.Gson;
import com.welretix.data.room.MainDatabase;

import crypto.aead.AeadConfigRegistrar;
import crypto.aead.TypedKeyManager;
import crypto.daead.DeterministicAeadConfig;
import crypto.daead.DeterministicAeadWrapper;

import gsonconverter.GsonConverterFactory;

import handles.KeysetHandle;

import http.HttpUrl;
import http.HttpUrlBuilder;
import http.OkHttpClient;
import http.OkHttpClientBuilder;

import httputil.HttpUtil;

import javax.inject.Provider;

import keysets.KeysetHandleHolder;
import keysets.KeysetManagerBuilder;

import masterkey.MasterKey;
import masterkey.MasterKeys;

import migrations.MigrationHolder;

import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.DefaultCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.Retrofit;
import rest.ServiceInvocationHandler;

import roomruntime.AutoClosingOpenHelper;
import roomruntime.DatabaseConfig;
import roomruntime.PrepackagedOpenHelper;
import roomruntime.SerialTransactionExecutor;

import sqlitehelper.OpenHelperFactory;

import tink.Aead;
import tink.DeterministicAead;
import tink.Registry;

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

/**
 * Provider whose index selects which application-wide object get() builds. Each index matches one
 * field wired in AppComponent2. Dependencies are fetched through the component's providers, so,
 * for example, index 0 reuses the MasterKey built by index 1 rather than creating its own.
 */
public final class SwitchingProvider implements Provider {
    public final AppComponent2 component;
    public final int index;

    public SwitchingProvider(AppComponent2 appComponent2, int i) {
        this.component = appComponent2;
        this.index = i;
    }

    /**
     * Every call builds a new object; any caching happens in the wrapper around this provider. All
     * throwables, including checked keystore and GeneralSecurityException failures, propagate
     * unchanged through sneakyThrow. An index outside 0..5 ends in AssertionError.
     */
    @Override
    public final Object get() {
        try {
            AppComponent2 appComponent2 = this.component;
            int i = this.index;
            switch (i) {
                // Encrypted SharedPreferences. Preference names are encrypted with deterministic
                // AES256-SIV, so the same name always yields the same ciphertext and can still be
                // looked up. Values use randomized AES256-GCM. Both keysets are wrapped by the
                // master key from index 1.
                case 0: {
                    Context context = appComponent2.appModule.applicationContext;
                    Intrinsics.checkNotNull(context);
                    MasterKey masterKey = (MasterKey) appComponent2.masterKey.get();
                    Intrinsics.checkNotNullParameter("masterKey", masterKey);
                    PrefKeyEncryptionScheme aES256_SIV = PrefKeyEncryptionScheme.AES256_SIV;
                    PrefValueEncryptionScheme aES256_GCM = PrefValueEncryptionScheme.AES256_GCM;
                    String keyAlias = masterKey.keyAlias;
                    int daeadMarker = DeterministicAeadConfig.marker;
                    // Registers the deterministic AEAD primitives before the AEAD config
                    Registry.registerKeyManager(new TypedKeyManager(9), true);
                    Registry.registerPrimitiveWrapper(new DeterministicAeadWrapper());
                    // Registration has to finish before getPrimitive below; the registry can only
                    // build a primitive whose key manager is already registered.
                    AeadConfigRegistrar.register();
                    Context applicationContext = context.getApplicationContext();
                    KeysetManagerBuilder keysetManagerBuilder = new KeysetManagerBuilder();
                    keysetManagerBuilder.keyTemplate = aES256_SIV.keyTemplate;
                    // This name picks where the name keyset is stored. Changing it makes a
                    // different keyset be read or generated, and entries written with the old one
                    // no longer decrypt.
                    String str = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                    keysetManagerBuilder.withSharedPref(applicationContext, str);
                    String stringBuilder = "android-keystore://" + keyAlias;
                    if (!stringBuilder.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    keysetManagerBuilder.masterKeyUri = stringBuilder;
                    KeysetHandleHolder a;
                    // Under the builder's lock, the master key is read first, because loading or
                    // generating the keyset depends on it. Only then is the holder built from the
                    // completed builder.
                    synchronized (keysetManagerBuilder) {
                        if (keysetManagerBuilder.masterKeyUri != null) {
                            keysetManagerBuilder.masterAead = keysetManagerBuilder.readMasterKey();
                        }
                        keysetManagerBuilder.keysetManager = keysetManagerBuilder.readOrGenerateKeyset();
                        a = new KeysetHandleHolder(keysetManagerBuilder);
                    }
                    KeysetHandle l;
                    synchronized (a) {
                        l = a.keysetManager.getKeysetHandle();
                    }
                    // Same steps for values, with the GCM template and a separate storage name, so
                    // names and values never share a keyset.
                    KeysetManagerBuilder valueManagerBuilder = new KeysetManagerBuilder();
                    valueManagerBuilder.keyTemplate = aES256_GCM.keyTemplate;
                    String str2 = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                    valueManagerBuilder.withSharedPref(applicationContext, str2);
                    String stringBuilder3 = "android-keystore://" + keyAlias;
                    if (!stringBuilder3.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    valueManagerBuilder.masterKeyUri = stringBuilder3;
                    KeysetHandleHolder valueHolder;
                    synchronized (valueManagerBuilder) {
                        if (valueManagerBuilder.masterKeyUri != null) {
                            valueManagerBuilder.masterAead = valueManagerBuilder.readMasterKey();
                        }
                        valueManagerBuilder.keysetManager = valueManagerBuilder.readOrGenerateKeyset();
                        valueHolder = new KeysetHandleHolder(valueManagerBuilder);
                    }
                    KeysetHandle valueHandle;
                    synchronized (valueHolder) {
                        valueHandle = valueHolder.keysetManager.getKeysetHandle();
                    }
                    // The name keyset must give the DeterministicAead and the value keyset the
                    // Aead. Each template only produces its own primitive type, so swapping the
                    // handles fails.
                    DeterministicAead deterministicAead = (DeterministicAead) l.getPrimitive(DeterministicAead.class);
                    Aead aead = (Aead) valueHandle.getPrimitive(Aead.class);
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("mysharedpref", 0);
                    return new EncryptedPrefs(sharedPreferences, aead, deterministicAead);
                }
                // Loads or creates the AES-256 master key in Android Keystore under a fixed alias.
                // Purpose 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2).
                case 1: {
                    Context context = appComponent2.appModule.applicationContext;
                    Intrinsics.checkNotNull(context);
                    context.getApplicationContext();
                    KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
                    if (build == null) {
                        throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                    }
                    int masterKeysMarker = MasterKeys.marker;
                    // These checks restate the spec built just above. Any edit to the builder that
                    // departs from 256-bit GCM, NoPadding, or encrypt|decrypt is rejected here
                    // before a key is made.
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
                    // User authentication is accepted only with a validity window of at least one
                    // second. A value below 1 would demand authentication for every single
                    // operation.
                    if (build.isUserAuthenticationRequired() && build.getUserAuthenticationValidityDurationSeconds() < 1) {
                        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    }
                    String keystoreAlias = build.getKeystoreAlias();
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    // AndroidKeyStore takes no input stream; load(null) only initializes the
                    // instance.
                    instance.load(null);
                    // A key is generated only when the alias is absent, so later calls reuse the
                    // existing key and data encrypted with it stays readable.
                    if (!instance.containsAlias(keystoreAlias)) {
                        try {
                            KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            instance2.init(build);
                            instance2.generateKey();
                        } catch (ProviderException e22) {
                            throw new GeneralSecurityException(e22.getMessage(), e22);
                        }
                    }
                    return new MasterKey(build.getKeystoreAlias(), build);
                }
                // Builds the ApiInterface implementation as a dynamic proxy over the shared
                // Retrofit instance. Proxy only works for interfaces, hence the first check.
                case 2: {
                    Retrofit retrofit = (Retrofit) appComponent2.retrofit.get();
                    Intrinsics.checkNotNullParameter("retrofit", retrofit);
                    if (!ApiInterface.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Rejects generic service interfaces, including inherited ones
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(ApiInterface.class);
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != ApiInterface.class) {
                                builder.append(" which is an interface of ");
                                builder.append(ApiInterface.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        // Superinterfaces are queued too, so the whole hierarchy is checked
                        // breadth-first.
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // With eager validation, every service method is parsed now, so bad
                    // annotations fail at creation instead of at first call. Static methods are
                    // skipped, and so are default methods when Java 8 types exist, since those run
                    // their own bodies.
                    if (retrofit.validateEagerly) {
                        Platform platform = Platform.INSTANCE;
                        for (Method method : ApiInterface.class.getDeclaredMethods()) {
                            if ((platform.hasJava8Types && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    // Every call on the returned object goes to ServiceInvocationHandler.
                    Object service = Proxy.newProxyInstance(ApiInterface.class.getClassLoader(), new Class[]{ApiInterface.class},
                            new ServiceInvocationHandler(retrofit));
                    Intrinsics.checkNotNullExpressionValue("retrofit.create(ApiInterface::class.java)", service);
                    return (ApiInterface) service;
                }
                // Retrofit instance built on the shared OkHttpClient, with Gson for bodies.
                case 3: {
                    OkHttpClient okHttpClient = (OkHttpClient) appComponent2.okHttpClient.get();
                    Intrinsics.checkNotNullParameter("okHttpClient", okHttpClient);
                    Platform platform = Platform.INSTANCE;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    Gson gson = new Gson();
                    converterFactories.add(new GsonConverterFactory(gson));
                    HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                    urlBuilder.parse(null, "https://api.backend.example:3501/api/apps/");
                    HttpUrl baseUrl = urlBuilder.build();
                    List pathSegments = baseUrl.pathSegments;
                    // The base URL must end in "/". "/api/apps/" has path segments ["api", "apps",
                    // ""], and the empty last segment passes. "/api/apps" would end in "apps" and
                    // throw.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    Executor callbackExecutor = platform.defaultCallbackExecutor();
                    // Caller-supplied adapter factories come before the built-in ones. The first
                    // factory that accepts a return type wins, so the default factory only handles
                    // what nothing earlier claimed.
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    DefaultCallAdapterFactory defaultFactory = new DefaultCallAdapterFactory(callbackExecutor);
                    int java8 = platform.hasJava8Types ? 1 : 0;
                    adapterFactories.addAll(java8 != 0 ? Arrays.asList(new CallAdapterFactory[]{FutureCallAdapterFactory.INSTANCE, defaultFactory})
                            : Collections.singletonList(defaultFactory));
                    // Exact size of the converter list: one Gson factory + BuiltInConverters +
                    // OptionalConverterFactory when Java 8 types exist gives 3, otherwise 2.
                    int capacity = converterFactories.size() + 1 + java8;
                    ArrayList converters = new ArrayList<>(capacity);
                    // BuiltInConverters go first so they take precedence over Gson; Optional
                    // support goes last.
                    converters.add(new BuiltInConverters());
                    converters.addAll(converterFactories);
                    converters.addAll(java8 != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                    // Read-only views, so Retrofit's factory lists cannot change after
                    // construction.
                    List unmodifiableConverters = Collections.unmodifiableList(converters);
                    List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
                    return new Retrofit(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters);
                }
                // Connect, read and write timeouts all come from the same call, so they are equal.
                // Retry on connection failure is enabled.
                case 4: {
                    OkHttpClientBuilder builder = new OkHttpClientBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter("unit", unit);
                    builder.connectTimeoutMillis = HttpUtil.checkDuration(unit);
                    builder.readTimeoutMillis = HttpUtil.checkDuration(unit);
                    builder.writeTimeoutMillis = HttpUtil.checkDuration(unit);
                    builder.retryOnConnectionFailure = true;
                    return new OkHttpClient(builder);
                }
                // Opens the Room database "main_database". WAL journaling is used unless the
                // device is low-RAM or ActivityManager is unavailable; in those cases TRUNCATE is
                // used.
                case 5: {
                    Context context = appComponent2.appModule.applicationContext;
                    Intrinsics.checkNotNull(context);
                    MigrationHolder migrationHolder = new MigrationHolder(23);
                    IoThreadExecutor ioExecutor = TaskExecutors.IO_EXECUTOR;
                    OpenHelperFactory openHelperFactory = new OpenHelperFactory(4);
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    JournalMode writeAheadLogging = JournalMode.WRITE_AHEAD_LOGGING;
                    JournalMode journalMode = activityManager != null
                            && !activityManager.isLowRamDevice() ? writeAheadLogging : JournalMode.TRUNCATE;
                    // The same IO executor serves queries and transactions. Transactions are
                    // serialized later by SerialTransactionExecutor.
                    DatabaseConfig config = new DatabaseConfig(context, "main_database", openHelperFactory, migrationHolder, journalMode, ioExecutor, ioExecutor);
                    // Locates the generated <Name>_Impl class next to MainDatabase
                    String packageName = MainDatabase.class.getPackage().getName();
                    String canonicalName = MainDatabase.class.getCanonicalName();
                    // For MainDatabase in package "p.q", this yields "MainDatabase_Impl", loaded
                    // as "p.q.MainDatabase_Impl". A nested Outer.Inner would become
                    // "Outer_Inner_Impl".
                    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_') + "_Impl";
                    Object instance;
                    // Needs a public no-arg constructor. Each reflective failure becomes a
                    // RuntimeException naming the database class.
                    try {
                        instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                                MainDatabase.class.getClassLoader()).newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("cannot find implementation for "
                                + MainDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Cannot access the constructor" + MainDatabase.class.getCanonicalName());
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to create an instance of "
                                + MainDatabase.class.getCanonicalName());
                    }
                    MainDatabase database = (MainDatabase) instance;
                    database.openHelper = database.createOpenHelper(config);
                    // No auto-migration specs are required. Every spec present in the
                    // configuration is therefore unclaimed and rejected by the check below.
                    Set requiredSpecs = Collections.emptySet();
                    BitSet usedSpecs = new BitSet();
                    Iterator specIterator = requiredSpecs.iterator();
                    List autoMigrationSpecs;
                    while (true) {
                        boolean hasNext = specIterator.hasNext();
                        autoMigrationSpecs = config.autoMigrationSpecs;
                        if (!hasNext) {
                            break;
                        }
                        Class specClass = (Class) specIterator.next();
                        // Searches from the last configured entry backwards, so a later entry of a
                        // matching type wins over an earlier one.
                        int specIndex = autoMigrationSpecs.size() - 1;
                        while (true) {
                            if (specIndex < 0) {
                                specIndex = -1;
                                break;
                            }
                            if (specClass.isAssignableFrom(autoMigrationSpecs.get(specIndex).getClass())) {
                                usedSpecs.set(specIndex);
                                break;
                            }
                            specIndex--;
                        }
                        if (specIndex < 0) {
                            throw new IllegalArgumentException("A required auto migration spec (" + specClass.getCanonicalName()
                                    + ") is missing in the database configuration.");
                        }
                        HashMap specMap = database.autoMigrationSpecs;
                        Outlines.checkType(autoMigrationSpecs.get(specIndex));
                        specMap.put(specClass, null);
                    }
                    for (int specIndex = autoMigrationSpecs.size() - 1; specIndex >= 0; specIndex--) {
                        if (!usedSpecs.get(specIndex)) {
                            throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        }
                    }
                    Iterator migrationIterator = Collections.emptyList().iterator();
                    if (migrationIterator.hasNext()) {
                        Outlines.checkType(migrationIterator.next());
                        Collections.unmodifiableMap((HashMap) config.migrationContainer.migrations);
                        throw null;
                    }
                    PrepackagedOpenHelper prepackagedHelper = (PrepackagedOpenHelper) MainDatabase.unwrapOpenHelper(PrepackagedOpenHelper.class, database.openHelper);
                    if (prepackagedHelper != null) {
                        prepackagedHelper.configuration = config;
                    }
                    if ((AutoClosingOpenHelper) MainDatabase.unwrapOpenHelper(AutoClosingOpenHelper.class, database.openHelper) != null) {
                        database.autoCloser.getClass();
                        throw null;
                    }
                    // The WAL flag follows the journal mode chosen above, so the open helper
                    // matches the configuration.
                    boolean walEnabled = config.journalMode == writeAheadLogging;
                    database.openHelper.setWriteAheadLoggingEnabled(walEnabled);
                    database.callbacks = null;
                    database.queryExecutor = config.queryExecutor;
                    Executor transactionExecutor = config.transactionExecutor;
                    database.transactionExecutor = new SerialTransactionExecutor(transactionExecutor);
                    // Queries issued on the main thread are refused.
                    database.allowMainThreadQueries = false;
                    // Every converter the database requires must be assignable from some
                    // configured converter. As with specs, the search runs from the last entry
                    // backwards and the later match wins.
                    Map requiredConverters = database.getRequiredTypeConverters();
                    BitSet usedConverters = new BitSet();
                    Iterator converterIterator = requiredConverters.entrySet().iterator();
                    List typeConverters;
                    while (true) {
                        boolean hasNext = converterIterator.hasNext();
                        typeConverters = config.typeConverters;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) converterIterator.next();
                        Class key = (Class) entry.getKey();
                        for (Class converterClass : (List<Class>) entry.getValue()) {
                            int converterIndex = typeConverters.size() - 1;
                            while (true) {
                                if (converterIndex < 0) {
                                    converterIndex = -1;
                                    break;
                                }
                                if (converterClass.isAssignableFrom(typeConverters.get(converterIndex).getClass())) {
                                    usedConverters.set(converterIndex);
                                    break;
                                }
                                converterIndex--;
                            }
                            if (converterIndex < 0) {
                                throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                        + key.getCanonicalName()
                                        + " is missing in the database configuration.");
                            }
                            database.typeConverters.put(converterClass, typeConverters.get(converterIndex));
                        }
                    }
                    // The reverse check: each configured converter must have been claimed. With
                    // two configured and one required, the other throws.
                    for (int converterIndex = typeConverters.size() - 1; converterIndex >= 0; converterIndex--) {
                        if (!usedConverters.get(converterIndex)) {
                            throw new IllegalArgumentException("Unexpected type converter " + typeConverters.get(converterIndex)
                                    + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                        }
                    }
                    return database;
                }
                default:
                    throw new AssertionError(i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as-is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
